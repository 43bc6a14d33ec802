/*
 * Stand-in for MPAndroidChart v3's LineChart (com.github.mikephil.charting.charts), which no
 * registry serves. A View that draws each data set as a line through its entries in the set's
 * colour, with dots where the set has a circle radius, scaled to the left axis' minimum and maximum
 * where set (else to the data's own) and to the entries' x range; under it the x-axis labels from
 * the axis' formatter at each whole x, skipping one that would overlap the last. With no entries it
 * draws the no-data text, centred, where the app set one. No axes, grid, legend, description or
 * values are drawn. It keeps the data, description, legend, axes and marker, readable through
 * getters, and the listener; highlightValue hands the chosen Entry and Highlight to the marker and
 * to the OnChartValueSelectedListener. The other settings (touch, drag, scale, grid background) are
 * accepted and not kept.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;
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
    private String noDataText;
    private int noDataTextColor = Color.BLACK;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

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
        this.noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        this.noDataTextColor = color;
    }

    /**
     * Plain: there is no animation, the chart is drawn at once.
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

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float dp = getResources().getDisplayMetrics().density;
        paint.setTextSize(10 * dp);
        paint.setStrokeWidth(dp);
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (int s = 0; data != null && s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) {
            if (noDataText != null) {
                paint.setColor(noDataTextColor);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, (getHeight() - paint.ascent() - paint.descent()) / 2f, paint);
            }
            return;
        }
        if (!Float.isNaN(axisLeft.getAxisMinimum())) {
            minY = axisLeft.getAxisMinimum();
        }
        if (!Float.isNaN(axisLeft.getAxisMaximum())) {
            maxY = axisLeft.getAxisMaximum();
        }
        float left = 16 * dp, right = getWidth() - 16 * dp, top = 8 * dp, bottom = getHeight() - 20 * dp;
        float scaleX = maxX > minX ? (right - left) / (maxX - minX) : 0;
        float scaleY = maxY > minY ? (bottom - top) / (maxY - minY) : 0;

        ValueFormatter formatter = xAxis.getValueFormatter();
        if (formatter != null) {
            paint.setColor(Color.BLACK);
            paint.setTextAlign(Paint.Align.CENTER);
            float lastRight = -Float.MAX_VALUE;
            for (float x = (float) Math.ceil(minX); x <= maxX; x++) {
                String label = formatter.getFormattedValue(x);
                float half = paint.measureText(label) / 2;
                float at = Math.max(half, Math.min(getWidth() - half, left + (x - minX) * scaleX));
                if (label.isEmpty() || at - half < lastRight + 4 * dp) {
                    continue;
                }
                canvas.drawText(label, at, getHeight() - 6 * dp, paint);
                lastRight = at + half;
            }
        }

        canvas.save();
        canvas.clipRect(0, 0, getWidth(), bottom + 4 * dp);
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            float[] points = new float[2 * set.getEntryCount()];
            Path line = new Path();
            for (int i = 0; i < points.length; i += 2) {
                Entry e = set.getEntryForIndex(i / 2);
                points[i] = left + (e.getX() - minX) * scaleX;
                points[i + 1] = bottom - (e.getY() - minY) * scaleY;
                if (i == 0) {
                    line.moveTo(points[i], points[i + 1]);
                } else {
                    line.lineTo(points[i], points[i + 1]);
                }
            }
            paint.setColor(set.getColor());
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(line, paint);
            paint.setColor(set.getCircleColor());
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; set.getCircleRadius() > 0 && i < points.length; i += 2) {
                canvas.drawCircle(points[i], points[i + 1], set.getCircleRadius() * dp, paint);
            }
        }
        canvas.restore();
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
