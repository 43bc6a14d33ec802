/*
 * Callback pair for loading BpTrendBean records: success gets a message, a code and the list, and
 * failure gets only a code.
 */
package com.talvalix.health.doctor.ui.patients.view;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.ui.patients.bean.BpTrendBean;

import java.util.List;

public interface IBpTrendView extends IView {


    void getBpTrendSuccess(String msg, String code, List<BpTrendBean> mData);

    void getBpTrendFiled(String code);
}
