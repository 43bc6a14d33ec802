/*
 * Receives the disease list for Chinese medicine screens as a list of Disease on success, or a
 * failure message.
 */
package com.talvalix.health.doctor.ui.patients.view.ChineseMedicine;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.Disease;

import java.util.List;

public interface IGetChineseMedicineDiseaseListView extends IView {

    void getDiseaseListSuccess(List<Disease> chineseMedicineList);

    void getDiseaseListFiled(String message);
}
