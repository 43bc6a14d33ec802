package com.talvalix.health.doctor.ui.patients.Listener;

import com.talvalix.health.doctor.ui.patients.bean.CustomerFamliyBean;

import java.util.List;

/**
 * Callback for the family members request; success passes the members, failure a message.
 */
public interface GetCustomerFamilyListListener {
    void getCustomerFamilyListSuccess(List<CustomerFamliyBean> data);
    void getCustomerFamilyListFiled(String msg);
}
