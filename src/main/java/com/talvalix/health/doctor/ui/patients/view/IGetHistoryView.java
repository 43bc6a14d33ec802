/*
 * Callbacks for one HistoryBean: success gives a code and the bean, and failure gives a code and a
 * message.
 */
package com.talvalix.health.doctor.ui.patients.view;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.ui.patients.bean.HistoryBean;

public interface IGetHistoryView extends IView {


    void getHistoryBeanSuccess(String code, HistoryBean mData);

    void getHistoryBeanFiled(String code,String msg);
}
