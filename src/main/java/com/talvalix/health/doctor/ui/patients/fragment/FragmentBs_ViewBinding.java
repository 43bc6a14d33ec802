/*
 * Connects FragmentBs to its inflated layout. The constructor looks up the four required views by
 * id into the fragment's fields and puts click listeners on llSwitch and llBs that forward to
 * FragmentBs.onClick. unbind reverses this by nulling the fields and detaching both listeners, and
 * it may be called only once per binder.
 */
package com.talvalix.health.doctor.ui.patients.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;
import com.github.mikephil.charting.charts.LineChart;

public class FragmentBs_ViewBinding implements Unbinder {
  private FragmentBs target;

  private View view7f0902ec;

  private View view7f0902c8;

  public FragmentBs_ViewBinding(final FragmentBs target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // type.
    target.rvListBs = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvListBs'", RecyclerView.class);
    target.llBsChart = Utils.findRequiredViewAsType(source, R.id.llBsChart, "field 'llBsChart'", LinearLayout.class);
    target.llBsTable = Utils.findRequiredViewAsType(source, R.id.llBsTable, "field 'llBsTable'", LinearLayout.class);
    target.chartIndexBs = Utils.findRequiredViewAsType(source, R.id.chartIndexBs, "field 'chartIndexBs'", LineChart.class);
    view = Utils.findRequiredView(source, R.id.llSwitch, "method 'onClick'");
    view7f0902ec = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBs, "method 'onClick'");
    view7f0902c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentBs target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvListBs = null;
    target.llBsChart = null;
    target.llBsTable = null;
    target.chartIndexBs = null;

    view7f0902ec.setOnClickListener(null);
    view7f0902ec = null;
    view7f0902c8.setOnClickListener(null);
    view7f0902c8 = null;
  }
}
