/*
 * Receives a StandardDataBean when the standard data request succeeds, or a message string when it
 * fails.
 */
package com.talvalix.health.doctor.ui.patients.view;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.ui.patients.bean.StandardDataBean;

public interface IGetStandarDataView extends IView{
    void getStandarDataSuccess(StandardDataBean standardDataBean);
    void getStandarDataFiled(String message);
}
