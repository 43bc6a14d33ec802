/*
 * Receives sport type dictionary entries as an ArrayList of CommDictionaryData, the same entry
 * type the sport time dictionary view uses, or a failure message.
 */
package com.talvalix.health.doctor.ui.patients.view;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.ui.patients.bean.CommDictionaryData;

import java.util.ArrayList;

/**
 * 运动类型
 */
public interface IGetSportTypeDictionaryView extends IView {

    void getSportTypeDictionarySuccess(ArrayList<CommDictionaryData> presentDiseaseList);

    void getSportTypeDictionaryFiled(String message);
}
