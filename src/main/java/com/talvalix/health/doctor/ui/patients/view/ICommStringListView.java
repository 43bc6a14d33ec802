/*
 * Callbacks for a list of strings: success pairs a code with an ArrayList of strings, and failure
 * carries only a message.
 */
package com.talvalix.health.doctor.ui.patients.view;

import com.talvalix.health.doctor.base.IView;

import java.util.ArrayList;

public interface ICommStringListView extends IView {


    void getCommStringListSuccess(String code, ArrayList<String> mData);

    void getCommStringListFiled(String msg);
}
