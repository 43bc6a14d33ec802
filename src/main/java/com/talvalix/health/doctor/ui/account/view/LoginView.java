/*
 * Login results: success carries a code, a LoginBean and a message; failure carries a code and a
 * message.
 */
package com.talvalix.health.doctor.ui.account.view;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.ui.account.bean.LoginBean;

public interface LoginView extends IView {
  void LogingSuccess(String code, LoginBean loginBean, String message);
  void LoginFiled(String code, String message);
}
