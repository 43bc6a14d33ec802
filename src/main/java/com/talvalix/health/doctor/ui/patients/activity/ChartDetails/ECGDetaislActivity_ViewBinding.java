/*
 * Connects ECGDetaislActivity's views to its fields and its back button to onClick, and unbind
 * reverses this. The one-argument constructor searches the window's decor view, while the
 * two-argument one searches whatever root view it is given.
 */
package com.talvalix.health.doctor.ui.patients.activity.ChartDetails;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;

public class ECGDetaislActivity_ViewBinding implements Unbinder {
  private ECGDetaislActivity target;

  private View view7f09027c;

  public ECGDetaislActivity_ViewBinding(ECGDetaislActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ECGDetaislActivity_ViewBinding(final ECGDetaislActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain all three of these views.
    target.ecgRv = Utils.findRequiredViewAsType(source, R.id.ecgRv, "field 'ecgRv'", RecyclerView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg, "field 'radioGroup'", RadioGroup.class);
    target.reloading = Utils.findRequiredViewAsType(source, R.id.re_loading, "field 'reloading'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_common, "method 'onClick'");
    view7f09027c = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a quick double
    // tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ECGDetaislActivity target = this.target;
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ecgRv = null;
    target.radioGroup = null;
    target.reloading = null;

    // The kept view reference lets the listener be removed, so the back button no longer points
    // into the activity.
    view7f09027c.setOnClickListener(null);
    view7f09027c = null;
  }
}
