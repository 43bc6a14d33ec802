package com.talvalix.health.doctor.ui.education.view.live;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.ui.education.bean.live.LiveListBean;

import java.util.List;

/**
 * Callbacks giving the live tab one page of live lessons, or a failure message.
 */
public interface IGetLiveListView extends IView {

    void getLiveListSuccess(List<LiveListBean> result);

    void getLiveListFiled(String msg);
}
