/*
 * Token refresh callbacks; unlike most views here, it does not extend IView.
 */
package com.talvalix.health.doctor.ui.account.view;

public interface IRefreshTokenView {

  void  getNewTokenSuccess(String code,String token);
  void getNewTokenFiled(String code,String message);
}
