package com.talvalix.health.doctor.ui.patients.Listener;

import com.talvalix.health.doctor.ui.patients.bean.MemberStatisticsBean;

/**
 * Callback for the member counts; success passes the status and the bean, failure the status and a
 * message.
 */
public interface getMemberStatisticsListener {
    void getMemberStatisticsSuccess(String code, MemberStatisticsBean bean);
    void getMemberStatisticsFiled(String code, String msg);
}
