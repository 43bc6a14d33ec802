/*
 * Callback pair that delivers one MedicationOrderDetailsBean on success, or a message string
 * through getMedicationOrderDetailsFiled.
 */
package com.talvalix.health.doctor.ui.patients.Listener;

import com.talvalix.health.doctor.ui.patients.bean.MedicationOrderDetailsBean;

public interface onGetMedicationOrderDetailsListener {
    void getMedicationOrderDetailsSuccess(MedicationOrderDetailsBean medicationOrderDetailsBean);
    void getMedicationOrderDetailsFiled(String msg);
}
