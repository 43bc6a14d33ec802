/*
 * Binds one pending medical-order row per MedicalBeanInfo: the medicine name, type, dosage form,
 * dosage, and the usage-time names joined into one string, each falling back to empty text. A
 * delete icon passes the item and its bound position to the onDelListener set via
 * setOnDelListener. A showDel value of 0 from the constructor makes that icon invisible for every
 * row of the adapter.
 */
package com.talvalix.health.doctor.ui.patients.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.ui.patients.bean.MedicalBeanInfo;
import com.talvalix.health.doctor.ui.patients.bean.UseWayBean;

import java.util.List;

/**
 * 待完成医嘱
 */
public class AdapterDoctorMedical extends BaseQuickAdapter<MedicalBeanInfo, BaseViewHolder> {
    private onDelListener delListener;
    /**
     * Display flag for the delete icon: 0 hides it, and any other value leaves the layout's
     * visibility as it is.
     */
    private Integer showDel = 1;

    public AdapterDoctorMedical(int layoutResId, List<MedicalBeanInfo> data, Integer showDel) {
        super(layoutResId, data);
        this.showDel = showDel;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MedicalBeanInfo item) {
        // The position is captured at bind time and handed to the delete callback later, so it is
        // the index the row had when it was last bound.
        final int pos = helper.getAdapterPosition();
        TextView tvMedicalTimeInterval = helper.getView(R.id.tvMedicalTimeInterval);//服药时间间隔
        TextView tvMedicalName = helper.getView(R.id.tvMedicalName);//药名
        TextView tvMedicalTypeName = helper.getView(R.id.tvtvMedicalTypeName);//医嘱类型
        TextView tvMedicalForm = helper.getView(R.id.tvtvMedicalForm);//药物剂型
        TextView tvMedicalDose = helper.getView(R.id.tvtvMedicalDose);//剂量
        ImageView ivDel = helper.getView(R.id.ivDel);//删除

        // INVISIBLE keeps the icon's space, so rows keep the same layout whether or not deletion
        // is offered.
        if (showDel == 0) {
            ivDel.setVisibility(View.INVISIBLE);
        }
        if (item != null) {
            String medicineName = item.getMedicineName();
            String dosageFormName = item.getDosageFormName();
            List<UseWayBean> usageList = item.getUsageList();
            String dosage = item.getDosage();
            item.getIsComplete();
            String medicineTypeName = item.getMedicineTypeName();
            if (!TextUtils.isEmpty(medicineName)) {
                tvMedicalName.setText(medicineName);
            } else {
                tvMedicalName.setText("");
            }
            if (!TextUtils.isEmpty(medicineTypeName)) {
                tvMedicalTypeName.setText(medicineTypeName);
            } else {
                tvMedicalTypeName.setText("");
            }
            if (!TextUtils.isEmpty(dosage)) {
                tvMedicalDose.setText(dosage);
            } else {
                tvMedicalDose.setText("");
            }
            if (!TextUtils.isEmpty(dosageFormName)) {
                tvMedicalForm.setText(dosageFormName);
            } else {
                tvMedicalForm.setText("");
            }
            // Each usage name is followed by "、", so names A and B give "A、B、", with a trailing
            // separator.
            StringBuilder sb = new StringBuilder();
            if (usageList != null && usageList.size() > 0) {
                for (int i = 0; i < usageList.size(); i++) {
                    sb.append(usageList.get(i).getName());
                    sb.append("、");
                }
            }
            // A null or empty usage list clears the interval text.
            if (!TextUtils.isEmpty(sb.toString())) {
                tvMedicalTimeInterval.setText(sb.toString());
            } else {
                tvMedicalTimeInterval.setText("");
            }
            ivDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the item bound to this row together with the position captured above.
                    delListener.ondel(item,pos);
                }
            });
        }
    }

    public interface onMedicalFinishListener {
        void onMedicalFinishListener(MedicalBeanInfo item, int pos);
    }

    private onMedicalFinishListener listener;

    public interface onDelListener {
        void ondel(MedicalBeanInfo item, Integer pos);
    }

    public void setOnDelListener(onDelListener delListener) {
        this.delListener = delListener;
    }

    public void setOnMedicalFinishListener(onMedicalFinishListener listener) {
        this.listener = listener;
    }
}
