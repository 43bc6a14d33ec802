/*
 * Receives a list of IllnessBean on success. On failure only a string named code is passed, with
 * no message.
 */
package com.talvalix.health.doctor.ui.patients.view;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.ui.patients.bean.IllnessBean;

import java.util.List;

public interface IIllnessView extends IView{
    void onObtainIllnessListSuccess(List<IllnessBean> stringList);
    void onObtainIllnessListFailed(String code);
}
