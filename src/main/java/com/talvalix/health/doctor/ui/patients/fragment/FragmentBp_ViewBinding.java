/*
 * Connects FragmentBp to its inflated view by looking up the chart into chartBp and routing clicks
 * on llBp to onClick, then undoes both on unbind.
 */
package com.talvalix.health.doctor.ui.patients.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;
import com.github.mikephil.charting.charts.LineChart;

public class FragmentBp_ViewBinding implements Unbinder {
  private FragmentBp target;

  private View view7f0902c7;

  public FragmentBp_ViewBinding(final FragmentBp target, View source) {
    this.target = target;

    View view;
    target.chartBp = Utils.findRequiredViewAsType(source, R.id.chartIndexBp, "field 'chartBp'", LineChart.class);
    view = Utils.findRequiredView(source, R.id.llBp, "method 'onClick'");
    view7f0902c7 = view;
    // The debouncing wrapper drops rapid repeat clicks before it calls target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentBp target = this.target;
    // A second unbind throws, because target is cleared after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chartBp = null;

    view7f0902c7.setOnClickListener(null);
    view7f0902c7 = null;
  }
}
