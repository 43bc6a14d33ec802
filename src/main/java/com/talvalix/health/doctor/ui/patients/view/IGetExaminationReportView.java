/*
 * Callback pair for ExaminationReportBean lists: success receives the list alone, and failure
 * receives a single code string.
 */
package com.talvalix.health.doctor.ui.patients.view;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.ui.patients.bean.ExaminationReportBean;

import java.util.List;

public interface IGetExaminationReportView extends IView {


    void getExaminationReportListSuccess(List<ExaminationReportBean> mData);

    void getExaminationReportListFiled(String code);
}
