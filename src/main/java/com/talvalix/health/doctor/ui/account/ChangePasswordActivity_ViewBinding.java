/*
 * Connects ChangePasswordActivity's annotated fields to views found under a root view, and routes
 * taps on the confirm and back views to the activity's onClick. The one-argument constructor uses
 * the window's decor view as that root. Each listener is a debouncing wrapper. unbind undoes this
 * by clearing the fields and detaching the listeners, and it may run only once.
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

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  private View tvConfirmView;
  private View ivBackCommonView;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the error.
    target.meOldPwd = Utils.findRequiredViewAsType(source, R.id.me_old_pwd, "field 'meOldPwd'", MEditText.class);
    target.meNewPwd = Utils.findRequiredViewAsType(source, R.id.me_new_pwd, "field 'meNewPwd'", MEditText.class);
    // The confirm view is also kept in tvConfirmView, so unbind can still reach it to remove its
    // listener after target.tvConfirm has been nulled.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.reLoading = Utils.findRequiredViewAsType(source, R.id.re_loading, "field 'reLoading'", RelativeLayout.class);
    target.meNewPwdConfirm = Utils.findRequiredViewAsType(source, R.id.me_new_pwd_confirm, "field 'meNewPwdConfirm'", MEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back_common, "method 'onClick'");
    ivBackCommonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // The first call nulls target, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meOldPwd = null;
    target.meNewPwd = null;
    target.tvConfirm = null;
    target.reLoading = null;
    target.meNewPwdConfirm = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    ivBackCommonView.setOnClickListener(null);
    ivBackCommonView = null;
  }
}
