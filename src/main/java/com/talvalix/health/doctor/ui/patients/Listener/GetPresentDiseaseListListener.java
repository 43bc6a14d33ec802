package com.talvalix.health.doctor.ui.patients.Listener;

import com.talvalix.health.doctor.ui.patients.bean.PresentDiseaseBean;

import java.util.List;

/**
 * Callback for the present illness records of a day; success passes the records, failure a
 * message.
 */
public interface GetPresentDiseaseListListener {
    void getPresentDiseaseListSuccess(List<PresentDiseaseBean> data);
    void getPresentDiseaseListFiled(String msg);
}
