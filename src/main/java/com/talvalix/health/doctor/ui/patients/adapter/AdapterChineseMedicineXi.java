/*
 * Binds rows of organ, disease and prescription name, with the prescription underlined as a
 * tappable link. A tap on the prescription passes only its description to the listener set through
 * setOnSoupClickListener. This adapter has no delete action and no type switch, so every row is
 * wired the same way.
 */
package com.talvalix.health.doctor.ui.patients.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.BaseXiBean;

import java.util.List;

public class AdapterChineseMedicineXi extends BaseQuickAdapter<BaseXiBean, BaseViewHolder> {

    private onSoupClickListener listener;

    public AdapterChineseMedicineXi(int layoutResId, List<BaseXiBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BaseXiBean item) {
        TextView tvOrgan        = (TextView) holder.getView(R.id.tvOrgan);
        TextView tvDisease      = (TextView) holder.getView(R.id.tvDisease);
        TextView tvPrescription = (TextView) holder.getView(R.id.tvPrescription);
        if (item != null){
            String diseaseName      = item.getDiseaseName();
            String organName        = item.getOrganName();
            String prescriptionName = item.getPrescriptionName();
            String prescriptionDesc = item.getPrescriptionDesc();
            // An empty disease or organ name leaves the recycled view's previous text, while the
            // prescription below is cleared when it is empty.
            if (!TextUtils.isEmpty(diseaseName))
                tvDisease.setText(diseaseName);
            if (!TextUtils.isEmpty(organName))
                tvOrgan.setText(organName);
            // The whole name is underlined to mark it as tappable. An empty name clears the view's
            // text.
            if (!TextUtils.isEmpty(prescriptionName)){
                SpannableString spannableString = new SpannableString(prescriptionName);
                UnderlineSpan underlineSpan = new UnderlineSpan();
                spannableString.setSpan(underlineSpan, 0, prescriptionName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvPrescription.setText(spannableString);
            } else {
                tvPrescription.setText("");
            }

            // The handler captures this bind's description and is registered even when the name is
            // empty. The listener has to be set before the first tap, because the handler calls it
            // directly.
            tvPrescription.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onSoupClick(prescriptionDesc);
                }
            });

        }
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    public void setOnSoupClickListener(onSoupClickListener listener) {
        this.listener = listener;
    }

    public interface onSoupClickListener {
        /**
         * Receives only the description, since the name is already visible in the tapped row.
         */
        void onSoupClick(String prescriptionDesc);
    }
}
