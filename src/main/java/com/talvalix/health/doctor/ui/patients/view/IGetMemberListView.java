/*
 * Receives the member list as MemberBean items plus a message, or a message and a code when
 * loading fails.
 */
package com.talvalix.health.doctor.ui.patients.view;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.ui.patients.bean.MemberBean;

import java.util.List;

/**
 * 会员列表
 */
public interface IGetMemberListView extends IView {

    void getMemberListSuccess(String message, List<MemberBean> presentDiseaseList);

    void getMemberListFiled(String message, String code);
}
