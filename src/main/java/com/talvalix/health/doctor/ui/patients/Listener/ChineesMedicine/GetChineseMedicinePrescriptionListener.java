/*
 * Callback pair that delivers one PrescriptionBean on success, or a message string through
 * getPrescriptionFiled.
 */
package com.talvalix.health.doctor.ui.patients.Listener.ChineesMedicine;

import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.PrescriptionBean;

public interface GetChineseMedicinePrescriptionListener {
    void getPrescriptionSuccess(PrescriptionBean mPrescriptionBean);

    void getPrescriptionFiled(String msg);
}
