package com.talvalix.health.doctor.ui.education.view;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.ui.education.bean.EduHistoryResult;

import java.util.List;

/**
 * Callbacks giving the history screen one page of browse dates with their courses, or a failure message.
 */
public interface IEduHistoryView extends IView {

    void onObtainEduHistorySuccess(List<EduHistoryResult> results);

    void onObtainEduHistoryFailed(String message);
}
