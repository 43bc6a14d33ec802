package com.talvalix.health.doctor.ui.account.Listener;

/**
 * The phone value is the raw "data" string from the response body.
 */
public interface getCustomerServicePhoneListener {
    /**
     * 成功
     * @param status
     */
    void getCustomerServicePhoneSuccess(String status,String phone);

    /**
     * 失败
     * @param status
     * @param message
     */
    void getCustomerServicePhoneFiled(String status,String message);
}
