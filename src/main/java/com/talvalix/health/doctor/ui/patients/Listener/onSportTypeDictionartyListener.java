/*
 * Callbacks that deliver an ArrayList of CommDictionaryData on success, or a message string
 * through getSportTypeDictionartyFiled.
 */
package com.talvalix.health.doctor.ui.patients.Listener;

import com.talvalix.health.doctor.ui.patients.bean.CommDictionaryData;

import java.util.ArrayList;

public interface onSportTypeDictionartyListener {
    void getSportTypeDictionartySuccess(ArrayList<CommDictionaryData> commDictionaryData);
    void getSportTypeDictionartyFiled(String msg);
}
