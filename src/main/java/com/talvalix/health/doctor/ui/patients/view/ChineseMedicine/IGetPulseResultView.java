/*
 * Receives a pulse result as one PulseResultBean on success, or a message on failure. The success
 * parameter's name does not match its type.
 */
package com.talvalix.health.doctor.ui.patients.view.ChineseMedicine;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.PulseResultBean;

public interface IGetPulseResultView extends IView {

    void getPulseResultSuccess(PulseResultBean prescriptionBean);

    void getPulseResultFiled(String message);
}
