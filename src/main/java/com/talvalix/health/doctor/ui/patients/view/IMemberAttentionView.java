/*
 * Four callbacks report the results of attention and cancel attention. Each outcome, success or
 * failure, passes back the patient id and doctor id rather than a message.
 */
package com.talvalix.health.doctor.ui.patients.view;

import com.talvalix.health.doctor.base.IView;

/**
 * 会员关注
 */
public interface IMemberAttentionView extends IView {


    void attentionSuccess(String patientId, String doctorId);

    void attentionFiled(String patientId, String doctorId);

    void cancelAttentionSuccess(String patientId, String doctorId);

    void cancelAttentionFiled(String patientId, String doctorId);
}
