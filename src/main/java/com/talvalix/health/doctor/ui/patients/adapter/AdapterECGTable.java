/*
 * Binds each EcgRecordVos to a row with the collection time cut to hours and minutes, the status
 * name and the heart rate; empty fields leave their views unchanged.
 */
package com.talvalix.health.doctor.ui.patients.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.ui.patients.bean.extramural.EcgRecordVos;

import java.util.List;

public class AdapterECGTable extends BaseQuickAdapter<EcgRecordVos, BaseViewHolder> {
    public AdapterECGTable(int layoutResId, List<EcgRecordVos> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EcgRecordVos item) {
        TextView tvECGTime = helper.getView(R.id.tvECGTime);
        TextView tvECGStatus = helper.getView(R.id.tvECGStatus);
        TextView tvECGHartRate = helper.getView(R.id.tvECGHartRate);
        if (item != null) {
            String collectTime = item.getCollectTime();
            String statusName = item.getStatusName();
            String heartRate = item.getHeartRate();
            if (!TextUtils.isEmpty(collectTime)) {
                // Expects collectTime to hold a date, a space, then a time of at least five
                // characters; the first five characters after the space are kept, so "08:30:15"
                // there shows as "08:30".
                String[] split = collectTime.split(" ");
                String time = split[1].substring(0, 5);
                tvECGTime.setText(time);
            }
            if (!TextUtils.isEmpty(statusName)) {
                tvECGStatus.setText(statusName);
            }
            if (!TextUtils.isEmpty(heartRate)) {
                tvECGHartRate.setText(heartRate);
            }
        }
    }
}
