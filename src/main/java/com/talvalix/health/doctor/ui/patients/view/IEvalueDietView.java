/*
 * Callbacks for a diet evaluation request, where success and failure each receive two strings.
 */
package com.talvalix.health.doctor.ui.patients.view;

import com.talvalix.health.doctor.base.IView;

public interface IEvalueDietView extends IView {


    void evalueDietSuccesss(String messageInfo, String message);

    void evalueDietFiled(String messageInfo, String code);
}
