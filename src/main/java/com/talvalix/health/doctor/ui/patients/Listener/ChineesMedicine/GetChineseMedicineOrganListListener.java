/*
 * Callbacks that deliver a List of Organ objects, or a message string through getOrganListFiled.
 */
package com.talvalix.health.doctor.ui.patients.Listener.ChineesMedicine;

import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.Organ;

import java.util.List;

public interface GetChineseMedicineOrganListListener {

    void getOrganListSuccess(List<Organ> organs);

    void getOrganListFiled(String msg);

}
