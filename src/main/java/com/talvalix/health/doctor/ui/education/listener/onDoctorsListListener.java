/*
 * Callback pair that reports a list of doctors or a failure message.
 */
package com.talvalix.health.doctor.ui.education.listener;

import com.talvalix.health.doctor.ui.education.bean.DoctorBean;

import java.util.List;

public interface onDoctorsListListener {
    void getDoctorlistSuccess(List<DoctorBean> result);

    void getDoctorlistFailed(String msg);
}
