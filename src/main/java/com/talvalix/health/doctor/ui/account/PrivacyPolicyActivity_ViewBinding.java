/*
 * Wires the agree and reject buttons of PrivacyPolicyActivity to its onClick through debouncing
 * listeners that ignore rapid repeat taps. unbind removes both listeners and may run only once.
 */
package com.talvalix.health.doctor.ui.account;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;

public class PrivacyPolicyActivity_ViewBinding implements Unbinder {
  private PrivacyPolicyActivity target;

  private View view2131297759;

  private View view2131297970;

  public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyPolicyActivity_ViewBinding(final PrivacyPolicyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the layout lacks the ID.
    view = Utils.findRequiredView(source, R.id.tvReject, "method 'onClick'");
    view2131297970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAgree, "method 'onClick'");
    view2131297759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrivacyPolicyActivity target = this.target;
    // A second call throws because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    view2131297970.setOnClickListener(null);
    view2131297970 = null;
    view2131297759.setOnClickListener(null);
    view2131297759 = null;
  }
}
