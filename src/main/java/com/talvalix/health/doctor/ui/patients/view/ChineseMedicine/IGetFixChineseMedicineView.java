/*
 * Receives the outcome of the fix Chinese medicine call: a member order id on success, or a
 * message on failure.
 */
package com.talvalix.health.doctor.ui.patients.view.ChineseMedicine;

import com.talvalix.health.doctor.base.IView;

public interface IGetFixChineseMedicineView extends IView {

    void getFixChineseMedicineSuccess(String memberOrderId);

    void getFixChineseMedicineFiled(String message);
}
