package com.talvalix.health.doctor.ui.patients.Listener;

import java.util.List;

/**
 * Callback for the dates of a member's follow-up visits; success passes the dates, failure a
 * message.
 */
public interface getVisitDateListListener {
    void getVisitDateListSuccess(List<String> visitDateLists);
    void getVisitDateListFiled(String errorMsg);
}
