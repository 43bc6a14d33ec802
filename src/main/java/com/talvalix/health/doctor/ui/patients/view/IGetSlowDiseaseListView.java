/*
 * Receives a list of SlowDiseaseBean on success, or a message string when the request fails.
 */
package com.talvalix.health.doctor.ui.patients.view;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.ui.patients.bean.SlowDiseaseBean;

import java.util.List;

/**
 * 既往史--慢病
 */
public interface IGetSlowDiseaseListView extends IView {

    void getSlowDiseaseListSuccess(List<SlowDiseaseBean> slowDiseaseList);

    void getSlowDiseaseListFiled(String message);
}
