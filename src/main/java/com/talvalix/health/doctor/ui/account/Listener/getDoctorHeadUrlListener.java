package com.talvalix.health.doctor.ui.account.Listener;

/**
 * The url is the raw "data" string from the response body.
 */
public interface getDoctorHeadUrlListener {
    /**
     * 成功
     * @param status
     */
    void getDoctorHeadUrlSuccess(String status,String url);

    /**
     * 失败
     * @param status
     * @param message
     */
    void getDoctorHeadUrlFiled(String status,String message);
}
