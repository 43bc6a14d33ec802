/*
 * Stand-in for MPAndroidChart v3's LineChart (com.github.mikephil.charting.charts), which no
 * registry serves. It is plain: a View that draws nothing but its background. It keeps what the
 * app hands it (data, description, legend, axes, marker, listener and the touch/scale settings)
 * readable through getters, and highlightValue hands the chosen Entry and Highlight to the marker
 * and to the OnChartValueSelectedListener.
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
    private Highlight highlighted;

    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean drawGridBackground = false;
    private String noDataText = "";
    private int noDataTextColor;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) {
        this.data = data;
        // New data drops the old selection, as its entries are gone.
        this.highlighted = null;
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

    public OnChartValueSelectedListener getOnChartValueSelectedListener() {
        return selectionListener;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    /**
     * Sets scaling on both axes at once.
     */
    public void setScaleEnabled(boolean enabled) {
        this.scaleXEnabled = enabled;
        this.scaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        this.scaleXEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return scaleXEnabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        this.scaleYEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return scaleYEnabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public boolean isDrawGridBackgroundEnabled() {
        return drawGridBackground;
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
    }

    public String getNoDataText() {
        return noDataText;
    }

    public void setNoDataTextColor(int color) {
        this.noDataTextColor = color;
    }

    public int getNoDataTextColor() {
        return noDataTextColor;
    }

    /**
     * Plain: there is no animation, the chart has nothing to draw.
     */
    public void animateX(int durationMillis) {
    }

    /**
     * Selects the entry at x in the data set at dataSetIndex. When there is no such entry the
     * selection is cleared and the listener hears onNothingSelected.
     */
    public void highlightValue(float x, int dataSetIndex) {
        Entry entry = findEntry(x, dataSetIndex);
        highlightValue(entry == null ? null : new Highlight(x, entry.getY(), dataSetIndex));
    }

    /**
     * Selects the entry the highlight points at, or clears the selection for null. The marker
     * is refreshed with the entry before the listener is called.
     */
    public void highlightValue(Highlight highlight) {
        Entry entry = highlight == null ? null : findEntry(highlight.getX(), highlight.getDataSetIndex());
        if (entry == null) {
            highlighted = null;
            if (selectionListener != null) {
                selectionListener.onNothingSelected();
            }
            return;
        }
        highlighted = highlight;
        if (marker != null) {
            marker.refreshContent(entry, highlight);
        }
        if (selectionListener != null) {
            selectionListener.onValueSelected(entry, highlight);
        }
    }

    /**
     * The current selection, or null when nothing is selected.
     */
    public Highlight getHighlighted() {
        return highlighted;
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
