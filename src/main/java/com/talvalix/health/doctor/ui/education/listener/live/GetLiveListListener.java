/*
 * Callback contract for a live list request, taking either the parsed beans or a failure message.
 */
package com.talvalix.health.doctor.ui.education.listener.live;

import com.talvalix.health.doctor.ui.education.bean.live.LiveListBean;

import java.util.List;

public interface GetLiveListListener {
    void getLiveListSuccess(List<LiveListBean> list);

    void getLiveListFiled(String msg);
}
