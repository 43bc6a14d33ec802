/*
 * Receives the ForwordListBean list from getDoctorAndHealthManagerList, or only a failure message,
 * with no code.
 */
package com.talvalix.health.doctor.ui.account.view;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.ui.account.bean.ForwordListBean;

import java.util.List;

public interface IGetForworListView extends IView {

  void getForwordListSuccess(List<ForwordListBean> data);
  void getForwordListFiled(String message);
}
