/*
 * Stand-in for MPAndroidChart v3's MarkerView (com.github.mikephil.charting.components), which no
 * registry serves. It inflates the given layout into itself, as subclasses look their views up
 * there. Plain: it is never drawn on the chart; LineChart calls refreshContent when a value is
 * highlighted, so a subclass fills in its views.
 */
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public class MarkerView extends RelativeLayout {

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    /**
     * The chart is not kept, as the marker is never drawn on it.
     */
    public void setChartView(LineChart chart) {
    }

    /**
     * Called with the highlighted entry; this base does nothing.
     */
    public void refreshContent(Entry e, Highlight highlight) {
    }
}
