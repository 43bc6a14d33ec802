/*
 * Callbacks for DictionaryBean lists: success carries the message, the list and the code, in that
 * order, and failure carries the message, then the code.
 */
package com.talvalix.health.doctor.ui.patients.view;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.ui.patients.bean.DictionaryBean;

import java.util.List;

public interface IDictionaryView extends IView {


    void getDictionaryListSuccess(String messageInfo, List<DictionaryBean> mData, String code);

    void getDictionaryListFiled(String messageInfo, String code);
}
