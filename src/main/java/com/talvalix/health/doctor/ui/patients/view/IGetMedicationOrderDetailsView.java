/*
 * Callback pair for one MedicationOrderDetailsBean: success passes the bean alone, and failure
 * passes a code string.
 */
package com.talvalix.health.doctor.ui.patients.view;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.ui.patients.bean.MedicationOrderDetailsBean;

public interface IGetMedicationOrderDetailsView extends IView {


    void getMedicationOrderDetailsSuccess(MedicationOrderDetailsBean mData);

    void getMedicationOrderDetailsFiled(String code);
}
