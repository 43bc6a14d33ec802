/*
 * Receives visit dates as a list of plain strings, or a failure message.
 */
package com.talvalix.health.doctor.ui.patients.view;

import com.talvalix.health.doctor.base.IView;

import java.util.List;

public interface IVisitDateListView extends IView {

    void getVisitDateListSuccess(List<String> presentDiseaseList);

    void getVisitDateListFiled(String message);
}
