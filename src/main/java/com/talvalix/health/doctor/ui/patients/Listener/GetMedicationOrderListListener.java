package com.talvalix.health.doctor.ui.patients.Listener;

import com.talvalix.health.doctor.ui.patients.bean.MedicationOrderListBean;

import java.util.List;

/**
 * Callback for a page of medical orders; success passes the orders, failure a message.
 */
public interface GetMedicationOrderListListener {
    void getMedicationOrderListSuccess(List<MedicationOrderListBean> data);
    void getMedicationOrderListFiled(String errCode);
}
