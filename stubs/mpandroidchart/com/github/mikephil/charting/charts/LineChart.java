/*
 * Stand-in for MPAndroidChart v3's LineChart (com.github.mikephil.charting.charts), which no
 * registry serves. It is plain: a View that draws nothing but its background. It keeps the data,
 * description, legend, axes and marker, readable through getters, and the listener; highlightValue
 * hands the chosen Entry and Highlight to the marker and to the OnChartValueSelectedListener. The
 * other settings (touch, drag, scale, grid background, no-data text) are accepted and not kept.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class LineChart extends View implements LineDataProvider {

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();

    private LineData data;
    private MarkerView marker;
    private OnChartValueSelectedListener selectionListener;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) {
        this.data = data;
    }

    public LineData getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setScaleXEnabled(boolean enabled) {
    }

    public void setScaleYEnabled(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setNoDataText(String text) {
    }

    public void setNoDataTextColor(int color) {
    }

    /**
     * Plain: there is no animation, the chart has nothing to draw.
     */
    public void animateX(int durationMillis) {
    }

    /**
     * Highlights the entry at x in the data set at dataSetIndex. When there is no such entry the
     * listener hears onNothingSelected.
     */
    public void highlightValue(float x, int dataSetIndex) {
        Entry entry = findEntry(x, dataSetIndex);
        highlightValue(entry == null ? null : new Highlight(x, entry.getY(), dataSetIndex));
    }

    /**
     * Hands the entry the highlight points at to the marker and then to the listener; for null, or
     * no such entry, the listener hears onNothingSelected. The selection is not kept.
     */
    public void highlightValue(Highlight highlight) {
        Entry entry = highlight == null ? null : findEntry(highlight.getX(), highlight.getDataSetIndex());
        if (entry == null) {
            if (selectionListener != null) {
                selectionListener.onNothingSelected();
            }
            return;
        }
        if (marker != null) {
            marker.refreshContent(entry, highlight);
        }
        if (selectionListener != null) {
            selectionListener.onValueSelected(entry, highlight);
        }
    }

    private Entry findEntry(float x, int dataSetIndex) {
        if (data == null || dataSetIndex < 0 || dataSetIndex >= data.getDataSetCount()) {
            return null;
        }
        ILineDataSet set = data.getDataSetByIndex(dataSetIndex);
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == x) {
                return e;
            }
        }
        return null;
    }
}
