/*
 * Callbacks for CommunicationBean lists: success gives a message and the list, and failure gives a
 * code, then a message.
 */
package com.talvalix.health.doctor.ui.patients.view;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.ui.patients.bean.CommunicationBean;

import java.util.List;

public interface IGetCommunicationListView extends IView {


    void getCommunicationListSuccess(String messageInfo, List<CommunicationBean> mData);

    void getCommunicationListFiled(String code,String msg);
}
