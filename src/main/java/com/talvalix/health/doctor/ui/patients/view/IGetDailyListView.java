/*
 * Callbacks for DailyListBean lists: success gives a message and the list, and failure gives a
 * code, then a message.
 */
package com.talvalix.health.doctor.ui.patients.view;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.ui.patients.bean.DailyListBean;

import java.util.List;

public interface IGetDailyListView extends IView {


    void getDailyListSuccess(String messageInfo, List<DailyListBean> mData);

    void getDailyListFiled(String code,String msg);
}
