/*
 * Binds each DiagnosisListBean to a single line showing "诊断日期：" followed by the diagnosis date,
 * and clears the line when the date is missing.
 */
package com.talvalix.health.doctor.ui.patients.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.ui.patients.bean.DiagnosisListBean;

import java.util.List;

/**
 * 诊断列表
 */
public class AdapterDiagnosis extends BaseQuickAdapter<DiagnosisListBean, BaseViewHolder> {
    public AdapterDiagnosis(int layoutResId, List<DiagnosisListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiagnosisListBean item) {
        TextView tvDate = helper.getView(R.id.tvDate);

        if (item != null) {
            String diagnoseDate = item.getDiagnoseDate();
            item.getUniqueNo();
            if (!TextUtils.isEmpty(diagnoseDate)) {
                // Only the text before the first space is kept, so a value holding a date and a
                // time shows just the date part; a value with no space is shown whole.
                String[] split = diagnoseDate.split(" ");
                tvDate.setText("诊断日期："+split[0]);
            } else {
                tvDate.setText("");
            }
        }
    }
}
