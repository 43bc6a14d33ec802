/*
 * Receives Chinese medicine details as one ChineseMedicineDetailsBean on success, or a message on
 * failure. The success argument is a single bean, not a list.
 */
package com.talvalix.health.doctor.ui.patients.view.ChineseMedicine;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.ChineseMedicineDetailsBean;

public interface IGetChineseMedicineDetailsView extends IView {

    void getChineseMedicineDetailsSuccess(ChineseMedicineDetailsBean chineseMedicineList);

    void getChineseMedicineDetailsFiled(String message);
}
