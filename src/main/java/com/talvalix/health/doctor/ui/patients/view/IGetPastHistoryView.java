/*
 * Receives the loaded PastHistoryBean, or a message string when loading fails.
 */
package com.talvalix.health.doctor.ui.patients.view;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.ui.patients.bean.PastHistoryBean;

/**
 * 既往史
 */
public interface IGetPastHistoryView extends IView {
    void getPastHistorySuccess(PastHistoryBean pastHistoryBean);

    void getPastHistoryFiled(String message);
}
