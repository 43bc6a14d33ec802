/*
 * Wires ChineseMedicineListActivity to its layout: the constructor looks up the refresh layout and
 * list by id into the activity's fields and sends clicks on the back and add-record views to its
 * onClick through debouncing listeners. unbind reverses this, clearing the fields and listeners,
 * and can run only once.
 */
package com.talvalix.health.doctor.ui.patients.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChineseMedicineListActivity_ViewBinding implements Unbinder {
  private ChineseMedicineListActivity target;

  private View backView;

  private View addRecordView;

  public ChineseMedicineListActivity_ViewBinding(ChineseMedicineListActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChineseMedicineListActivity_ViewBinding(final ChineseMedicineListActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is of another type, naming the field in the message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_common, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddRecord, "method 'onClick'");
    addRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChineseMedicineListActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvList = null;

    backView.setOnClickListener(null);
    backView = null;
    addRecordView.setOnClickListener(null);
    addRecordView = null;
  }
}
