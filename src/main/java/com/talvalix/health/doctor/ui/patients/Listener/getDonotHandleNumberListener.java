package com.talvalix.health.doctor.ui.patients.Listener;

/**
 * Callback for the count of members not yet handled; success passes the status and the count as
 * text, failure the status and a message.
 */
public interface getDonotHandleNumberListener {
    void getDonotHandleNumberSuccess(String code, String number);
    void getDonotHandleNumberFiled(String code, String msg);
}
