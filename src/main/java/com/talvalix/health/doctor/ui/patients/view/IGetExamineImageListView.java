/*
 * Callback pair for ExamineImageBean lists: success passes only the list, and failure passes only
 * a code string.
 */
package com.talvalix.health.doctor.ui.patients.view;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.ui.patients.bean.ExamineImageBean;

import java.util.List;

public interface IGetExamineImageListView extends IView {


    void getGetExamineImageListSuccess(List<ExamineImageBean> mData);

    void getGetExamineImageListFiled(String code);
}
