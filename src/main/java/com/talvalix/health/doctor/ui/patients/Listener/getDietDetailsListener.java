package com.talvalix.health.doctor.ui.patients.Listener;

import com.talvalix.health.doctor.ui.patients.bean.extramural.ExtramuralBean;

/**
 * Callback for one day's data from home; success passes the status and the bean, failure the
 * status and a message.
 */
public interface getDietDetailsListener {
    void getDietDatilsSuccesss(String code, ExtramuralBean bean);
    void getDietDatilsFiled(String code, String msg);
}
