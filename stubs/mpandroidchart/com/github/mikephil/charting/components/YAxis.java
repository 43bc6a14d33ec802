/*
 * Stand-in for MPAndroidChart v3's YAxis (com.github.mikephil.charting.components), which no
 * registry serves. Plain: it keeps the minimum the app gives it, which the app reads back; the
 * range is never computed from the data (an unset minimum reads back as 0). Nothing is drawn, so
 * the other settings are accepted and not kept.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    private float axisMinimum;

    public void setEnabled(boolean enabled) {
    }

    public void setAxisMinimum(float min) {
        this.axisMinimum = min;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMaximum(float max) {
    }

    public void setLabelCount(int count) {
    }
}
