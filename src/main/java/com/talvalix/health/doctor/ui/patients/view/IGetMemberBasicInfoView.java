/*
 * Holds two separate success and failure callback pairs. One pair is for basic member data and the
 * other is for weight, height and temperature. Both success methods carry a PatientBean with a
 * message, and each failure method carries a message and a code.
 */
package com.talvalix.health.doctor.ui.patients.view;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.ui.patients.bean.PatientBean;

/**
 * 数据收集 个人基础信息
 */
public interface IGetMemberBasicInfoView extends IView {
    void getMemberBasicInfoSuccess(String message, PatientBean patientBean);

    void getMemberBasicInfoFiled(String message, String code);

    void getMemberWeightHeightTemperatureSuccess(String message, PatientBean patientBean);

    void getMemberWeightHeightTemperatureFiled(String message, String code);
}
