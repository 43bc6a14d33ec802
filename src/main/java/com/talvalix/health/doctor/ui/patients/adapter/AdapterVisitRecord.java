/*
 * Binds each follow-up disease record to a row of four labelled text fields and two action icons,
 * one for edit and one for delete. The host passes a row layout, the data list and an edit flag at
 * construction, then registers one OnDiseaseEditDelListener that receives taps on both icons. The
 * edit flag does not change after construction, so every non-null row shows or hides its icons the
 * same way.
 */
package com.talvalix.health.doctor.ui.patients.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.ui.patients.bean.memberVisitDiseaseBean;

import java.util.List;

/**
 * Function: 随访记录适配器
 */

public class AdapterVisitRecord extends BaseQuickAdapter<memberVisitDiseaseBean, BaseViewHolder> {
    /**
     * Set only by the constructor: true shows the edit and delete icons on each bound row, and
     * false hides them.
     */
    private boolean isEdit;
    /**
     * Receives edit and delete taps from all rows; it is assigned through
     * setOnDiseaseEditDelListener and read only when an icon is clicked.
     */
    private OnDiseaseEditDelListener listener;

    public AdapterVisitRecord(int layoutResId, List<memberVisitDiseaseBean> data, boolean isEdit) {
        super(layoutResId, data);
        this.isEdit = isEdit;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final memberVisitDiseaseBean item) {

        TextView tvDiseaseName = (TextView) helper.getView(R.id.tvDiseaseName);
        TextView tvDiseaseTime = (TextView) helper.getView(R.id.tvDiseaseTime);
        TextView tvDiseaseChange = (TextView) helper.getView(R.id.tvDiseaseChange);
        TextView tvDiseaseDiscripTion = (TextView) helper.getView(R.id.tvDiseaseDiscripTion);

        ImageView ivDel = helper.getView(R.id.ivDelete);
        ImageView ivEdit = helper.getView(R.id.ivEidt);
        // For a null entry nothing is written and no click handlers are attached.
        if (item != null) {

            String diseaseName = item.getDiseaseName();//疾病名称

            String defineTime = item.getDefineTime();//确诊时间

            String diseaseChangeStatusName = item.getDiseaseChangeStatusName();//疾病变化情况

            String remark = item.getRemark();//描述


            // The label is written in both branches, with the value appended only when it is
            // non-empty, so a recycled row never keeps an earlier record's text; a null or empty
            // name gives just "疾病名称:".
            if (!TextUtils.isEmpty(diseaseName)) {
                tvDiseaseName.setText("疾病名称:" + diseaseName);
            } else {
                tvDiseaseName.setText("疾病名称:");
            }

            if (!TextUtils.isEmpty(defineTime)) {
                tvDiseaseTime.setText("确诊时间:" + defineTime);
            } else {
                tvDiseaseTime.setText("确诊时间:");
            }

            if (!TextUtils.isEmpty(diseaseChangeStatusName)) {
                tvDiseaseChange.setText("病情变化："+diseaseChangeStatusName);
            } else {
                tvDiseaseChange.setText("病情变化：");
            }
            if (!TextUtils.isEmpty(remark)) {
                tvDiseaseDiscripTion.setText("疾病描述："+remark);
            } else {
                tvDiseaseDiscripTion.setText("疾病描述：");
            }

            // The bean captured here is the one bound to this row now, and a later rebind replaces
            // this handler, so a tap reports the row's current item.
            ivEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onEdit(item);
                }
            });

            ivDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time, so onDel gets the row's current position.
                    listener.onDel(item, helper.getAdapterPosition());
                }
            });
            // One flag drives both icons; GONE also frees their space in the row layout, unlike
            // INVISIBLE.
            if (!isEdit) {
                ivDel.setVisibility(View.GONE);
                ivEdit.setVisibility(View.GONE);
            } else {
                ivDel.setVisibility(View.VISIBLE);
                ivEdit.setVisibility(View.VISIBLE);
            }
        }

    }

    //接口回调
    public interface OnDiseaseEditDelListener {
        /**
         * Called with the row's bean when its edit icon is tapped.
         */
        void onEdit(memberVisitDiseaseBean item);

        /**
         * Called with the row's bean and the adapter position read at tap time, which may differ
         * from the position at bind time if rows were inserted or removed since.
         */
        void onDel(memberVisitDiseaseBean item, int adapterPosition);
    }

    //设置监听的方法
    public void setOnDiseaseEditDelListener(OnDiseaseEditDelListener listener) {
        // Replaces any earlier listener; rows that are already bound use the new one, because
        // their handlers read this field only when clicked.
        this.listener = listener;
    }


}
