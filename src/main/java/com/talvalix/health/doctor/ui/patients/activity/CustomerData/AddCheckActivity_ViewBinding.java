/*
 * Wires AddCheckActivity to its layout: looks up the three bound views and sets one click listener
 * on each of the four click targets, which all call target.onClick. unbind undoes both and may run
 * only once.
 */
package com.talvalix.health.doctor.ui.patients.activity.CustomerData;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;

/**
 * Binds AddCheckActivity's fields and routes its four click targets to target.onClick.
 */
public class AddCheckActivity_ViewBinding implements Unbinder {
  private AddCheckActivity target;

  /**
   * Kept so that unbind can detach the listeners it set.
   */
  private View[] clickViews;

  public AddCheckActivity_ViewBinding(AddCheckActivity target) {
    // Without a given root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public AddCheckActivity_ViewBinding(final AddCheckActivity target, View source) {
    this.target = target;

    target.tvSelectCheckType = Utils.findRequiredViewAsType(source, R.id.tvSelectCheckType, "field 'tvSelectCheckType'", TextView.class);
    target.tvSelectFrequency = Utils.findRequiredViewAsType(source, R.id.tvSelectFrequency, "field 'tvSelectFrequency'", TextView.class);
    target.reLoading = Utils.findRequiredViewAsType(source, R.id.re_loading, "field 'reLoading'", RelativeLayout.class);
    clickViews = new View[] {
        Utils.findRequiredView(source, R.id.iv_back_common, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.reSelectCheckType, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.reSelectFrequency, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tvSave, "method 'onClick'")};
    for (View view : clickViews) {
      // The debouncing listener drops rapid repeat clicks before they reach onClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    AddCheckActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectCheckType = null;
    target.tvSelectFrequency = null;
    target.reLoading = null;

    // Removing the listeners stops clicks from reaching an activity that has been unbound.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
