/*
 * Receives a prescription as one PrescriptionBean when loading succeeds, or a message string when
 * it fails.
 */
package com.talvalix.health.doctor.ui.patients.view.ChineseMedicine;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.PrescriptionBean;

public interface IGetPrescriptionView extends IView {

    void getPrescriptionSuccess(PrescriptionBean prescriptionBean);

    void getPrescriptionFiled(String message);
}
