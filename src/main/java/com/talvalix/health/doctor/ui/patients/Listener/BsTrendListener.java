package com.talvalix.health.doctor.ui.patients.Listener;

import com.talvalix.health.doctor.ui.patients.bean.BsTrendBean;

import java.util.List;

/**
 * Callback for the blood sugar trend request; success passes the readings, failure a message.
 */
public interface BsTrendListener {
    void getBsTrendSuccess(List<BsTrendBean> list);
    void getBsTrendFiled(String msg);
}
