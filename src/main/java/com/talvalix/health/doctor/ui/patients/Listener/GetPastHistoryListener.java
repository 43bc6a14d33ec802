package com.talvalix.health.doctor.ui.patients.Listener;

import com.talvalix.health.doctor.ui.patients.bean.PastHistoryBean;

/**
 * Callback for the past history entered by the doctor; success passes the bean, failure a message.
 */
public interface GetPastHistoryListener {
    void getPastHistorySuccess(PastHistoryBean bean);
    void getPastHistoryFiled(String msg);
}
