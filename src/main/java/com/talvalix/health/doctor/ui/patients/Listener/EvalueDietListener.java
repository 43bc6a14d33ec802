package com.talvalix.health.doctor.ui.patients.Listener;

/**
 * Callback for saving a day's evaluation; success passes the status and the reply's data (the
 * evaluation id), failure the status and a message.
 */
public interface EvalueDietListener {
    void evalueDietSuccesss(String code, String evaluateId);
    void evalueDietFiled(String code, String msg);
}
