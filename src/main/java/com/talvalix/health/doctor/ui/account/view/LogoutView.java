/*
 * Logout outcome callbacks, each carrying a code and a message.
 */
package com.talvalix.health.doctor.ui.account.view;

import com.talvalix.health.doctor.base.IView;

public interface LogoutView extends IView {
  void LogoutSuccess(String code, String message);
  void LogoutFiled(String code, String message);
}
