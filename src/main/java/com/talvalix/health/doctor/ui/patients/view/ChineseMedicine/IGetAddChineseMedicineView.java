/*
 * Receives the outcome of the add Chinese medicine call: a member order id on success, or a
 * message on failure.
 */
package com.talvalix.health.doctor.ui.patients.view.ChineseMedicine;

import com.talvalix.health.doctor.base.IView;

public interface IGetAddChineseMedicineView extends IView {

    void getAddChineseMedicineSuccess(String memberOrderId);

    void getAddChineseMedicineFiled(String message);
}
