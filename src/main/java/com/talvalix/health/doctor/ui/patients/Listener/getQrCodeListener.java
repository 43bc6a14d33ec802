package com.talvalix.health.doctor.ui.patients.Listener;

import com.talvalix.health.doctor.ui.patients.bean.PersonQRBean;

/**
 * Callback for the signed-in doctor's QR card; success passes the bean, failure a message.
 */
public interface getQrCodeListener {
    void getQrCodeSuccess(PersonQRBean bean);
    void getQrCodeFiled(String errCode);
}
