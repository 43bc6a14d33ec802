package com.talvalix.health.doctor.ui.patients.Listener;

import com.talvalix.health.doctor.ui.patients.bean.PatientBean;

/**
 * Callback for a member's basic info; success passes the status and the bean, failure the status
 * and a message.
 */
public interface getMemberBasicInfoListener {
    void getMemberBasicInfoSuccess(String code, PatientBean bean);
    void getMemberBasicInfoFiled(String code, String msg);
}
