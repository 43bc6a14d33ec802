/*
 * Callback pair that reports a disease list result or a failure message.
 */
package com.talvalix.health.doctor.ui.education.listener;

import com.talvalix.health.doctor.ui.education.bean.DiseaseBean;

import java.util.List;

public interface onDiseaseListListener {
    void getDiseaseListSuccess(List<DiseaseBean> result);

    void getDiseaseListFailed(String msg);
}
