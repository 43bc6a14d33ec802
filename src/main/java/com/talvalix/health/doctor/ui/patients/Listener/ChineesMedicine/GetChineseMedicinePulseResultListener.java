/*
 * Callback pair that delivers one PulseResultBean on success, or a message string through
 * getPulseResultFiled.
 */
package com.talvalix.health.doctor.ui.patients.Listener.ChineesMedicine;

import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.PulseResultBean;

public interface GetChineseMedicinePulseResultListener {
    void getPulseResultSuccess(PulseResultBean pulseResultBean);
    void getPulseResultFiled(String msg);
}
