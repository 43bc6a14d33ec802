/*
 * Callbacks for a single string result: success gives a code and a message, and failure gives only
 * a message.
 */
package com.talvalix.health.doctor.ui.patients.view;

import com.talvalix.health.doctor.base.IView;

public interface ICommStringView extends IView {


    void getCommStringSuccess(String code, String msg);

    void getCommStringFiled(String msg);
}
