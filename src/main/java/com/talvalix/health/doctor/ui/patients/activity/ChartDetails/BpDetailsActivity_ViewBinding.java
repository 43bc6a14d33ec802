/*
 * Connects BpDetailsActivity's annotated fields to views found under a root view and routes clicks
 * on the back view to the activity's onClick through a debounced listener; unbind undoes all of
 * this once.
 */
package com.talvalix.health.doctor.ui.patients.activity.ChartDetails;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;
import com.github.mikephil.charting.charts.LineChart;

public class BpDetailsActivity_ViewBinding implements Unbinder {
    private BpDetailsActivity target;

    private View view7f09027c;

    public BpDetailsActivity_ViewBinding(BpDetailsActivity target) {
        // With no explicit root, the activity window's decor view is searched, so this constructor
        // must run after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public BpDetailsActivity_ViewBinding(final BpDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when the id is absent or the view has another type, so a layout
        // missing any of these views fails at bind time.
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg, "field 'radioGroup'", RadioGroup.class);
        target.chartBp = Utils.findRequiredViewAsType(source, R.id.chartBp, "field 'chartBp'", LineChart.class);
        target.reLoading = Utils.findRequiredViewAsType(source, R.id.re_loading, "field 'reLoading'", RelativeLayout.class);
        target.checkbox_h = Utils.findRequiredViewAsType(source, R.id.checkbox_h, "field 'checkbox_h'", CheckBox.class);
        target.checkbox_l = Utils.findRequiredViewAsType(source, R.id.checkbox_l, "field 'checkbox_l'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.iv_back_common, "method 'onClick'");
        // Kept so that unbind can detach the click listener.
        view7f09027c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BpDetailsActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields and removing the listener drops the references that link the views to
        // the activity through this binding.
        target.llEmpty = null;
        target.radioGroup = null;
        target.chartBp = null;
        target.reLoading = null;
        target.checkbox_h = null;
        target.checkbox_l = null;

        view7f09027c.setOnClickListener(null);
        view7f09027c = null;
    }
}
