package com.talvalix.health.doctor.ui.patients.Listener;

import java.util.ArrayList;

/**
 * Callback for a request that answers with a list of strings (e.g. upload dates); success passes
 * the list, failure a message.
 */
public interface GetCommStringListListener {
    void getCommStringListSuccess(ArrayList<String> commStringList);
    void getCommStringListFiled(String errorMsg);
}
