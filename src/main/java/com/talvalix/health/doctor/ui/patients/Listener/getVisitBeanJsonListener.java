package com.talvalix.health.doctor.ui.patients.Listener;

import com.talvalix.health.doctor.ui.patients.bean.VisitBeanJson;

/**
 * Callback for one follow-up visit; success passes the bean, failure the status and a message.
 */
public interface getVisitBeanJsonListener {
    void getVisitBeanJsonSuccess(VisitBeanJson visitBeanJson);
    void getVisitBeanJsonFiled(String code, String errorMsg);
}
