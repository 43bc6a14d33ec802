/*
 * Stand-in for MPAndroidChart v3's OnChartValueSelectedListener
 * (com.github.mikephil.charting.listener), which no registry serves. LineChart.highlightValue
 * calls it.
 */
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {

    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
