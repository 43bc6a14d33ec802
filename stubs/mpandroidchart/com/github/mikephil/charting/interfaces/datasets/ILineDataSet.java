/*
 * Stand-in for MPAndroidChart v3's ILineDataSet (com.github.mikephil.charting.interfaces.datasets),
 * which no registry serves: a line's label, entries and colours, as LineData hands them out.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {

    String getLabel();

    int getEntryCount();

    Entry getEntryForIndex(int index);

    int getColor();

    int getCircleColor();

    /** The dot radius in dp; 0 draws no dots. */
    float getCircleRadius();
}
