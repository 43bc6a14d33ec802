/*
 * Callback pair for CustomerFamliyBean lists: success receives the list alone, and failure
 * receives one code string.
 */
package com.talvalix.health.doctor.ui.patients.view;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.ui.patients.bean.CustomerFamliyBean;

import java.util.List;

public interface IGetCustomerFamilyView extends IView {

    void getCustomerFamilyListSuccess(List<CustomerFamliyBean> mData);

    void getCustomerFamilyListFiled(String code);
}
