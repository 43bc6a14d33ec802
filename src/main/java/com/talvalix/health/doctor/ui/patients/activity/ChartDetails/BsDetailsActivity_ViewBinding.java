/*
 * Connects BsDetailsActivity's chart, list, two layout containers, loading overlay and four
 * checkbox fields to views found under a root view. Clicks on the back view and on llSwitch both
 * go to the activity's single onClick, which receives the clicked view so it can tell them apart.
 * unbind clears every field and both listeners, and may run only once.
 */
package com.talvalix.health.doctor.ui.patients.activity.ChartDetails;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;
import com.github.mikephil.charting.charts.LineChart;

public class BsDetailsActivity_ViewBinding implements Unbinder {
    private BsDetailsActivity target;

    private View view7f09027c;
    private View view7f0902ec;

    public BsDetailsActivity_ViewBinding(BsDetailsActivity target) {
        // With no explicit root, the activity window's decor view is searched, so this constructor
        // must run after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public BsDetailsActivity_ViewBinding(final BsDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when the id is absent or the view has another type, so a layout
        // missing any of these views fails at bind time.
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg, "field 'radioGroup'", RadioGroup.class);
        target.chartBs = Utils.findRequiredViewAsType(source, R.id.chartBs, "field 'chartBs'", LineChart.class);
        // Field names need not match the ids: rvListBs is bound to rvList and reloading to
        // re_loading.
        target.rvListBs = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvListBs'", RecyclerView.class);
        target.llBsChart = Utils.findRequiredViewAsType(source, R.id.llBsChart, "field 'llBsChart'", LinearLayout.class);
        target.llBsTable = Utils.findRequiredViewAsType(source, R.id.llBsTable, "field 'llBsTable'", LinearLayout.class);
        target.reloading = Utils.findRequiredViewAsType(source, R.id.re_loading, "field 'reloading'", RelativeLayout.class);
        target.checkbox_fast = Utils.findRequiredViewAsType(source, R.id.checkbox_fast, "field 'checkbox_fast'", CheckBox.class);
        target.checkbox_breakfast = Utils.findRequiredViewAsType(source, R.id.checkbox_breakfast, "field 'checkbox_breakfast'", CheckBox.class);
        target.checkbox_lunch = Utils.findRequiredViewAsType(source, R.id.checkbox_lunch, "field 'checkbox_lunch'", CheckBox.class);
        target.checkbox_dinner = Utils.findRequiredViewAsType(source, R.id.checkbox_dinner, "field 'checkbox_dinner'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.iv_back_common, "method 'onClick'");
        view7f09027c = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap reaches
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This view also calls onClick, so the activity must branch on the clicked view's id.
        view = Utils.findRequiredView(source, R.id.llSwitch, "method 'onClick'");
        view7f0902ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BsDetailsActivity target = this.target;
        // Clearing target before the field resets makes a second unbind throw instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llEmpty = null;
        target.radioGroup = null;
        target.chartBs = null;
        target.rvListBs = null;
        target.llBsChart = null;
        target.llBsTable = null;
        target.reloading = null;
        target.checkbox_fast = null;
        target.checkbox_breakfast = null;
        target.checkbox_lunch = null;
        target.checkbox_dinner = null;

        // Both click views are kept in fields so that their listeners can be removed here.
        view7f09027c.setOnClickListener(null);
        view7f09027c = null;
        view7f0902ec.setOnClickListener(null);
        view7f0902ec = null;
    }
}
