/*
 * View contract for screens that show one consultation room; the presenter calls one method with
 * the room bean or the other with a failure message.
 */
package com.talvalix.health.doctor.ui.consultation.view;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.ui.consultation.bean.ConsultationRoomBean;

public interface IConsultationRoomInfoView extends IView
{

    void onRoomDetailsInfoSuccess(ConsultationRoomBean bean);
    void onRoomDetailsInfoFiled(String msg);


}
