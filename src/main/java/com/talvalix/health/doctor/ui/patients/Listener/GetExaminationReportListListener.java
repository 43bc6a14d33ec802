package com.talvalix.health.doctor.ui.patients.Listener;

import com.talvalix.health.doctor.ui.patients.bean.ExaminationReportBean;

import java.util.List;

/**
 * Callback for the examination report list; success passes the reports, failure a message.
 */
public interface GetExaminationReportListListener {
    void getExaminationReportListSuccess(List<ExaminationReportBean> data);
    void getExaminationReportListFiled(String errCode);
}
