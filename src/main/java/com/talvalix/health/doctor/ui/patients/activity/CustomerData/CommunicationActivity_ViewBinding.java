/*
 * Binds CommunicationActivity's refreshLayout and rvList fields and its back-button click, using
 * views found under a source view. The single-argument constructor takes the window's decor view
 * as that source. Clicks go through a debouncing listener to target.onClick. unbind clears the
 * fields and the listener, and a second call throws.
 */
package com.talvalix.health.doctor.ui.patients.activity.CustomerData;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommunicationActivity_ViewBinding implements Unbinder {
  private CommunicationActivity target;

  /**
   * Kept so unbind can detach the click listener it attached.
   */
  private View view2131296892;

  public CommunicationActivity_ViewBinding(CommunicationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommunicationActivity_ViewBinding(final CommunicationActivity target, View source) {
    this.target = target;


    // These required lookups throw when the view id is missing or has another type, so the layout
    // must contain both views.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_common, "method 'onClick'");
    view2131296892 = view;
    // The debouncing listener drops rapid repeat taps before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommunicationActivity target = this.target;
    // Each binding can be cleared once; the target reference is dropped first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // After this, CommunicationActivity's presenter callbacks see refreshLayout as null and look
    // it up again.
    target.refreshLayout = null;
    target.rvList = null;

    view2131296892.setOnClickListener(null);
    view2131296892 = null;
  }
}
