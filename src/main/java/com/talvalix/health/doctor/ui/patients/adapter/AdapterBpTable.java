/*
 * Fills a blood-pressure table with one row per reading, showing its time of day, its systolic
 * value and its diastolic value.
 */
package com.talvalix.health.doctor.ui.patients.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.ui.patients.bean.extramural.BloodPressureVos;

import java.util.List;

public class AdapterBpTable extends BaseQuickAdapter<BloodPressureVos, BaseViewHolder> {


    public AdapterBpTable(int layoutResId, List<BloodPressureVos> listdata) {
        super(layoutResId, listdata);
    }

    @Override
    protected void convert(BaseViewHolder holder, BloodPressureVos item) {
        TextView tvBPtime    = (TextView) holder.getView(R.id.tvBptime);
        TextView tvBPH       = (TextView) holder.getView(R.id.tvBpH);
        TextView tvBPL       = (TextView) holder.getView(R.id.tvBpL);
        if (item != null){
            String diastolicPressure    = item.getDiastolicPressure();
            String recordTime           = item.getRecordTime();
            String systolicPressure     = item.getSystolicPressure();
            // The time part after the first space is cut to its first five characters, so "<date>
            // 14:05:00" shows "14:05". Every empty field sets empty text, so a recycled row never
            // keeps the previous reading's values.
            if (!TextUtils.isEmpty(recordTime))
                tvBPtime.setText(recordTime.split(" ")[1].substring(0,5));
            else
                tvBPtime.setText("");
            // The systolic value goes to the high column tvBpH, and the diastolic value goes to
            // the low column tvBpL.
            if (!TextUtils.isEmpty(systolicPressure))
                tvBPH.setText(systolicPressure);
            else
                tvBPH.setText("");
            if (!TextUtils.isEmpty(diastolicPressure))
                tvBPL.setText(diastolicPressure);
            else
                tvBPL.setText("");
        }
    }
}
