/*
 * Receives one VisitBeanJson, or a message and a code. Unlike the other views here, it does not
 * extend IView.
 */
package com.talvalix.health.doctor.ui.patients.view;

import com.talvalix.health.doctor.ui.patients.bean.VisitBeanJson;

/**
 * 随访View
 */
public interface IVisitDetailsView {
     void getVisitBeanJsonSuccess(VisitBeanJson visitBeanJson);

     void getVisitBeanJsonFiled(String message, String code);
}
