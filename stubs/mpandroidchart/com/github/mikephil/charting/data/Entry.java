/*
 * Stand-in for MPAndroidChart v3's Entry (com.github.mikephil.charting.data), which no registry
 * serves: one point, x and y. Plain: the icon is accepted and not kept, as no icons are drawn.
 */
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class Entry {

    private final float x;
    private final float y;

    public Entry(float x, float y, Drawable icon) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
