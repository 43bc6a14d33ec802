/*
 * Receives the members tied to Chinese medicine records as a list of ChineseMedicineMemberBean, or
 * a failure message when the request does not succeed.
 */
package com.talvalix.health.doctor.ui.patients.view.ChineseMedicine;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.ChineseMedicineMemberBean;

import java.util.List;

public interface IGetChineseMedicineMemberView extends IView {

    void getChineseMedicineMemberListSuccess(List<ChineseMedicineMemberBean> chineseMedicineList);

    void getChineseMedicineMemberListFiled(String message);
}
