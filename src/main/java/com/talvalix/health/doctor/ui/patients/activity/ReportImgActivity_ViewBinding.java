/*
 * Binds ReportImgActivity's list and title views and its back-button click from the given root
 * view, and clears them again in unbind. A missing or mistyped view makes the constructor throw.
 * Clicks go through a debouncing listener into the activity's onClick.
 */
package com.talvalix.health.doctor.ui.patients.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.views.CommonTitle;

public class ReportImgActivity_ViewBinding implements Unbinder {
  private ReportImgActivity target;

  private View view2131296892;

  @UiThread
  public ReportImgActivity_ViewBinding(ReportImgActivity target) {
    // Uses the window's decor view as the root for view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportImgActivity_ViewBinding(final ReportImgActivity target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CommonTitle.class);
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
    ReportImgActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.title = null;

    view2131296892.setOnClickListener(null);
    view2131296892 = null;
  }
}
