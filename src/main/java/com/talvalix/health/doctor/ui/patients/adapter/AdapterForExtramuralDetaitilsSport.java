/*
 * Binds each daily sport record of a follow-up detail to one list row. It shows the sport type,
 * the sport time, and two yes/no flags for whether the sport was advised and whether it was
 * completed. It keeps no state between rows.
 */
package com.talvalix.health.doctor.ui.patients.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.ui.patients.bean.extramural.ExtramuralDailySportBean;

import java.util.List;

/**
 * 功能:随访管理--详情运动列表
 */

public class AdapterForExtramuralDetaitilsSport extends BaseQuickAdapter<ExtramuralDailySportBean, BaseViewHolder> {
    public AdapterForExtramuralDetaitilsSport(int layoutResId, List<ExtramuralDailySportBean> data) {
        super(layoutResId, data);
    }

    /**
     * A null bean leaves all four views as they were. An empty sport type also leaves its view
     * unchanged, unlike the time, which falls back to "--".
     */
    @Override
    protected void convert(BaseViewHolder helper, final ExtramuralDailySportBean data) {
        TextView tvSportType = helper.getView(R.id.tvSportType);
        TextView tvSportTime = helper.getView(R.id.tvSportTime);
        TextView tvSportIsDoctorAdvice = helper.getView(R.id.tvSportIsDoctorAdvice);
        TextView tvSportIsComplete = helper.getView(R.id.tvSportIsComplete);

        if (data != null) {
            String sportTypeName = data.getSportTypeName();
            String sportTimeName = data.getSportTimeName();
            String isAdvice = data.getIsAdvice();
            String isComplete = data.getIsComplete();


            if (!TextUtils.isEmpty(sportTypeName)) {
                tvSportType.setText(sportTypeName);
            }

            if (!TextUtils.isEmpty(sportTimeName)) {
                tvSportTime.setText(sportTimeName);
            } else {
                tvSportTime.setText("--");
            }

            // Only the string "1" counts as yes. Null, empty or any other value shows 否, so both
            // flag views are always rewritten for a non-null bean.
            if ("1".equalsIgnoreCase(isAdvice)) {
                tvSportIsDoctorAdvice.setText("是");
            } else {
                tvSportIsDoctorAdvice.setText("否");
            }

            if ("1".equalsIgnoreCase(isComplete)) {
                tvSportIsComplete.setText("是");
            } else {
                tvSportIsComplete.setText("否");
            }

        }
    }
}
