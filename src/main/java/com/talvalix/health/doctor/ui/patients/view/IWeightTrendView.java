/*
 * Receives weight trend points as WeightTrendBean items, together with a brief trend result and
 * advice text, or a failure message.
 */
package com.talvalix.health.doctor.ui.patients.view;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.ui.patients.bean.WeightTrendBean;

import java.util.List;

public interface IWeightTrendView extends IView{
    void getWeightTrendSuccess(String briefTrendResult, String advise, List<WeightTrendBean> weightList);
    void getWeightTrendFiled(String message);
}
