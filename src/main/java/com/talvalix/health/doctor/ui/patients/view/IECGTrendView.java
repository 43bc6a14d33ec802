/*
 * Callback pair for EcgStatisticVo lists: success passes only the list, and failure passes a code
 * string.
 */
package com.talvalix.health.doctor.ui.patients.view;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.ui.patients.bean.EcgStatisticVo;

import java.util.List;

public interface IECGTrendView extends IView {

    void getECGTrendSuccess(List<EcgStatisticVo> mData);

    void getECGTrendFiled(String code);
}
