package com.talvalix.health.doctor.ui.patients.Listener;

import com.talvalix.health.doctor.ui.patients.bean.DiseaseTreeBean;

import java.util.List;

/**
 * Callback for the disease tree request; success passes the disease groups, failure a message.
 */
public interface GetDiseaseTreeListListener {
    void getDiseaseTreeListSuccess(List<DiseaseTreeBean> diseaseTreeBeanList);
    void getDiseaseTreeListFiled(String errCode);
}
