/*
 * Binds each drug allergy entry to a row that holds the drug name and a delete icon. The icon's
 * visibility comes from a flag fixed at construction, and taps on it go to one registered
 * onDelListener along with the row's adapter position.
 */
package com.talvalix.health.doctor.ui.patients.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.ui.patients.bean.DrugAllergyHistoryBean;

import java.util.List;

/**
 * Function: 药物过敏
 */

public class DrugAllergyAdapter extends BaseQuickAdapter<DrugAllergyHistoryBean, BaseViewHolder> {

    private onDelListener listener;
    /**
     * True unless the three-argument constructor passes false.
     */
    private boolean isDel = true;
    public DrugAllergyAdapter(int layoutResId, List<DrugAllergyHistoryBean> data) {
        super(layoutResId, data);
    }
    public DrugAllergyAdapter(int layoutResId, List<DrugAllergyHistoryBean> data, boolean isDel) {
        super(layoutResId, data);
        this.isDel = isDel;
    }


    @Override
    protected void convert(final BaseViewHolder helper, DrugAllergyHistoryBean item) {
        TextView tvDiseaseName=helper.getView(R.id.tvDiseaseName);//药物名称
        ImageView ivDel=helper.getView(R.id.ivDel);
        if (item!=null){

            String drugAllergyName = item.getDrugAllergyName();
            // A null or empty name is written as "", so a recycled row does not keep an earlier
            // drug name.
            if (!TextUtils.isEmpty(drugAllergyName)){
                tvDiseaseName.setText(drugAllergyName);
            }else{
                tvDiseaseName.setText("");
            }
            // The flag is fixed for the adapter's life, so all non-null rows make the same choice.
            if (! isDel) {
                ivDel.setVisibility(View.GONE);
            }else{
                ivDel.setVisibility(View.VISIBLE);
            }
            //获取子view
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
         * v is the tapped delete icon; position is the adapter position at tap time.
         */
        void ondelItem(View v, int position);
    }
    /**
     * Replaces any earlier listener; the field is read only at click time, so rows that are
     * already bound use the new one.
     */
    public void setonDelListener(onDelListener listener){
        this.listener=listener;
    }
}
