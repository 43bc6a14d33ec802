/*
 * Binds a list of disease-diagnosis entries into rows that show a disease name and a diagnosis
 * text, each row with a delete icon. A tap on the icon hands that row's bean and position to the
 * one listener registered through setOnDelListener, and the host then decides how to remove the
 * entry. The listener has to be registered before any icon is tapped, because the click handler
 * calls it directly.
 */
package com.talvalix.health.doctor.ui.patients.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.ui.patients.bean.DiagnosisAddDiseaseBean;

import java.util.List;

public class AdapterAddDiseaseDiagnosis extends BaseQuickAdapter<DiagnosisAddDiseaseBean,BaseViewHolder> {

    private onDelListener listener;

    public AdapterAddDiseaseDiagnosis(int layoutResId, List<DiagnosisAddDiseaseBean> diagnosisAddDiseaseBeanList) {
        super(layoutResId, diagnosisAddDiseaseBeanList);
    }

    @Override
    protected void convert(BaseViewHolder holder, DiagnosisAddDiseaseBean item) {
        // The position is read once at bind time and captured by the click handler, so the
        // callback reports where the row was when it was last bound.
        int adapterPosition = holder.getAdapterPosition();
        TextView tvDiseaseName      = (TextView) holder.getView(R.id.tvDiseaseName);
        TextView tvDiseaseContent   = (TextView) holder.getView(R.id.tvDiseaseContent);
        ImageView ivDel             = (ImageView) holder.getView(R.id.ivDel);
        if (item != null){
//            疾病编码、疾病名称、诊断
            item.getDiseaseCode();
            String diseaseName  = item.getDiseaseName();
            String diagnose     = item.getDiseaseDiagnose();
            // An empty name or diagnosis clears the view's text.
            tvDiseaseName.setText(TextUtils.isEmpty(diseaseName) ? "" : diseaseName);
            tvDiseaseContent.setText(TextUtils.isEmpty(diagnose) ? "" : diagnose);
            // Each rebind of a recycled row installs a new handler that captures the current item,
            // so a tap refers to the bean now shown.
            ivDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDel(item,adapterPosition);
                }
            });
        }
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    public void setOnDelListener(onDelListener listener) {
        this.listener = listener;
    }

    public interface onDelListener {
        /**
         * Receives the bean itself and the position captured at bind time.
         */
        void onDel(DiagnosisAddDiseaseBean item, int position);
    }
}
