/*
 * Stand-in for MPAndroidChart v3's XAxis (com.github.mikephil.charting.components), which no
 * registry serves. It keeps the formatter the app gives it, from which the chart draws its labels
 * (unrotated, under the chart); the other settings are accepted and not kept. XAxisPosition holds
 * only the constant the app uses.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        BOTTOM
    }

    private ValueFormatter valueFormatter;

    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setPosition(XAxisPosition position) {
    }

    public void setGranularity(float granularity) {
    }

    public void setDrawGridLines(boolean enabled) {
    }

    public void setCenterAxisLabels(boolean enabled) {
    }

    public void setLabelRotationAngle(float angle) {
    }
}
