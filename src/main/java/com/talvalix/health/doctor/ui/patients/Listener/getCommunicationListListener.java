package com.talvalix.health.doctor.ui.patients.Listener;

import com.talvalix.health.doctor.ui.patients.bean.CommunicationBean;

import java.util.List;

/**
 * Callback for the communication records request; success passes the status and the records,
 * failure the status and a message.
 */
public interface getCommunicationListListener {
    void getCommunicationListSuccess(String code, List<CommunicationBean> list);
    void getCommunicationListFiled(String code, String msg);
}
