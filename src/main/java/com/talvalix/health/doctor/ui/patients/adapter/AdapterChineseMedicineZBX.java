/*
 * Binds one row per BaseXiBean, showing its organ, disease and an underlined prescription name,
 * and forwards taps to the single onSoupClickListener set through setOnSoupClickListener. The type
 * string given to the three-argument constructor controls deletion: only when it equals "0" is the
 * delete icon looked up and wired to onDelete. Both click paths call the listener directly, so it
 * is expected to be set before rows can be tapped.
 */
package com.talvalix.health.doctor.ui.patients.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.BaseXiBean;

import java.util.List;

/**
 * 中医-证、病、象
 */
public class AdapterChineseMedicineZBX extends BaseQuickAdapter<BaseXiBean, BaseViewHolder> {
   /**
    * Mode flag compared against "0"; the two-argument constructor leaves it null, which keeps the
    * delete icon unwired.
    */
   private String type;
    /**
     * Holds the delete icon of the row most recently bound in mode "0"; it is reassigned on every
     * such bind and wired right away, so each row's listener lands on that row's own icon.
     */
    private ImageView ivDelete;
    public AdapterChineseMedicineZBX(int layoutResId, List<BaseXiBean> data) {
        super(layoutResId, data);
    }

    public AdapterChineseMedicineZBX(int layoutResId, List<BaseXiBean> data, String type) {
        super(layoutResId, data);
        this.type=type;
    }

    private onSoupClickListener listener;

    @Override
    protected void convert(final BaseViewHolder helper, BaseXiBean item) {
        TextView tvOrgan = helper.getView(R.id.tvOrgan);
        TextView tvDisease = helper.getView(R.id.tvDisease);
        TextView tvPrescription = helper.getView(R.id.tvPrescription);
        if ("0".equals(type)) {
            ivDelete = helper.getView(R.id.ivDelete);
        }
        if (item != null) {
            String diseaseName = item.getDiseaseName();
            String organName = item.getOrganName();
            final String prescriptionName = item.getPrescriptionName();
            final String prescriptionDesc = item.getPrescriptionDesc();

            if (!TextUtils.isEmpty(diseaseName)) {
                tvDisease.setText(diseaseName);
            }
            if (!TextUtils.isEmpty(organName)) {
                tvOrgan.setText(organName);
            }
            // The underline spans the whole name, so a four-character name gets a span from 0 to
            // 4; a null or empty name clears the text instead, so a recycled row shows no earlier
            // prescription.
            if (!TextUtils.isEmpty(prescriptionName)) {
                SpannableString ss = new SpannableString(prescriptionName);
                ss.setSpan(new UnderlineSpan(), 0, prescriptionName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvPrescription.setText(ss);
            } else {
                tvPrescription.setText("");
            }
            tvPrescription.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the name and description captured when the row was bound, not values
                    // read at tap time.
                    listener.onSoupClick(prescriptionName, prescriptionDesc);
                }
            });
            if ("0".equals(type)) {
                ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, so it reflects moves or removals
                        // made after this row was bound.
                        listener.onDelete(helper.getAdapterPosition());
                    }
                });
            }
        }
    }

    public interface onSoupClickListener {
        void onSoupClick(String prescriptionName,String prescriptionDesc);
        void onDelete(Integer pos);
    }

    public void setOnSoupClickListener(onSoupClickListener listener) {
        this.listener = listener;
    }
}
