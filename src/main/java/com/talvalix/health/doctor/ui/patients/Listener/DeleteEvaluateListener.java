package com.talvalix.health.doctor.ui.patients.Listener;

/**
 * Callback for deleting an evaluation; success passes the status and the reply's data, failure a
 * message.
 */
public interface DeleteEvaluateListener {
    void deleteEvaluateSuccess(String code, String msg);
    void deleteEvaluateFiled(String msg);
}
