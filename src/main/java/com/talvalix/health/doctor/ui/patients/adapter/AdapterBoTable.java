/*
 * Fills a blood-oxygen table with one row per reading, showing its time of day and its oxygen
 * value.
 */
package com.talvalix.health.doctor.ui.patients.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.ui.patients.bean.extramural.BloodOxygenVos;

import java.util.List;

public class AdapterBoTable extends BaseQuickAdapter<BloodOxygenVos, BaseViewHolder> {


    public AdapterBoTable(int layoutResId, List<BloodOxygenVos> listdata) {
        super(layoutResId, listdata);
    }

    @Override
    protected void convert(BaseViewHolder holder, BloodOxygenVos item) {
        TextView tvBoTime    = (TextView) holder.getView(R.id.tvBoTime);
        TextView tvBoValue   = (TextView) holder.getView(R.id.tvBoValue);
        if (item != null){
            String recordTime    = item.getRecordTime();
            String bloodOxygen   = item.getBloodOxygen();
            // The time part after the first space is cut to its first five characters, so "<date>
            // 08:30:12" shows "08:30". An empty field leaves the recycled view's previous text in
            // place.
            if (!TextUtils.isEmpty(recordTime))
                tvBoTime.setText(recordTime.split(" ")[1].substring(0,5));
            if (!TextUtils.isEmpty(bloodOxygen))
                tvBoValue.setText(bloodOxygen);
        }
    }
}
