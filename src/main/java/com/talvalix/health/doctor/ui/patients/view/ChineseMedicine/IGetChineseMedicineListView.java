/*
 * Delivers a Chinese medicine list to the view: a list of ChineMedicineListBean on success, or a
 * message describing the failure otherwise.
 */
package com.talvalix.health.doctor.ui.patients.view.ChineseMedicine;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.ChineMedicineListBean;

import java.util.List;

public interface IGetChineseMedicineListView extends IView {

    void getChineseMedicineListSuccess(List<ChineMedicineListBean> chineseMedicineList);

    void getChineseMedicineListFiled(String message);
}
