/*
 * Connects LoginActivity to its layout. The constructor looks up the two MEditText fields, the
 * loading overlay and the considerations text, and routes clicks on tvLogin and tvForgetPassword
 * to the activity's onClick. unbind reverses this and may be called only once.
 */
package com.talvalix.health.doctor.ui.account;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.views.MEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2131297861;

  private View view2131297917;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, so the layout must already be set or the lookups
    // below fail.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the ID is missing or the view has
    // another type, so a layout change surfaces here as a crash.
    target.meAccount = Utils.findRequiredViewAsType(source, R.id.meAccount, "field 'meAccount'", MEditText.class);
    target.mePassword = Utils.findRequiredViewAsType(source, R.id.mePassword, "field 'mePassword'", MEditText.class);
    target.reLoading = Utils.findRequiredViewAsType(source, R.id.re_loading, "field 'reLoading'", RelativeLayout.class);
    target.tvLoginConsiderations = Utils.findRequiredViewAsType(source, R.id.tvLoginConsiderations, "field 'tvLoginConsiderations'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvLogin, "method 'onClick'");
    view2131297917 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvForgetPassword, "method 'onClick'");
    view2131297861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meAccount = null;
    target.mePassword = null;
    target.reLoading = null;
    target.tvLoginConsiderations = null;

    // Listeners are removed and references dropped so the views no longer point back at the
    // activity.
    view2131297917.setOnClickListener(null);
    view2131297917 = null;
    view2131297861.setOnClickListener(null);
    view2131297861 = null;
  }
}
