package com.talvalix.health.doctor.ui.patients.Listener;

import com.talvalix.health.doctor.ui.patients.bean.WeightTrendBean;

import java.util.List;

/**
 * Callback for the weight trend request; success passes the range's start and end dates and the
 * readings, failure a message.
 */
public interface WeightTrendListener {
    void getWeightTrendSuccess(String start, String end, List<WeightTrendBean> list);
    void getWeightTrendFiled(String msg);
}
