package com.talvalix.health.doctor.ui.patients.Listener;

/**
 * Callback for a request that answers with one string; success passes a tag saying which request
 * answered and the reply's text, failure a message.
 */
public interface getCommStringListener {
    void getCommStringSuccess(String errCode, String msg);
    void getCommStringFiled(String msg);
}
