package com.talvalix.health.doctor.ui.patients.Listener;

/**
 * Callback for following and unfollowing a member; each success passes the status and the reply's
 * data, each failure the status and a message.
 */
public interface AttentionListener {
    void attentionSuccess(String code, String msg);
    void attentionFiled(String code, String msg);
    void cancelAttentionSuccess(String code, String msg);
    void cancelAttentionFiled(String code, String msg);
}
