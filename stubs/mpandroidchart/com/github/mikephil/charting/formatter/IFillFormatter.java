/*
 * Stand-in for MPAndroidChart v3's IFillFormatter (com.github.mikephil.charting.formatter), which
 * no registry serves: where the filled area under a line ends. Plain: LineChart never asks it, as
 * no area is filled.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public interface IFillFormatter {

    float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider);
}
