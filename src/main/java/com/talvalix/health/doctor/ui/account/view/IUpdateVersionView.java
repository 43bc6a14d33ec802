/*
 * Result of AccountPresenter.updateVersion: release details with a forced flag, or a message alone
 * on failure.
 */
package com.talvalix.health.doctor.ui.account.view;

import com.talvalix.health.doctor.base.IView;

public interface IUpdateVersionView extends IView {

  void getUpdateVersionInfoSuccess(String projectName, String title, String url, Integer id,
    String remark, boolean isForced);
  void getUpdateVersionInfoFiled(String message);
}
