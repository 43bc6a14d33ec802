/*
 * Callback pair for DiseaseTreeBean lists: success takes only the list, and failure takes only a
 * code.
 */
package com.talvalix.health.doctor.ui.patients.view;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.ui.patients.bean.DiseaseTreeBean;

import java.util.List;

public interface IGetDiseaseTreeView extends IView {

    void getDiseaseTreeListSuccess(List<DiseaseTreeBean> mData);

    void getDiseaseTreeListFiled(String code);
}
