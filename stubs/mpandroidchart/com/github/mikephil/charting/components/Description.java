/*
 * Stand-in for MPAndroidChart v3's Description (com.github.mikephil.charting.components), which no
 * registry serves. Plain: it keeps the text for LineChart, which does not draw it; the settings
 * are accepted and not kept.
 */
package com.github.mikephil.charting.components;

public class Description {

    private String text = "";

    public void setEnabled(boolean enabled) {
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setTextSize(float size) {
    }
}
