package com.talvalix.health.doctor.ui.patients.Listener;

import com.talvalix.health.doctor.ui.patients.bean.MemberBean;

import java.util.List;

/**
 * Callback for a page of the doctor's members; success passes the status and the members, failure
 * the status and a message.
 */
public interface getMemberListListener {
    void getMemberListSuccess(String code, List<MemberBean> memberList);
    void getMemberListFiled(String code, String msg);
}
