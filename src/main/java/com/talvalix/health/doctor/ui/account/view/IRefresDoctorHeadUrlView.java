/*
 * Head image URL callbacks; this is not an IView, so implementers also need IView.
 */
package com.talvalix.health.doctor.ui.account.view;

public interface IRefresDoctorHeadUrlView {

  void getDoctorHeadUrlSuccess(String code ,String headImg);
  void getDoctorHeadUrlFiled(String code,String message);
}
