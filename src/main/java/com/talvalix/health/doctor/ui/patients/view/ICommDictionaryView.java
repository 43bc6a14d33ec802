/*
 * Callback pair for CommDictionaryData lists: success passes only the list, and failure passes a
 * single code string.
 */
package com.talvalix.health.doctor.ui.patients.view;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.ui.patients.bean.CommDictionaryData;

import java.util.List;

public interface ICommDictionaryView extends IView {


    void getCommDictionaryCodeListSuccess(List<CommDictionaryData> mData);

    void getCommDictionaryCodeListFiled(String code);
}
