package com.talvalix.health.doctor.ui.patients.Listener;

import java.util.ArrayList;

/**
 * Callback for a request that answers with a list of strings (the exam image record dates);
 * success passes the list, failure a message.
 */
public interface OnCommStringListListener {
    void getOnCommStringListSuccess(ArrayList<String> commStringList);
    void getOnCommStringListFiled(String errCode);
}
