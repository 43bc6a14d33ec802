/*
 * Callbacks that deliver a List of Disease objects on success, or a message string through
 * getDiseaseListFiled.
 */
package com.talvalix.health.doctor.ui.patients.Listener.ChineesMedicine;

import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.Disease;

import java.util.List;

public interface GetChineseMedicineDiseaseListListener {
    void getDiseaseListSuccess(List<Disease> mchinmedicines);

    void getDiseaseListFiled(String msg);
}
