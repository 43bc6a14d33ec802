package com.talvalix.health.doctor.ui.patients.Listener;

import com.talvalix.health.doctor.ui.patients.bean.BoTrendBean;

import java.util.List;

/**
 * Callback for the blood oxygen trend request; success passes the range's start and end dates and
 * the readings, failure a message.
 */
public interface BoTrendListener {
    void getBoTrendSuccess(String start, String end, List<BoTrendBean> list);
    void getBoTrendFiled(String msg);
}
