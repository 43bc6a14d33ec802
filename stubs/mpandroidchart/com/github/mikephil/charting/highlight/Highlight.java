/*
 * Stand-in for MPAndroidChart v3's Highlight (com.github.mikephil.charting.highlight), which no
 * registry serves: which point of which data set is selected. Plain: the y value is accepted and
 * not kept.
 */
package com.github.mikephil.charting.highlight;

public class Highlight {

    private final float x;
    private final int dataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() {
        return x;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }
}
