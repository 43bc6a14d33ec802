/*
 * Connects LiveConsultationActivity's refresh layout and list fields to the views in its layout,
 * and routes debounced taps on the back icon to the activity's onClick. unbind nulls both fields
 * and removes the listener, and throws if called a second time.
 */
package com.talvalix.health.doctor.ui.education.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveConsultationActivity_ViewBinding implements Unbinder {
  private LiveConsultationActivity target;

  private View view7f09027c;

  public LiveConsultationActivity_ViewBinding(LiveConsultationActivity target) {
    // Searches the window's decor view, so the ids must exist somewhere in the activity content.
    this(target, target.getWindow().getDecorView());
  }

  public LiveConsultationActivity_ViewBinding(final LiveConsultationActivity target, View source) {
    this.target = target;

    View view;
    // Fails if an id is missing or bound to a different view type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvLive = Utils.findRequiredViewAsType(source, R.id.rvLive, "field 'rvLive'", RecyclerView.class);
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
    LiveConsultationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvLive = null;

    // Removing the listener drops its reference to the activity, along with the stored view.
    view7f09027c.setOnClickListener(null);
    view7f09027c = null;
  }
}
