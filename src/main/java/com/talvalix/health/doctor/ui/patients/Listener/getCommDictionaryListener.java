package com.talvalix.health.doctor.ui.patients.Listener;

import com.talvalix.health.doctor.ui.patients.bean.CommDictionaryData;

import java.util.List;

/**
 * Callback for a dictionary list request (the symptoms); success passes the entries, failure a
 * message.
 */
public interface getCommDictionaryListener {
    void getCommDictionaryCodeListSuccess(List<CommDictionaryData> commDictionaryDatas);
    void getCommDictionaryCodeListFiled(String errorMsg);
}
