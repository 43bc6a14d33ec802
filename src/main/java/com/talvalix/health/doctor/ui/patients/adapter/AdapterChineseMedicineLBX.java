/*
 * Binds rows of organ, disease and prescription name, with the prescription underlined as a
 * tappable link. A tap on the prescription sends its name and description to the listener. Here
 * type defaults to "0", so the two-argument constructor turns on the delete icon, which reports
 * the row's position through onDelete. Passing any other type, null included, turns delete
 * handling off. Both callbacks go to the one listener set through setOnSoupClickListener.
 */
package com.talvalix.health.doctor.ui.patients.adapter;

import android.text.SpannableString;
import android.text.Spanned;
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

public class AdapterChineseMedicineLBX extends BaseQuickAdapter<BaseXiBean, BaseViewHolder> {

    private onSoupClickListener listener;

    /**
     * Only "0" turns on delete handling. Because it is the default, delete stays on unless the
     * three-argument constructor passes another value.
     */
    private String type = "0";
    /**
     * Holds the delete icon of the row bound most recently. Each bind in delete mode reassigns it
     * before using it.
     */
    private ImageView ivDelete;

    public AdapterChineseMedicineLBX(int layoutResId, List<BaseXiBean> data) {
        super(layoutResId, data);
    }

    public AdapterChineseMedicineLBX(int layoutResId, List<BaseXiBean> data,String type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseXiBean item) {
        TextView tvOrgan        = (TextView) helper.getView(R.id.tvOrgan);
        TextView tvDisease      = (TextView) helper.getView(R.id.tvDisease);
        TextView tvPrescription = (TextView) helper.getView(R.id.tvPrescription);
        // The icon is looked up only in delete mode, so other types don't look up ivDelete at all.
        if ("0".equals(type)){
            ivDelete = helper.getView(R.id.ivDelete);
        }
        if (item != null){
            String diseaseName      = item.getDiseaseName();
            String organName        = item.getOrganName();
            String prescriptionName = item.getPrescriptionName();
            String prescriptionDesc = item.getPrescriptionDesc();
            if (!TextUtils.isEmpty(diseaseName))
                tvDisease.setText(diseaseName);
            if (!TextUtils.isEmpty(organName))
                tvOrgan.setText(organName);
            // The span runs from index 0 to the name's length, so the whole name is underlined. An
            // empty name clears the view.
            if (!TextUtils.isEmpty(prescriptionName)){
                SpannableString spannableString = new SpannableString(prescriptionName);
                UnderlineSpan underlineSpan = new UnderlineSpan();
                spannableString.setSpan(underlineSpan, 0, prescriptionName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvPrescription.setText(spannableString);
            } else {
                tvPrescription.setText("");
            }

            // The handler captures this bind's name and description. It is registered even when
            // the name is empty, in which case it passes that empty or null name on.
            tvPrescription.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onSoupClick(prescriptionName,prescriptionDesc);
                }
            });

            if ("0".equals(type)){
                ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time rather than at bind time, so it
                        // reflects rows inserted or removed since the bind.
                        listener.onDelete(helper.getAdapterPosition());
                    }
                });
            }
        }
    }

    public void setOnSoupClickListener(onSoupClickListener listener) {
        this.listener = listener;
    }

    public interface onSoupClickListener {
        void onSoupClick(String prescriptionName,String prescriptionDesc);

        void onDelete(Integer adapterPosition);
    }
}
