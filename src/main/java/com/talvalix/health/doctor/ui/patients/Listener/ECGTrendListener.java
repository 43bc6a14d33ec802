package com.talvalix.health.doctor.ui.patients.Listener;

import com.talvalix.health.doctor.ui.patients.bean.EcgStatisticVo;

import java.util.List;

/**
 * Callback for the ECG trend request; success passes the ECG statistics, failure a message.
 */
public interface ECGTrendListener {
    void getECGTrendSuccess(List<EcgStatisticVo> list);
    void getECGTrendFiled(String msg);
}
