/*
 * Callbacks that deliver a List of IllnessBean, or a message through getIllnessListFiled.
 */
package com.talvalix.health.doctor.ui.patients.Listener;

import com.talvalix.health.doctor.ui.patients.bean.IllnessBean;

import java.util.List;

public interface onIllnessListListener {
    void getIllnessListSuccess(List<IllnessBean> illnessBeans);
    void getIllnessListFiled(String msg);
}
