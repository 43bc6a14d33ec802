/*
 * Callback pair for one EcgDataBean: success passes the bean, and failure passes a code string.
 */
package com.talvalix.health.doctor.ui.patients.view;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.ui.patients.bean.EcgDataBean;

public interface IGetECGDataView extends IView {


    void getECGDataSuccess( EcgDataBean mData);

    void getECGDataFiled(String code);
}
