/*
 * Receives member statistics as one MemberStatisticsBean with a message, or a message and a code
 * when the request fails.
 */
package com.talvalix.health.doctor.ui.patients.view;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.ui.patients.bean.MemberStatisticsBean;

/**
 * 会员统计
 */
public interface IGetMemberStatisticeView extends IView {
    void getMemberStatisticsSuccess(String message, MemberStatisticsBean memberBean);

    void getMemberStatisticsFiled(String message, String code);
}
