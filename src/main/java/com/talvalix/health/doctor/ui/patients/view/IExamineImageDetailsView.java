/*
 * Callback pair for one ExamineImageDetailsBean: success hands over the bean alone, and failure
 * hands over a code.
 */
package com.talvalix.health.doctor.ui.patients.view;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.ui.patients.bean.ExamineImageDetailsBean;

public interface IExamineImageDetailsView extends IView {
    void getExamineImageDetailsSuccess(ExamineImageDetailsBean mData);

    void getExamineImageDetailsFiled(String code);
}
