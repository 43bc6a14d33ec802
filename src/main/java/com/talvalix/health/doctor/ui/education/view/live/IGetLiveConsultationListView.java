package com.talvalix.health.doctor.ui.education.view.live;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.ui.education.bean.live.LiveListConsultationBean;

import java.util.List;

/**
 * Callbacks giving the video-link screen the doctor's rooms, or a failure message.
 */
public interface IGetLiveConsultationListView extends IView {

    void getLiveConsultationListSuccess(List<LiveListConsultationBean> beanList);

    void getLiveConsultationListFiled(String msg);
}
