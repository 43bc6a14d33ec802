/*
 * Callback pair that delivers one StandardDataBean, or a message through getStandarDataFiled.
 */
package com.talvalix.health.doctor.ui.patients.Listener;

import com.talvalix.health.doctor.ui.patients.bean.StandardDataBean;

public interface onGetStandarDataListener {
    void getStandarDataSuccess(StandardDataBean standardDataBean);
    void getStandarDataFiled(String msg);
}
