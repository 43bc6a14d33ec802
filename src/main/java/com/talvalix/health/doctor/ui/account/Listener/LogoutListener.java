package com.talvalix.health.doctor.ui.account.Listener;

/**
 * AccountModel always passes "true" as isSuccess; server errors arrive through LogoutFiled.
 */
public interface LogoutListener {
    /**
     * 成功
     * @param status
     */
    void LogoutSuccess(String status,String isSuccess);

    /**
     * 失败
     * @param status
     * @param message
     */
    void LogoutFiled(String status,String message);
}
