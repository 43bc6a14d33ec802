/*
 * Lists treatment records with one row per record. Each row shows the diagnosis time after a fixed
 * label, together with the member's name and mobile number. It uses the same record bean as the
 * per-patient list, but shows member contact details where that list shows the doctor's name.
 */
package com.talvalix.health.doctor.ui.patients.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.ChineMedicineListBean;

import java.util.List;

public class AdapterChineMedicineListMain extends BaseQuickAdapter<ChineMedicineListBean, BaseViewHolder> {


    public AdapterChineMedicineListMain(int layoutResId, List<ChineMedicineListBean> diagnosisOtherListVos) {
        super(layoutResId, diagnosisOtherListVos);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChineMedicineListBean item) {
        // The three views are looked up on every bind because the holder may be a recycled row.
        TextView tvRecord      = (TextView) holder.getView(R.id.tvRecord);
        TextView tvMemberName     = (TextView) holder.getView(R.id.tvMemberName);
        TextView tvMemberTel      = (TextView) holder.getView(R.id.tvMemberTel);
        if (item != null){
            String diagnoseTime         = item.getDiagnoseTime();
            item.getDiagnoseUserName();
            String memberName           = item.getMemberName();
            item.getId();
            item.getUniqueNo();
            String memberMobileNum      = item.getMemberMobileNum();

            // The record time is set only when it is non-empty; otherwise the view keeps its current
            // text. The member name and mobile number are cleared when empty.
            if (!TextUtils.isEmpty(diagnoseTime))
                tvRecord.setText("诊疗记录 "+diagnoseTime);
            // Clearing on empty matters for recycled rows, because a member with no name would
            // otherwise show the previous row's name.
            if (!TextUtils.isEmpty(memberName))
                tvMemberName.setText(memberName);
            else
                tvMemberName.setText("");
            // The mobile number is shown exactly as stored, with no formatting.
            if (!TextUtils.isEmpty(memberMobileNum))
                tvMemberTel.setText(memberMobileNum);
            else
                tvMemberTel.setText("");
        }
    }
}
