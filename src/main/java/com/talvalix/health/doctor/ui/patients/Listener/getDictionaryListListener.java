package com.talvalix.health.doctor.ui.patients.Listener;

import com.talvalix.health.doctor.ui.patients.bean.DictionaryBean;

import java.util.List;

/**
 * Callback for a dictionary request; success passes the status, the entries and the first entry's
 * dictionary code (null when there is none), failure the status and a message.
 */
public interface getDictionaryListListener {
    void getDictionaryListSuccess(String code, List<DictionaryBean> dicList, String dictionaryCode);
    void getDictionaryListFiled(String code, String msg);
}
