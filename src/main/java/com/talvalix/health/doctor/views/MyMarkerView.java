package com.talvalix.health.doctor.views;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.talvalix.health.doctor.R;

/**
 * 图表点击弹出框: shows the value of the highlighted point in tvContent of the given layout.
 */
public class MyMarkerView extends MarkerView {

    private TextView tvContent;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tvContent);
    }

    /**
     * Whole values show without decimals (120, not 120.0); others as they are (65.5, 5.6).
     */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        float y = e.getY();
        if (y == (int) y) {
            tvContent.setText(String.valueOf((int) y));
        } else {
            tvContent.setText(String.valueOf(y));
        }
        super.refreshContent(e, highlight);
    }
}
