/*
 * Callback pair that reports education list items or a failure message.
 */
package com.talvalix.health.doctor.ui.education.listener;

import com.talvalix.health.doctor.ui.education.bean.EduListBean;

import java.util.List;

public interface onEduListListener {
    void getEduListSuccess(List<EduListBean> result);

    void getEduListFiled(String msg);
}
