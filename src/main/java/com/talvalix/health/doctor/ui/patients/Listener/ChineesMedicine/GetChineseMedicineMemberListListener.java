/*
 * Callback pair for a member list request: success receives a List of ChineseMedicineMemberBean
 * entries, and the Filed method receives a message string.
 */
package com.talvalix.health.doctor.ui.patients.Listener.ChineesMedicine;

import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.ChineseMedicineMemberBean;

import java.util.List;

public interface GetChineseMedicineMemberListListener {
    void getChineseMedicineMemberListSuccess(List<ChineseMedicineMemberBean> chineseMedicineMemberBeans);
    void getChineseMedicineMemberListFiled(String msg);
}
