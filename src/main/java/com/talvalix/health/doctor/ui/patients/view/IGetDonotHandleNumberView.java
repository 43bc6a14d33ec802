/*
 * Callbacks where success delivers two strings, message info and message, and failure delivers a
 * code and a message.
 */
package com.talvalix.health.doctor.ui.patients.view;

import com.talvalix.health.doctor.base.IView;

/**
 * 待处理数值
 */
public interface IGetDonotHandleNumberView extends IView {


    void getDonotHandleNumberSuccess(String messageInfo, String message);

    void getDonotHandleNumberFiled(String code, String msg);
}
