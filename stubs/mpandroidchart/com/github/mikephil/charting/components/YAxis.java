/*
 * Stand-in for MPAndroidChart v3's YAxis (com.github.mikephil.charting.components), which no
 * registry serves. It keeps the minimum and maximum the app gives it, which the chart scales its
 * lines to and the app reads back; the range is never computed from the data (an unset bound reads
 * back as NaN, and the chart then takes the data's own). Neither the axis nor its labels are drawn,
 * so the other settings are accepted and not kept.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    private float axisMinimum = Float.NaN;
    private float axisMaximum = Float.NaN;

    public void setEnabled(boolean enabled) {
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
    }
}
