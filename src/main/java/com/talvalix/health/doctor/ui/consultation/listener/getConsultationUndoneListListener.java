/*
 * Callback contract through which the consultation model hands back either a parsed list of
 * consultation beans or a failure message.
 */
package com.talvalix.health.doctor.ui.consultation.listener;

import com.talvalix.health.doctor.ui.consultation.bean.ConsultationUndoneBean;

import java.util.List;

public interface getConsultationUndoneListListener {
    void getConsultationUndoneListSuccess(List<ConsultationUndoneBean> bean);
    void getConsultationUndoneListFiled(String msg);
}
