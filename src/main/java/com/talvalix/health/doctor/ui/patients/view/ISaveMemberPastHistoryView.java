/*
 * Save outcome callbacks that pass back only the patient id and doctor id, with no error message
 * on failure.
 */
package com.talvalix.health.doctor.ui.patients.view;

import com.talvalix.health.doctor.base.IView;

/**
 * 保存 既往史
 */
public interface ISaveMemberPastHistoryView extends IView {

    void saveMemberPastHistorySuccess(String patientId, String doctorId);

    void saveMemberPastHistoryFiled(String patientId, String doctorId);
}
