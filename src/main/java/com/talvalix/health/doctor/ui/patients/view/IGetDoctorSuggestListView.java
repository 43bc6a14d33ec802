/*
 * Callback pair for DiseaseExpandSuggestBean lists: success takes only the list, and failure takes
 * only a single code string.
 */
package com.talvalix.health.doctor.ui.patients.view;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.ui.patients.bean.DiseaseExpandSuggestBean;

import java.util.List;

public interface IGetDoctorSuggestListView extends IView {

    void getDoctorSuggestListSuccess(List<DiseaseExpandSuggestBean> mData);

    void getDoctorSuggestListFiled(String code);

}
