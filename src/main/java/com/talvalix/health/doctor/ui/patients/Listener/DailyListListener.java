package com.talvalix.health.doctor.ui.patients.Listener;

import com.talvalix.health.doctor.ui.patients.bean.DailyListBean;

import java.util.List;

/**
 * Callback for the daily data list request; success passes the status and the days, failure the
 * status and a message.
 */
public interface DailyListListener {
    void getDailyListSuccess(String code, List<DailyListBean> list);
    void getDailyListFiled(String code, String msg);
}
