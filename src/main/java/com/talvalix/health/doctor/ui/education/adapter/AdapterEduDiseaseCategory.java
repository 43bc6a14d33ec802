/*
 * Binds each disease category to a chip showing its name and checked state, styled by the shared
 * AdapterEduDoctor.showChecked so category and doctor chips look alike.
 */
package com.talvalix.health.doctor.ui.education.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.ui.education.bean.DiseaseBean;

import java.util.List;

/**
 * The disease-category chips of the course filter; a checked chip looks like the lit "全部" chip.
 */
public class AdapterEduDiseaseCategory extends BaseQuickAdapter<DiseaseBean, BaseViewHolder> {

    public AdapterEduDiseaseCategory(int layoutResId, List<DiseaseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiseaseBean item) {
        TextView tvType = helper.getView(R.id.tv_type);
        tvType.setText(item.getDiseaseName());
        // The style is set on every bind in both states, so a recycled chip never keeps the
        // previous row's look.
        AdapterEduDoctor.showChecked(tvType, item.isChecked());
    }
}
