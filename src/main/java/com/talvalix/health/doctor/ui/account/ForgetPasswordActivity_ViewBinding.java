/*
 * Connects ForgetPasswordActivity's four MEditText fields and its code button to views under a
 * root view. Taps on the code button, next and back views are sent to onClick. The one-argument
 * constructor uses the window's decor view as the root. Each clickable view is kept in its own
 * field, so unbind can detach its debouncing listener after the activity's fields are cleared.
 */
package com.talvalix.health.doctor.ui.account;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.views.MEditText;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  private View btnGetConfirmCodeView;
  private View tvNextView;
  private View ivBackCommonView;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mePhoneNum = Utils.findRequiredViewAsType(source, R.id.me_phoneNum, "field 'mePhoneNum'", MEditText.class);
    target.meCode = Utils.findRequiredViewAsType(source, R.id.me_code, "field 'meCode'", MEditText.class);
    target.mePwd = Utils.findRequiredViewAsType(source, R.id.me_pwd, "field 'mePwd'", MEditText.class);
    target.meConfrimPwd = Utils.findRequiredViewAsType(source, R.id.me_confrim_pwd, "field 'meConfrimPwd'", MEditText.class);
    // The code button is both a bound field and a click source, so it is looked up once and then
    // cast to Button for the field.
    view = Utils.findRequiredView(source, R.id.btn_getConfirmCode, "field 'btnGetConfirmCode' and method 'onClick'");
    target.btnGetConfirmCode = Utils.castView(view, R.id.btn_getConfirmCode, "field 'btnGetConfirmCode'", Button.class);
    btnGetConfirmCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_next and iv_back_common have no field on the activity. Only their listeners are set, and
    // the views are kept here so unbind can reach them.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    ForgetPasswordActivity target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mePhoneNum = null;
    target.meCode = null;
    target.mePwd = null;
    target.meConfrimPwd = null;
    target.btnGetConfirmCode = null;

    btnGetConfirmCodeView.setOnClickListener(null);
    btnGetConfirmCodeView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    ivBackCommonView.setOnClickListener(null);
    ivBackCommonView = null;
  }
}
