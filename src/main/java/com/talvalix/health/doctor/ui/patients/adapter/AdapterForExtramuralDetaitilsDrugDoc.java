/*
 * Binds one daily medication record row: completion status, medicine type, name, dosage, dosage
 * form, unit and a comma-joined list of usage names. convert copies each string field into its
 * view, with blank text for empty values, and maps isComplete to one of two status labels.
 */
package com.talvalix.health.doctor.ui.patients.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.ui.patients.bean.extramural.ExtramuralDailyMedicineRespectBean;
import com.talvalix.health.doctor.ui.patients.bean.extramural.UseListBean;

import java.util.List;

public class AdapterForExtramuralDetaitilsDrugDoc extends BaseQuickAdapter<ExtramuralDailyMedicineRespectBean, BaseViewHolder> {
    public AdapterForExtramuralDetaitilsDrugDoc(int layoutResId, List<ExtramuralDailyMedicineRespectBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExtramuralDailyMedicineRespectBean item) {

        //是否完成   药品种类   药品名称   药品剂量   药品形态    药品单位     服用列表
        TextView tvCompleteStatus=helper.getView(R.id.tvCompleteStatus);
        TextView tvMedicationType=helper.getView(R.id.tvMedicationType);
        TextView tvMedicationName=helper.getView(R.id.tvMedicationName);
        TextView tvMedicationDosage=helper.getView(R.id.tvMedicationDosage);
        TextView tvMedicationShape=helper.getView(R.id.tvMedicationShape);
        TextView tvMedicationUnit=helper.getView(R.id.tvMedicationUnit);
        TextView tvMedicationUseList=helper.getView(R.id.tvMedicationUseList);
        // A null item leaves the holder's previous text in place.
        if(item!=null){
            String isComplete=item.getIsComplete();
            String medicineTypeName=item.getMedicineTypeName();
            String medicineName=item.getMedicineName();
            String dosage=item.getDosage();
            String dosageFormName=item.getDosageFormName();
            String unitName=item.getUnitName();
            List<UseListBean>usageList=item.getUsageList();

            // "1" shows the completed label; any other value, including null, shows the
            // not-completed label.
            if("1".equalsIgnoreCase(isComplete)){
                tvCompleteStatus.setText("已完成");
            }else {
                tvCompleteStatus.setText("未完成");
            }
            // Empty fields show blank text in their views.
            if(!TextUtils.isEmpty(medicineTypeName)){
                tvMedicationType.setText(medicineTypeName);
            }else {
                tvMedicationType.setText("");
            }
            if(!TextUtils.isEmpty(medicineName)){
                tvMedicationName.setText(medicineName);
            }else {
                tvMedicationName.setText("");
            }
            if(!TextUtils.isEmpty(dosage)){
                tvMedicationDosage.setText(dosage);
            }else {
                tvMedicationDosage.setText("");
            }
            if(!TextUtils.isEmpty(dosageFormName)){
                tvMedicationShape.setText(dosageFormName);
            }else {
                tvMedicationShape.setText("");
            }
            if(!TextUtils.isEmpty(unitName)){
                tvMedicationUnit.setText(unitName);
            }else {
                tvMedicationUnit.setText("");
            }
            if(usageList!=null&&usageList.size()>0){
                // Each usage name is appended with a trailing comma, and the last comma is cut off
                // afterwards; for example, names A and B give "A,B," and then "A,B". A null name
                // is appended as the text "null".
                StringBuilder sb=new StringBuilder();
                for(int i=0;i<usageList.size();i++){
                    sb.append(usageList.get(i).getName()+",");
                }
                tvMedicationUseList.setText(sb.substring(0,sb.toString().length()-1));

            }else {
                // A null or empty usage list clears the view.
                tvMedicationUseList.setText("");
            }

        }
    }
}
