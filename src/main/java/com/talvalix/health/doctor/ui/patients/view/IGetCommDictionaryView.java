/*
 * Callbacks for CommDictionaryData: unlike ICommDictionaryView, success takes an ArrayList plus an
 * Integer code, and failure takes a String code.
 */
package com.talvalix.health.doctor.ui.patients.view;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.ui.patients.bean.CommDictionaryData;

import java.util.ArrayList;

public interface IGetCommDictionaryView extends IView {


    void getCommDictionarySuccess(ArrayList<CommDictionaryData> mData, Integer code);

    void getCommTypeDictionaryFiled(String code);
}
