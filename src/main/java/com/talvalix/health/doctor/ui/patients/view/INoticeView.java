/*
 * Receives a list of NoticeBean when loading succeeds, or a message string when it fails.
 */
package com.talvalix.health.doctor.ui.patients.view;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.ui.patients.bean.NoticeBean;

import java.util.List;

public interface INoticeView extends IView{
    void getNoticeListSuccess(List<NoticeBean> noticeList);
    void getNoticeListFiled(String message);
}
