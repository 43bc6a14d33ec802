/*
 * Callback pair that reports education history records or a failure message.
 */
package com.talvalix.health.doctor.ui.education.listener;

import com.talvalix.health.doctor.ui.education.bean.EduHistoryResult;

import java.util.List;

public interface onEduHistoryListener {
    void getEduHistorySuccess(List<EduHistoryResult> result);

    void getEduHistoryFailed(String msg);
}
