/*
 * Binds each medication record of a follow-up detail to one list row, showing type, name, dosage,
 * dosage form, unit and a joined usage text. BaseQuickAdapter inflates layoutResId for each row
 * and calls convert with that row's holder and bean. convert only writes into the six TextViews
 * and keeps no state between rows.
 */
package com.talvalix.health.doctor.ui.patients.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.ui.patients.bean.extramural.ExtramuralDailyMedicineDisrespectBean;
import com.talvalix.health.doctor.ui.patients.bean.extramural.UseListBean;

import java.util.List;

/**
 * 功能:随访管理--详情用药列表
 */

public class AdapterForExtramuralDetaitilsNoDrugDoc extends BaseQuickAdapter<ExtramuralDailyMedicineDisrespectBean, BaseViewHolder> {
    public AdapterForExtramuralDetaitilsNoDrugDoc(int layoutResId, List<ExtramuralDailyMedicineDisrespectBean> data) {
        super(layoutResId, data);
    }

    /**
     * Runs for every bound row, including recycled ones, so each view is rewritten on every pass.
     * When the bean itself is null nothing is written, and the views keep whatever text they last
     * showed.
     */
    @Override
    protected void convert(BaseViewHolder helper, final ExtramuralDailyMedicineDisrespectBean data) {
        TextView tvMedicationType = helper.getView(R.id.tvMedicationType);
        TextView tvMedicationName = helper.getView(R.id.tvMedicationName);
        TextView tvMedicationDosage = helper.getView(R.id.tvMedicationDosage);
        TextView tvMedicationShape = helper.getView(R.id.tvMedicationShape);
        TextView tvMedicationUnit = helper.getView(R.id.tvMedicationUnit);
        TextView tvMedicationUseList = helper.getView(R.id.tvMedicationUseList);

        if (data != null) {
            String medicineTypeName = data.getMedicineTypeName();
            String medicineName = data.getMedicineName();
            String dosage = data.getDosage();
            String dosageFormName = data.getDosageFormName();
            String unitName = data.getUnitName();
            // The usage list holds UseListBean entries, and only their names reach the screen.
            List<UseListBean> usageList = data.getUsageList();


            // Each empty or null value clears its view, so no text from a previous item stays.
            if (!TextUtils.isEmpty(medicineTypeName)) {
                tvMedicationType.setText(medicineTypeName);
            } else {
                tvMedicationType.setText("");
            }
            if (!TextUtils.isEmpty(medicineName)) {
                tvMedicationName.setText(medicineName);
            } else {
                tvMedicationName.setText("");
            }

            if (!TextUtils.isEmpty(dosage)) {
                tvMedicationDosage.setText(dosage);
            } else {
                tvMedicationDosage.setText("");
            }

            if (!TextUtils.isEmpty(dosageFormName)) {
                tvMedicationShape.setText(dosageFormName);
            } else {
                tvMedicationShape.setText("");
            }

            if (!TextUtils.isEmpty(unitName)) {
                tvMedicationUnit.setText(unitName);
            } else {
                tvMedicationUnit.setText("");
            }

            // A null or empty usage list clears the usage text.
            if (usageList != null && usageList.size() > 0) {
                // Joins the usage names with commas. Each name is appended with a trailing comma,
                // and the last character is then cut off. For names A and B the builder holds
                // "A,B," and the view shows "A,B". The size check above guarantees at least one
                // trailing comma, so the cut never runs on an empty builder.
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < usageList.size(); i++) {
                    builder.append(usageList.get(i).getName() + ",");
                }
                tvMedicationUseList.setText(builder.substring(0, builder.toString().length() - 1));
            } else {
                tvMedicationUseList.setText("");
            }
        }

    }
}
