/*
 * Callback pair for MedicationOrderListBean lists: success passes the list alone, and failure
 * passes a single code string.
 */
package com.talvalix.health.doctor.ui.patients.view;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.ui.patients.bean.MedicationOrderListBean;

import java.util.List;

public interface IGetMedicationOrderListView extends IView {


    void getMedicationOrderListSuccess(List<MedicationOrderListBean> mData);

    void getMedicationOrderListFiled(String code);
}
