/*
 * Connects ChineseMedicineAddMainActivity to its layout. The constructor fills rvList,
 * refreshLayout and meSearch by id. It sends clicks on tvAddRecord and iv_back_common, through
 * debouncing listeners, to the activity's onClick, which tells them apart by view id. Both clicked
 * views are kept so unbind can detach their listeners after clearing the activity fields. unbind
 * runs once and throws if it is called again.
 */
package com.talvalix.health.doctor.ui.patients.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.views.MEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChineseMedicineAddMainActivity_ViewBinding implements Unbinder {
  private ChineseMedicineAddMainActivity target;

  private View view7f0905da;

  private View view7f09027c;

  public ChineseMedicineAddMainActivity_ViewBinding(ChineseMedicineAddMainActivity target) {
    // When no root view is given, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ChineseMedicineAddMainActivity_ViewBinding(final ChineseMedicineAddMainActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.meSearch = Utils.findRequiredViewAsType(source, R.id.meSearch, "field 'meSearch'", MEditText.class);
    view = Utils.findRequiredView(source, R.id.tvAddRecord, "method 'onClick'");
    view7f0905da = view;
    // The debouncing wrapper suppresses rapid repeat clicks, so a double tap on tvAddRecord
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_common, "method 'onClick'");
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
    ChineseMedicineAddMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw before it touches any view.
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
    target.meSearch = null;

    view7f0905da.setOnClickListener(null);
    view7f0905da = null;
    view7f09027c.setOnClickListener(null);
    view7f09027c = null;
  }
}
