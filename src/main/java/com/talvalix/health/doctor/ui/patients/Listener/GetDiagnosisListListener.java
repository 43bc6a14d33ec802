package com.talvalix.health.doctor.ui.patients.Listener;

import com.talvalix.health.doctor.ui.patients.bean.DiagnosisListBean;

import java.util.List;

/**
 * Callback for a page of diagnosis records; success passes the records, failure a message.
 */
public interface GetDiagnosisListListener {
    void getDiagnosisListSuccess(List<DiagnosisListBean> data);
    void getDiagnosisListFiled(String errCode);
}
