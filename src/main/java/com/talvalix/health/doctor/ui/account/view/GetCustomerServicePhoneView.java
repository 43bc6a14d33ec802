/*
 * Receives the customer service phone number, or a failure code and message, from
 * AccountPresenter.
 */
package com.talvalix.health.doctor.ui.account.view;

import com.talvalix.health.doctor.base.IView;

public interface GetCustomerServicePhoneView extends IView {

  void getCustomerServicePhoneSuccess(String code, String phone);

  void getCustomerServicePhoneFiled(String code, String message);
}
