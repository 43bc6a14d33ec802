/*
 * Receives sport frequency dictionary entries as an ArrayList of CommDictionaryData, or a failure
 * message. Implementers must accept the concrete ArrayList type.
 */
package com.talvalix.health.doctor.ui.patients.view;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.ui.patients.bean.CommDictionaryData;

import java.util.ArrayList;

/**
 * 运动频率
 */
public interface IGetSportTimeDictionaryView extends IView {

    void getSportTimeDictionarySuccess(ArrayList<CommDictionaryData> presentDiseaseList);

    void getSportTimeDictionaryFiled(String message);
}
