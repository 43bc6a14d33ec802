package com.talvalix.health.doctor.ui.education.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.ui.education.bean.DoctorBean;

import java.util.List;

/**
 * The doctor chips of the course filter; a checked chip looks like the lit "全部" chip.
 */
public class AdapterEduDoctor extends BaseQuickAdapter<DoctorBean, BaseViewHolder> {

    public AdapterEduDoctor(int layoutResId, List<DoctorBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DoctorBean item) {
        TextView tvDoctor = helper.getView(R.id.tv_doctor);
        tvDoctor.setText(item.getDoctorName());
        showChecked(tvDoctor, item.isChecked());
    }

    /** The chip styles EducationFragment_edu gives its "全部" chips: lit green, or plain. */
    static void showChecked(TextView chip, boolean checked) {
        chip.setBackgroundResource(checked ? R.drawable.shape_rounder_20 : 0);
        chip.setTextColor(chip.getResources().getColor(checked ? R.color.white : R.color.black));
    }
}
