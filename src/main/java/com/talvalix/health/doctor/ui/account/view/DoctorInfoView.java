/*
 * Callbacks for AccountPresenter.getUserInfo: a LoginBean on success, or a code and message on
 * failure.
 */
package com.talvalix.health.doctor.ui.account.view;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.ui.account.bean.LoginBean;

public interface DoctorInfoView extends IView {

  void getDoctorInfoSuccess(String code, LoginBean loginBean);
  void getDoctorInfoFiled(String code, String message);
}
