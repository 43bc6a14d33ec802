/*
 * Binds each bed history entry to a row of five text fields: admission date, discharge date,
 * reason, hospital name and record number, plus a delete icon. A flag fixed at construction
 * decides whether the icon is shown, and taps on it go to one registered onDelListener with the
 * row's adapter position. Data flows only one way, from the bean to the views; the adapter keeps
 * no state of its own apart from the flag and the listener.
 */
package com.talvalix.health.doctor.ui.patients.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.ui.patients.bean.FamilyBedHistoryBean;

import java.util.List;

/**
 * Function: 卧床史
 */

public class FamilyBedAdapter extends BaseQuickAdapter<FamilyBedHistoryBean, BaseViewHolder> {

    private onDelListener listener;
    /**
     * True unless the three-argument constructor passes false.
     */
    private boolean isDel =true;
    public FamilyBedAdapter(int layoutResId, List<FamilyBedHistoryBean> data) {
        super(layoutResId, data);
    }
    public FamilyBedAdapter(int layoutResId, List<FamilyBedHistoryBean> data, boolean isDel) {
        super(layoutResId, data);
        this.isDel=isDel;
    }

    @Override
    protected void convert(final BaseViewHolder helper, FamilyBedHistoryBean item) {
        // The view ids do not match the getter names: the admission date goes to tvCreateBedTime,
        // the discharge date to tvDistoryBedTime, the reason to tvReason, the hospital name to
        // tvHospitalOrgnization and the record number to tvHospitalOrder.
        TextView tvCreateBedTime=helper.getView(R.id.tvCreateBedTime);//入院时间
        TextView tvDistoryBedTime=helper.getView(R.id.tvDistoryBedTime);//出院时间
        TextView tvReason=helper.getView(R.id.tvReason);//缘由
        TextView tvHospitalOrgnization=helper.getView(R.id.tvHospitalOrgnization);//住院机构
        TextView tvHospitalOrder=helper.getView(R.id.tvHospitalOrder);//住院号
        ImageView ivDel=helper.getView(R.id.ivDel);
        if (item!=null){
            // All five values are read as strings and shown as they arrive, with no date parsing
            // or formatting.
            String admissionDate = item.getAdmissionDate();
            String dischargeDate = item.getDischargeDate();
            String admissionReason = item.getAdmissionReason();
            String hospitalName = item.getHospitalName();
            String medicalRecordNum = item.getMedicalRecordNum();
            if (!TextUtils.isEmpty(admissionDate)){
                tvCreateBedTime.setText(admissionDate);
            }else{
                tvCreateBedTime.setText("");
            }
            if (!TextUtils.isEmpty(dischargeDate)){
                tvDistoryBedTime.setText(dischargeDate);
            }else{
                tvDistoryBedTime.setText("");
            }
            if (!TextUtils.isEmpty(admissionReason)){
                tvReason.setText(admissionReason);
            }else{
                tvReason.setText("");
            }
            if (!TextUtils.isEmpty(hospitalName)){
                tvHospitalOrgnization.setText(hospitalName);
            }else{
                tvHospitalOrgnization.setText("");
            }
            // Every field is cleared when it is empty, so no text is kept from the reused view.
            if (!TextUtils.isEmpty(medicalRecordNum)){
                tvHospitalOrder.setText(medicalRecordNum);
            }else{
                tvHospitalOrder.setText("");
            }
            // The flag is fixed for the adapter's life, so all non-null rows make the same choice;
            // GONE also frees the icon's space.
            if (! isDel) {
                ivDel.setVisibility(View.GONE);
            }else{
                ivDel.setVisibility(View.VISIBLE);
            }
            // The handler is replaced on each bind and reads the adapter position only on tap, so
            // it reports the row's current place in the list.
            helper.getView(R.id.ivDel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.ondelItem(v,helper.getAdapterPosition());
                }
            });
        }

    }
    //接口回调
    public interface onDelListener {
        /**
         * v is the tapped delete icon; position is the row's adapter position at tap time.
         */
        void ondelItem(View v, int position);
    }
    /**
     * Replaces any earlier listener; rows that are already bound use the new one, because the
     * field is read only when clicked.
     */
    public void setonDelListener(onDelListener listener) {
        this.listener = listener;
    }
}
