/*
 * Stand-in for MPAndroidChart v3's YAxis (com.github.mikephil.charting.components), which no
 * registry serves. Plain: it keeps the range and settings the app gives it; nothing is drawn, and
 * the range is never computed from the data (an unset minimum or maximum reads back as 0).
 */
package com.github.mikephil.charting.components;

public class YAxis {

    private boolean enabled = true;
    private float axisMinimum;
    private float axisMaximum;
    private int labelCount;
    private boolean drawLimitLinesBehindData;
    private float[] gridDash;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setAxisMinimum(float min) {
        this.axisMinimum = min;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMaximum(float max) {
        this.axisMaximum = max;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public void setLabelCount(int count) {
        this.labelCount = count;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setDrawLimitLinesBehindData(boolean enabled) {
        this.drawLimitLinesBehindData = enabled;
    }

    public boolean isDrawLimitLinesBehindDataEnabled() {
        return drawLimitLinesBehindData;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        this.gridDash = new float[]{lineLength, spaceLength, phase};
    }

    public boolean isGridDashedLineEnabled() {
        return gridDash != null;
    }
}
