/*
 * Butter Knife binding for FragmentWeight: it fills chartWight and routes debounced clicks on
 * llWeight to onClick; unbind later clears both.
 */
package com.talvalix.health.doctor.ui.patients.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;
import com.github.mikephil.charting.charts.LineChart;

public class FragmentWeight_ViewBinding implements Unbinder {
  private FragmentWeight target;

  private View view7f0902f5;

  public FragmentWeight_ViewBinding(final FragmentWeight target, View source) {
    this.target = target;

    View view;
    target.chartWight = Utils.findRequiredViewAsType(source, R.id.chartIndexWeight, "field 'chartWight'", LineChart.class);
    view = Utils.findRequiredView(source, R.id.llWeight, "method 'onClick'");
    view7f0902f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentWeight target = this.target;
    // A second unbind fails here, because target was cleared to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chartWight = null;

    view7f0902f5.setOnClickListener(null);
    view7f0902f5 = null;
  }
}
