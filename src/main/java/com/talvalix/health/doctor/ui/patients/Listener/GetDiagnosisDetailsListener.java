package com.talvalix.health.doctor.ui.patients.Listener;

import com.talvalix.health.doctor.ui.patients.bean.DiagnosisDetailsBean;

/**
 * Callback for one diagnosis record; success passes the bean, failure a message.
 */
public interface GetDiagnosisDetailsListener {
    void getDiagnosisDetailsSuccess(DiagnosisDetailsBean bean);
    void getDiagnosisDetailsFiled(String errCode);
}
