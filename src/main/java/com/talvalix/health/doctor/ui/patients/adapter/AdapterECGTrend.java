/*
 * Binds each EcgStatisticVo to a compact trend row with the upload hour, the status and the heart
 * rate, coloring abnormal statuses red. The layout's own status colors are read once from the
 * first bound row into normalStatusColors. Later normal rows use them to undo red left on a
 * recycled view.
 */
package com.talvalix.health.doctor.ui.patients.adapter;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.ui.patients.bean.EcgStatisticVo;

import java.util.List;

/**
 * 心电图2
 */
public class AdapterECGTrend extends BaseQuickAdapter<EcgStatisticVo, BaseViewHolder> {
    /**
     * Read before this adapter ever changes a status color, so it holds the layout's default
     * colors rather than red.
     */
    private ColorStateList normalStatusColors;
    public AdapterECGTrend(int layoutResId, List<EcgStatisticVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EcgStatisticVo item) {
        TextView tvECGTrendTime = helper.getView(R.id.tvECGTrendTime);
        TextView tvECGTrendIsNomal = helper.getView(R.id.tvECGTrendIsNomal);
        if (normalStatusColors == null) {
            normalStatusColors = tvECGTrendIsNomal.getTextColors();
        }
        TextView tvECGTrendHartRate = helper.getView(R.id.tvECGTrendHartRate);
        if (item != null) {
            String uploadTime = item.getUploadTime();
            String isNormal = item.getIsNormal();
            String statusName = item.getStatusName();
            String heartRate = item.getHeartRate();
            if (!TextUtils.isEmpty(uploadTime)) {
                // Keeps the text before the first colon and appends "时", so "09:40" becomes "09时".
                String[] split = uploadTime.split(":");
                tvECGTrendTime.setText(split[0] + "时");
            }

            // Abnormal rows set a color (red_end). Normal rows restore the layout's original text
            // color.
            if ("1".equals(isNormal)) {
                // The color is restored even when statusName is empty, while the red branch below
                // recolors only when there is text to show.
                tvECGTrendIsNomal.setTextColor(normalStatusColors);
                if (!TextUtils.isEmpty(statusName)) {
                    tvECGTrendIsNomal.setText(statusName);
                }
            } else {
                if (!TextUtils.isEmpty(statusName)) {
                    tvECGTrendIsNomal.setText(statusName);
                    tvECGTrendIsNomal.setTextColor(mContext.getResources().getColor(R.color.red_end));
                }
            }
            if (!TextUtils.isEmpty(heartRate)) {
                tvECGTrendHartRate.setText(heartRate);
            }

        }
    }
}
