/*
 * Callback pair that receives either the list of ForwordListBean entries parsed from a reply, or a
 * failure message.
 */
package com.talvalix.health.doctor.ui.account.Listener;

import com.talvalix.health.doctor.ui.account.bean.ForwordListBean;

import java.util.List;

public interface GetForwordListListener {
    void getForwordListSuccess(List<ForwordListBean> forwordListBeans);

    void getForwordListFiled(String message);
}
