/*
 * Receives a member's diagnosed diseases as a list of BodyStatusBean plus a message, or a message
 * and a code when the request fails.
 */
package com.talvalix.health.doctor.ui.patients.view;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.ui.patients.bean.BodyStatusBean;

import java.util.List;

/**
 * 诊断列表
 */
public interface IGetMemberDiagnosedDiseaseView extends IView {
    void getMemberDiagnosedDiseaseSuccess(String message, List<BodyStatusBean> presentDiseaseList);

    void getMemberDiagnosedDiseaseFiled(String message, String code);
}
