/*
 * Receives a list of PresentDiseaseBean on success, or a failure message. Unlike the member views,
 * its failures carry no code.
 */
package com.talvalix.health.doctor.ui.patients.view;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.ui.patients.bean.PresentDiseaseBean;

import java.util.List;

/**
 * 既往史--现疾病史
 */
public interface IGetPresentDiseaseListView extends IView {

    void getGetPresentDiseaseListSuccess(List<PresentDiseaseBean> presentDiseaseList);

    void getGetPresentDiseaseListFiled(String message);
}
