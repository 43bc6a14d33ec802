package com.talvalix.health.doctor.ui.patients.Listener;

import com.talvalix.health.doctor.ui.patients.bean.BodyStatusBean;

import java.util.List;

/**
 * Callback for a member's diagnosed diseases; success passes the status and the diseases, failure
 * the status and a message.
 */
public interface getMemberDiagnosedDiseaseListener {
    void getMemberDiagnosedDiseaseSuccess(String code, List<BodyStatusBean> data);
    void getMemberDiagnosedDiseaseFiled(String code, String msg);
}
