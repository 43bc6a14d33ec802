/*
 * Stand-in for MPAndroidChart v3's ILineDataSet (com.github.mikephil.charting.interfaces.datasets),
 * which no registry serves: a line's label and entries, as LineData hands them out.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {

    String getLabel();

    int getEntryCount();

    Entry getEntryForIndex(int index);
}
