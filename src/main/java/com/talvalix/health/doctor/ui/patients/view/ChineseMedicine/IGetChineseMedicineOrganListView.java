/*
 * Receives the organ list for Chinese medicine screens as a list of Organ on success, or a failure
 * message.
 */
package com.talvalix.health.doctor.ui.patients.view.ChineseMedicine;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.Organ;

import java.util.List;

public interface IGetChineseMedicineOrganListView extends IView {

    void getOrganListSuccess(List<Organ> chineseMedicineList);

    void getOrganListFiled(String message);
}
