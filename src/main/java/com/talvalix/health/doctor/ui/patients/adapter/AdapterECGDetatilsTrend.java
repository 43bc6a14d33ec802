/*
 * Binds each EcgStatisticVo to an hourly ECG trend row: the hour of the upload time, the status in
 * black when normal or red otherwise, and the heart rate. Fields that are null or empty leave
 * their views as they already are. Tapping the wave label opens ShowECGViewActivity with the row's
 * uniqueNo passed as the "uniqueNo" extra.
 */
package com.talvalix.health.doctor.ui.patients.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.ui.patients.activity.ShowECGViewActivity;
import com.talvalix.health.doctor.ui.patients.bean.EcgStatisticVo;

import java.util.List;

/**
 * 心电详情
 */
public class AdapterECGDetatilsTrend extends BaseQuickAdapter<EcgStatisticVo, BaseViewHolder> {
    public AdapterECGDetatilsTrend(int layoutResId, List<EcgStatisticVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final EcgStatisticVo item) {
        TextView tvECGTrendTime = helper.getView(R.id.tvECGTrendTime);
        TextView tvECGTrendIsNomal = helper.getView(R.id.tvECGTrendIsNomal);
        TextView tvECGTrendHartRate = helper.getView(R.id.tvECGTrendHartRate);
        TextView tvECGTrendWave = helper.getView(R.id.tvECGTrendWave);
        if (item != null) {
            String uploadTime = item.getUploadTime();
            String isNormal = item.getIsNormal();
            String statusName = item.getStatusName();
            String heartRate = item.getHeartRate();
            if (!TextUtils.isEmpty(uploadTime)) {
                // Keeps only the text before the first colon and appends "时", so "14:05" shows as
                // "14时".
                String[] split = uploadTime.split(":");
                tvECGTrendTime.setText(split[0] + "时");
            }

            // Only "1" counts as normal; null or any other code takes the red branch, and in both
            // branches text and color change only when statusName is non-empty.
            if ("1".equals(isNormal)) {
                if (!TextUtils.isEmpty(statusName)) {
                    tvECGTrendIsNomal.setText(statusName);
                    tvECGTrendIsNomal.setTextColor(mContext.getResources().getColor(R.color.black));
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
            tvECGTrendWave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The activity is started from the adapter's context, and uniqueNo is read at
                    // tap time from the item captured for this row.
                    Intent i = new Intent(mContext, ShowECGViewActivity.class);
                    i.putExtra("uniqueNo", item.getUniqueNo());
                    mContext.startActivity(i);
                }
            });
        }
    }
}
