package com.talvalix.health.doctor.ui.patients.Listener;

import com.talvalix.health.doctor.ui.patients.bean.ExamineImageBean;

import java.util.List;

/**
 * Callback for the exam image records list; success passes the records, failure a message.
 */
public interface GetExamineImageListListener {
    void getExamineImageListSuccess(List<ExamineImageBean> data);
    void getExamineImageListFiled(String errorMsg);
}
