/*
 * Stand-in for MPAndroidChart v3.1's ValueFormatter (com.github.mikephil.charting.formatter), which
 * no registry serves: turns a value (a point's y, or an x-axis position) into the text shown for
 * it. The chart stand-in draws the x-axis labels from its axis' formatter and no point values;
 * the app's subclasses do the formatting.
 */
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {

    public abstract String getFormattedValue(float value);
}
