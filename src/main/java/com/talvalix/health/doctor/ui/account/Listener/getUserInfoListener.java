/*
 * Callback pair for the user-info request: success carries the status and a parsed LoginBean, and
 * failure carries the status and a message.
 */
package com.talvalix.health.doctor.ui.account.Listener;

import com.talvalix.health.doctor.ui.account.bean.LoginBean;

public interface getUserInfoListener {
    void getUserInfoSuccess(String status, LoginBean mLoginBean);

    void getUserInfoFiled(String status, String message);

}
