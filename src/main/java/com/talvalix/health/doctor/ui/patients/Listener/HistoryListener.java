package com.talvalix.health.doctor.ui.patients.Listener;

import com.talvalix.health.doctor.ui.patients.bean.HistoryBean;

/**
 * Callback for the history the member or a hospital entered; success passes the status and the
 * bean, failure the status and a message.
 */
public interface HistoryListener {
    void getHistoryBeanSuccess(String code, HistoryBean bean);
    void getHistoryBeanFiled(String errCode, String msg);
}
