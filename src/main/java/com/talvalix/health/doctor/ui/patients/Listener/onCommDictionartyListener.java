package com.talvalix.health.doctor.ui.patients.Listener;

import com.talvalix.health.doctor.ui.patients.bean.CommDictionaryData;

import java.util.ArrayList;

/**
 * Callback for a dictionary table request; success passes the entries and the caller's dictionary
 * type, failure a message.
 */
public interface onCommDictionartyListener {
    void getCommDictionartySuccess(ArrayList<CommDictionaryData> commDictionaryData, Integer dictionaryType);
    void getCommDictionartyFiled(String msg);
}
