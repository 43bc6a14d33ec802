/*
 * Callback pair for a details request: the success method receives one ChineseMedicineDetailsBean,
 * and the Filed method receives a message string.
 */
package com.talvalix.health.doctor.ui.patients.Listener.ChineesMedicine;

import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.ChineseMedicineDetailsBean;

public interface GetChineseMedicineDetailsListener {
    void getChineseMedicineDetailsSuccess(ChineseMedicineDetailsBean chineseMedicineDetailsBean);
    void getChineseMedicineDetailsFiled(String msg);
}
