/*
 * Callback contract for a room-detail request: one method receives the parsed room bean, the other
 * a failure message.
 */
package com.talvalix.health.doctor.ui.consultation.listener;

import com.talvalix.health.doctor.ui.consultation.bean.ConsultationRoomBean;

public interface onRoomDetailsInfoListener {
    void onRoomDetailsInfoSuccess(ConsultationRoomBean bean);
    void onRoomDetailsInfoFiled(String msg);
}
