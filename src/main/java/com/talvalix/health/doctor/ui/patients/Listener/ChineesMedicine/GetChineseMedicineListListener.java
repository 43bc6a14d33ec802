/*
 * Callback pair for a list request: success gets a List of ChineMedicineListBean, and
 * getChineseMedicineListFiled gets a message string.
 */
package com.talvalix.health.doctor.ui.patients.Listener.ChineesMedicine;

import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.ChineMedicineListBean;

import java.util.List;

public interface GetChineseMedicineListListener {
    void getChineseMedicineListSuccess(List<ChineMedicineListBean> chineMedicineListBeans);
    void getChineseMedicineListFiled(String msg);
}
