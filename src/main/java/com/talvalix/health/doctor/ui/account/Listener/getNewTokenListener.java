package com.talvalix.health.doctor.ui.account.Listener;

/**
 * The new token is read from the top-level "token" key.
 */
public interface getNewTokenListener {
    /**
     * 成功
     * @param status
     */
    void getNewTokenSuccess(String status,String token);

    /**
     * 失败
     * @param status
     * @param message
     */
    void getNewTokenFiled(String status,String message);
}
