/*
 * Callback pair: the success method takes a result string, and the Filed method takes a message.
 */
package com.talvalix.health.doctor.ui.patients.Listener.ChineesMedicine;

public interface GetFixChineseMedicineListener {
    void getFixChineseMedicineSuccess(String result);
    void getFixChineseMedicineFiled(String msg);
}
