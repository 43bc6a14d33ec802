/*
 * View contract for screens that list consultations; the presenter delivers both undone and
 * completed lists through the same success method and reports failures as a message.
 */
package com.talvalix.health.doctor.ui.consultation.view;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.ui.consultation.bean.ConsultationUndoneBean;

import java.util.List;

public interface IConsultationUndoneListView extends IView
{

     void getConsultationUndoneListSuccess(List<ConsultationUndoneBean> bean);
     void getConsultationUndoneListFiled(String msg);
    
}
