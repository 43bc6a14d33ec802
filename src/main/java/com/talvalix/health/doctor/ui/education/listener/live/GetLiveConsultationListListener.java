/*
 * Callback contract for a live consultation list request: one method takes the parsed beans, the
 * other a failure message.
 */
package com.talvalix.health.doctor.ui.education.listener.live;

import com.talvalix.health.doctor.ui.education.bean.live.LiveListConsultationBean;

import java.util.List;

public interface GetLiveConsultationListListener {
    void getLiveListSuccess(List<LiveListConsultationBean> list);

    void getLiveListFiled(String msg);
}
