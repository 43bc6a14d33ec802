/*
 * Callback pair for BsTrendBean records: success receives just the list, with no message or code,
 * and failure receives a code.
 */
package com.talvalix.health.doctor.ui.patients.view;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.ui.patients.bean.BsTrendBean;

import java.util.List;

public interface IBsTrendView extends IView {


    void getBsTrendSuccess(List<BsTrendBean> mData);

    void getBsTrendFiled(String code);
}
