/*
 * Callbacks for one DiagnosisDetailsBean: the failure method is declared first and takes a code,
 * and success takes the bean.
 */
package com.talvalix.health.doctor.ui.patients.view;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.ui.patients.bean.DiagnosisDetailsBean;

public interface IGetDiagnosisDetailsView extends IView {

    void getDiagnosisDetailsFiled(String code);

    void getDiagnosisDetailsSuccess(DiagnosisDetailsBean details);
}
