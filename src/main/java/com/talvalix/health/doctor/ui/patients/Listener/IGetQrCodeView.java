package com.talvalix.health.doctor.ui.patients.Listener;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.ui.patients.bean.PersonQRBean;

/**
 * 二维码: the view PatientsPresenter.getPersonQRCode reports the doctor's QR card to.
 */
public interface IGetQrCodeView extends IView {
    void getQrCodeSuccess(PersonQRBean personQRBean);

    void getQrCodeFiled(String msg);
}
