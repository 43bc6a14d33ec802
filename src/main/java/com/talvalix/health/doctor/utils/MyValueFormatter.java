/*
 * Turns each chart value into text with exactly one decimal, using one shared DecimalFormat for
 * every call.
 */
package com.talvalix.health.doctor.utils;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/**
 * 血糖值显示格式: one decimal place, e.g. 5.6 and 7.0 (mmol/L).
 */
public class MyValueFormatter extends ValueFormatter {

    /**
     * Rounding is half-even, so 0.25 shows 0.2.
     */
    private DecimalFormat format = new DecimalFormat("0.0");

    @Override
    public String getFormattedValue(float value) {
        return format.format(value);
    }
}
