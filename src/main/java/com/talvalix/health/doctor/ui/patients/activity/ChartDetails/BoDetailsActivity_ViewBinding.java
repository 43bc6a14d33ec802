/*
 * Connects BoDetailsActivity's annotated fields and its back-button click to views in the layout,
 * and undoes both in unbind. Each lookup throws if the id is missing or the view has another type.
 * The back click goes through a debouncing listener into the activity's onClick.
 */
package com.talvalix.health.doctor.ui.patients.activity.ChartDetails;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;
import com.github.mikephil.charting.charts.LineChart;

public class BoDetailsActivity_ViewBinding implements Unbinder {
  private BoDetailsActivity target;

  /**
   * Holds the back-button view so that unbind can remove its listener.
   */
  private View view2131296892;

  @UiThread
  public BoDetailsActivity_ViewBinding(BoDetailsActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoDetailsActivity_ViewBinding(final BoDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg, "field 'radioGroup'", RadioGroup.class);
    target.chartBo = Utils.findRequiredViewAsType(source, R.id.chartBO, "field 'chartBo'", LineChart.class);
    target.reloading = Utils.findRequiredViewAsType(source, R.id.re_loading, "field 'reloading'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_common, "method 'onClick'");
    view2131296892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BoDetailsActivity target = this.target;
    // unbind may run only once. A second call throws IllegalStateException because target is
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llEmpty = null;
    target.radioGroup = null;
    target.chartBo = null;
    target.reloading = null;

    view2131296892.setOnClickListener(null);
    view2131296892 = null;
  }
}
