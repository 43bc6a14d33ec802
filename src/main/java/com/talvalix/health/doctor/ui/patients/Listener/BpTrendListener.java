package com.talvalix.health.doctor.ui.patients.Listener;

import com.talvalix.health.doctor.ui.patients.bean.BpTrendBean;

import java.util.List;

/**
 * Callback for the blood pressure trend request; success passes the range's start and end dates
 * and the readings, failure a message.
 */
public interface BpTrendListener {
    void getBpTrendSuccess(String start, String end, List<BpTrendBean> list);
    void getBpTrendFiled(String msg);
}
