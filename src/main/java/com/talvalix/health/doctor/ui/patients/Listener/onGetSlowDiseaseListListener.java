/*
 * Callbacks that deliver a List of SlowDiseaseBean on success, or a message string through
 * getSlowDiseaseListFiled.
 */
package com.talvalix.health.doctor.ui.patients.Listener;

import com.talvalix.health.doctor.ui.patients.bean.SlowDiseaseBean;

import java.util.List;

public interface onGetSlowDiseaseListListener {
    void getSlowDiseaseListSuccess(List<SlowDiseaseBean> slowDiseaseBeans);
    void getSlowDiseaseListFiled(String msg);
}
