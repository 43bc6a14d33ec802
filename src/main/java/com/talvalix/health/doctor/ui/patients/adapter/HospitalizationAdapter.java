/*
 * Binds each hospitalization history entry to a row of five text fields: reason, admission date,
 * discharge date, hospital name and record number. The delete control is looked up by id only:
 * when deletion is enabled it gets a click handler that reports to one registered onDelListener
 * with the row's adapter position, and otherwise it is hidden. Unlike the other history adapters,
 * visibility is set in one branch only, which works because the flag is fixed for the adapter's
 * life.
 */
package com.talvalix.health.doctor.ui.patients.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.ui.patients.bean.HospitalizationHistoryBean;

import java.util.List;

public class HospitalizationAdapter extends BaseQuickAdapter<HospitalizationHistoryBean, BaseViewHolder> {
    private onDelListener listener;
    /**
     * True unless the three-argument constructor passes false; it is read only in convert.
     */
    private boolean isDel=true;

    public HospitalizationAdapter(int layoutResId, List<HospitalizationHistoryBean> data) {
        super(layoutResId, data);

    }
    public HospitalizationAdapter(int layoutResId, List<HospitalizationHistoryBean> data, boolean isDel) {
        super(layoutResId, data);
        this.isDel=isDel;
    }


    @Override
    protected void convert(BaseViewHolder helper, HospitalizationHistoryBean item) {

        TextView tvHospitalReason = helper.getView(R.id.tvHospitalReason);//住院原因
        TextView tvHospitalStartTime = helper.getView(R.id.tvHospitalStartTime); //入院时间
        TextView tvHospitalEndTime = helper.getView(R.id.tvHospitalEndTime);//出院时间
        TextView tvHospitalOrgnization = helper.getView(R.id.tvHospitalOrgnization);   //住院机构
        TextView tvHospitalOrder = helper.getView(R.id.tvHospitalOrder);   //住院号
        if (item!=null){
            String admissionDate = item.getAdmissionDate();//入院时间
            // The value from getDischargeDte fills the end-time view, tvHospitalEndTime.
            String dischargeDte = item.getDischargeDte();//出院时间
            String admissionReason = item.getAdmissionReason();//住院原因
            String hospitalName = item.getHospitalName();//住院机构
            String medicalRecordNum = item.getMedicalRecordNum();//住院号
            // A null or empty reason is written as "", so a recycled row does not keep an earlier
            // reason.
            if (!TextUtils.isEmpty(admissionReason)){
                tvHospitalReason.setText(admissionReason);
            }else {
                tvHospitalReason.setText("");
            }
            if (!TextUtils.isEmpty(admissionDate)){
                tvHospitalStartTime.setText(admissionDate);
            }
            if (!TextUtils.isEmpty(dischargeDte)){
                tvHospitalEndTime.setText(dischargeDte);
            }else {
                tvHospitalEndTime.setText("");
            }
            if (!TextUtils.isEmpty(hospitalName)){
                tvHospitalOrgnization.setText(hospitalName);
            }else {
                tvHospitalOrgnization.setText("");
            }
            // Only the admission date is written only when non-empty. The other fields are cleared
            // when empty.
            if (!TextUtils.isEmpty(medicalRecordNum)){
                tvHospitalOrder.setText(medicalRecordNum);
            }else {
                tvHospitalOrder.setText("");
            }
        }

        // isDel is fixed for each adapter, so every row takes the same branch; the GONE set below
        // never has to be undone, and the true branch can leave the icon's visibility as the
        // layout defines it.
        if (isDel) {
            // This sits outside the null check, so rows bound with a null item also get a handler;
            // the position is read only on tap.
            helper.getView(R.id.ivDel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.ondelItem(v, helper.getAdapterPosition());
                }
            });
        }else{
            helper.getView(R.id.ivDel).setVisibility(View.GONE);
        }

    }

    //接口回调
    public interface onDelListener {
        /**
         * v is the tapped delete control; position is the row's adapter position at tap time.
         */
        void ondelItem(View v, int position);
    }

    /**
     * Replaces any earlier listener; rows that are already bound use the new one, because their
     * handlers read the field only when clicked.
     */
    public void setonDelListener(onDelListener listener) {
        this.listener = listener;

    }
}
