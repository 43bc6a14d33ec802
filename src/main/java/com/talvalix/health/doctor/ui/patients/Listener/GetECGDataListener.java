package com.talvalix.health.doctor.ui.patients.Listener;

import com.talvalix.health.doctor.ui.patients.bean.EcgDataBean;

/**
 * Callback for one ECG recording; success passes the bean, failure a message.
 */
public interface GetECGDataListener {
    void getECGDataSuccess(EcgDataBean bean);
    void getECGDataFiled(String msg);
}
