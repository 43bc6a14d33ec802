/*
 * Lists treatment records, one per row, showing the diagnosis time and the diagnosing user's name,
 * each after a fixed text label.
 */
package com.talvalix.health.doctor.ui.patients.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.ChineMedicineListBean;

import java.util.List;

public class AdapterChineMedicineList extends BaseQuickAdapter<ChineMedicineListBean, BaseViewHolder> {


    public AdapterChineMedicineList(int layoutResId, List<ChineMedicineListBean> diagnosisOtherListVos) {
        super(layoutResId, diagnosisOtherListVos);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChineMedicineListBean item) {
        TextView tvRecord      = (TextView) holder.getView(R.id.tvRecord);
        TextView tvDoctor      = (TextView) holder.getView(R.id.tvDoctor);
        if (item != null){
            String diagnoseTime         = item.getDiagnoseTime();
            String diagnoseUserName     = item.getDiagnoseUserName();
            item.getId();
            item.getUniqueNo();

            // Both fields are set only when they are non-empty, so an empty value leaves the text
            // that the recycled view last held.
            if (!TextUtils.isEmpty(diagnoseTime))
                tvRecord.setText("诊疗记录 "+diagnoseTime);
            if (!TextUtils.isEmpty(diagnoseUserName))
                tvDoctor.setText("医生："+diagnoseUserName);
        }
    }
}
