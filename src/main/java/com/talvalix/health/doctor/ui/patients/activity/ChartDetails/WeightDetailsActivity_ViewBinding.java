/*
 * Connects WeightDetailsActivity's empty-area layout, radio group, chart and loading overlay to
 * its fields, and its back button to onClick; unbind reverses this. The one-argument constructor
 * searches the window's decor view, while the two-argument one searches the given root.
 */
package com.talvalix.health.doctor.ui.patients.activity.ChartDetails;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;
import com.github.mikephil.charting.charts.LineChart;

public class WeightDetailsActivity_ViewBinding implements Unbinder {
  private WeightDetailsActivity target;

  private View view7f09027c;

  public WeightDetailsActivity_ViewBinding(WeightDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WeightDetailsActivity_ViewBinding(final WeightDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain all four of these views.
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg, "field 'radioGroup'", RadioGroup.class);
    // The layout id is chartWeight and the field is chartWight; the message names the field for
    // error reports.
    target.chartWight = Utils.findRequiredViewAsType(source, R.id.chartWeight, "field 'chartWight'", LineChart.class);
    target.reLoading = Utils.findRequiredViewAsType(source, R.id.re_loading, "field 'reLoading'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_common, "method 'onClick'");
    view7f09027c = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WeightDetailsActivity target = this.target;
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llEmpty = null;
    target.radioGroup = null;
    target.chartWight = null;
    target.reLoading = null;

    // The kept view reference lets the listener be removed, so the back button no longer points
    // into the activity.
    view7f09027c.setOnClickListener(null);
    view7f09027c = null;
  }
}
