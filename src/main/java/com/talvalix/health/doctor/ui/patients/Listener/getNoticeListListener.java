package com.talvalix.health.doctor.ui.patients.Listener;

import com.talvalix.health.doctor.ui.patients.bean.NoticeBean;

import java.util.List;

/**
 * Callback for the notice settings request; success passes the settings, failure a message.
 */
public interface getNoticeListListener {
    void getNoticeListSuccess(List<NoticeBean> list);
    void getNoticeListFiled(String msg);
}
