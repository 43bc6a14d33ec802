/*
 * Callbacks for deleting an evaluation: success returns a message and a data string, and failure
 * returns a code.
 */
package com.talvalix.health.doctor.ui.patients.view;

import com.talvalix.health.doctor.base.IView;

public interface IDeleteEvaluateView extends IView {

    void deleteEvaluateSuccess(String messageInfo, String data);

    void deleteEvaluateFiled(String code);
}
