package com.talvalix.health.doctor.ui.patients.Listener;

import com.talvalix.health.doctor.ui.patients.bean.ExamineImageDetailsBean;

/**
 * Callback for one exam image record; success passes the bean, failure a message.
 */
public interface GetExamineImageDetailsListener {
    void getExamineImageDetailsSuccess(ExamineImageDetailsBean bean);
    void getExamineImageDetailsFiled(String errCode);
}
