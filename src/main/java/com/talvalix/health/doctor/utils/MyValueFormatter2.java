/*
 * Turns each chart value into whole-number text, using one shared DecimalFormat with no decimal
 * digits.
 */
package com.talvalix.health.doctor.utils;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/**
 * 血压、血氧值显示格式: whole numbers, e.g. 120 and 98.
 */
public class MyValueFormatter2 extends ValueFormatter {

    /**
     * Rounding is half-even, so 96.5 shows 96.
     */
    private DecimalFormat format = new DecimalFormat("0");

    @Override
    public String getFormattedValue(float value) {
        return format.format(value);
    }
}
