/*
 * Binds the chart field and sends clicks on the llBo row to the fragment's onClick, then undoes
 * both on unbind. The row view is kept in a field so its listener can be removed later.
 */
package com.talvalix.health.doctor.ui.patients.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;
import com.github.mikephil.charting.charts.LineChart;

public class FragmentBo_ViewBinding implements Unbinder {
  private FragmentBo target;

  private View llBoView;

  public FragmentBo_ViewBinding(final FragmentBo target, View source) {
    this.target = target;

    View view;
    target.chartBo = Utils.findRequiredViewAsType(source, R.id.chartIndexBO, "field 'chartBo'", LineChart.class);
    view = Utils.findRequiredView(source, R.id.llBo, "method 'onClick'");
    llBoView = view;
    // The debouncing listener ignores a click that follows another too closely, so a quick double
    // tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentBo target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chartBo = null;

    // Removing the listener stops the row from calling into the fragment after unbinding.
    llBoView.setOnClickListener(null);
    llBoView = null;
  }
}
