package com.talvalix.health.doctor.ui.patients.Listener;

import com.talvalix.health.doctor.ui.patients.bean.PatientBean;

/**
 * Callback for a member's latest weight, height and temperature; success passes the status and the
 * bean, failure the status and a message.
 */
public interface getMemberWeightHeightTemperatureListener {
    void getMemberWeightHeightTemperatureSuccess(String code, PatientBean data);
    void getMemberWeightHeightTemperatureFiled(String code, String msg);
}
