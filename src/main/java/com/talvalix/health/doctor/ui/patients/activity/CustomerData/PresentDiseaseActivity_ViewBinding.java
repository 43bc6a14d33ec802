/*
 * Connects PresentDiseaseActivity to its layout. The constructor looks up the refresh layout and
 * list under source into the activity's fields, and wires the back and add buttons so their clicks
 * reach the activity's onClick. unbind clears the fields and click listeners, and throws if called
 * again.
 */
package com.talvalix.health.doctor.ui.patients.activity.CustomerData;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PresentDiseaseActivity_ViewBinding implements Unbinder {
  private PresentDiseaseActivity target;

  private View view7f09027c;

  private View view7f0905da;

  public PresentDiseaseActivity_ViewBinding(PresentDiseaseActivity target) {
    // An activity alone uses its window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public PresentDiseaseActivity_ViewBinding(final PresentDiseaseActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another type, raises an exception naming the quoted field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_common, "method 'onClick'");
    view7f09027c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddRecord, "method 'onClick'");
    view7f0905da = view;
    // Both buttons share one onClick, which tells them apart by view id; the debouncing listener
    // filters rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PresentDiseaseActivity target = this.target;
    // The null check makes a second unbind throw instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvList = null;

    view7f09027c.setOnClickListener(null);
    view7f09027c = null;
    view7f0905da.setOnClickListener(null);
    view7f0905da = null;
  }
}
