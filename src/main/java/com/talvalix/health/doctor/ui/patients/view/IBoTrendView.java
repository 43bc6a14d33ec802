/*
 * Callback pair for loading BoTrendBean records: success gets a message, a code and the list, and
 * failure gets only a code.
 */
package com.talvalix.health.doctor.ui.patients.view;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.ui.patients.bean.BoTrendBean;

import java.util.List;

public interface IBoTrendView extends IView {


    void getBoTrendSuccess(String msg, String code, List<BoTrendBean> mData);

    void getBoTrendFiled(String code);
}
