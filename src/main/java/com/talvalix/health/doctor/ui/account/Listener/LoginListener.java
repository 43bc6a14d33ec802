/*
 * Callback pair for login: success carries the status, the parsed LoginBean and the token, and
 * failure carries the status and a message.
 */
package com.talvalix.health.doctor.ui.account.Listener;

import com.talvalix.health.doctor.ui.account.bean.LoginBean;

public interface LoginListener {
    void LogingSuccess(String status, LoginBean mLoginBean, String token);

    void LoginFiled(String status, String message);

}
