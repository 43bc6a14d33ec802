/*
 * Callback pair: getAddChineseMedicineSuccess takes a result string, and
 * getAddChineseMedicineFiled takes a message.
 */
package com.talvalix.health.doctor.ui.patients.Listener.ChineesMedicine;

public interface GetAddChineseMedicineListener {
    void getAddChineseMedicineSuccess(String result);
    void getAddChineseMedicineFiled(String msg);
}
