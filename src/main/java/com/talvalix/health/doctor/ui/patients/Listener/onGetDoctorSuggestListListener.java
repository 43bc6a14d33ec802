package com.talvalix.health.doctor.ui.patients.Listener;

import com.talvalix.health.doctor.ui.patients.bean.DiseaseExpandSuggestBean;

import java.util.List;

/**
 * Callback for the expert disease advice list; success passes the advice, failure a message.
 */
public interface onGetDoctorSuggestListListener {
    void getDoctorSuggestListSuccess(List<DiseaseExpandSuggestBean> data);
    void getDoctorSuggestListFiled(String msg);
}
