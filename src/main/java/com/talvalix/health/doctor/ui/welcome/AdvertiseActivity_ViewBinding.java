/*
 * Connects AdvertiseActivity's views for ButterKnife. It looks up the ad image and the countdown
 * button and stores them in the activity's fields, and it routes clicks on the image and on the
 * jump control to onClick through debouncing listeners. unbind undoes this by clearing the fields
 * and listeners, and it can succeed only once.
 */
package com.talvalix.health.doctor.ui.welcome;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;

public class AdvertiseActivity_ViewBinding implements Unbinder {
  private AdvertiseActivity target;

  private View ivAdView;
  private View tvJumpView;

  public AdvertiseActivity_ViewBinding(AdvertiseActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public AdvertiseActivity_ViewBinding(final AdvertiseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.ivAd, "field 'ivAd' and method 'onClick'");
    target.ivAd = Utils.castView(view, R.id.ivAd, "field 'ivAd'", ImageView.class);
    ivAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", Button.class);
    // The jump control has no field in the activity; its view is kept here only so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.tvJump, "method 'onClick'");
    tvJumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AdvertiseActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAd = null;
    target.tvTime = null;

    ivAdView.setOnClickListener(null);
    ivAdView = null;
    tvJumpView.setOnClickListener(null);
    tvJumpView = null;
  }
}
