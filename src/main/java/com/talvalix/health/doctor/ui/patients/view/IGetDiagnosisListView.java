/*
 * Callback pair for DiagnosisListBean lists: success takes the list alone, and failure takes a
 * code string.
 */
package com.talvalix.health.doctor.ui.patients.view;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.ui.patients.bean.DiagnosisListBean;

import java.util.List;

public interface IGetDiagnosisListView extends IView {

    void getDiagnosisListSuccess(List<DiagnosisListBean> mData);

    void getDiagnosisListFiled(String code);
}
