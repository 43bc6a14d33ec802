/*
 * Binds each family history entry to a row that shows an illness name and a family relationship
 * name, with a delete icon. A flag fixed at construction shows or hides the icon, and taps on it
 * go to one registered onDelListener with the row's adapter position.
 */
package com.talvalix.health.doctor.ui.patients.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.ui.patients.bean.FamilyHistoryBean;

import java.util.List;

/**
 * Function: 家族史
 */

public class FamilyAdapter extends BaseQuickAdapter<FamilyHistoryBean, BaseViewHolder> {


    private onDelListener listener;
    /**
     * True unless the three-argument constructor passes false.
     */
    private boolean isDel=true;
    public FamilyAdapter(int layoutResId, List<FamilyHistoryBean> data) {
        super(layoutResId, data);
    }
    public FamilyAdapter(int layoutResId, List<FamilyHistoryBean> data, boolean isDel) {
        super(layoutResId, data);
        this.isDel = isDel;
    }

    @Override
    protected void convert(final BaseViewHolder helper, FamilyHistoryBean item) {
        TextView tvDiseaseName=helper.getView(R.id.tvDiseaseName);//疾病名称
        TextView tvFamilyRelations=helper.getView(R.id.tvFamilyRelations);//关联度
        ImageView ivDel=helper.getView(R.id.ivDel);
        if (item!=null){
            // The illness name fills tvDiseaseName and the relationship name fills
            // tvFamilyRelations.
            String illnessName=item.getIllnessName();//疾病名称
            String familyRelationShipName=item.getFamilyRelationShipName();//关联度
            // Each field is written as "" when null or empty, so a recycled row never shows
            // another entry's values.
            if (!TextUtils.isEmpty(illnessName)){
                tvDiseaseName.setText(illnessName);
            }else{
                tvDiseaseName.setText("");
            }
            if (!TextUtils.isEmpty(familyRelationShipName)){
                tvFamilyRelations.setText(familyRelationShipName);
            }else{
                tvFamilyRelations.setText("");
            }
            // The flag never changes after construction, so this branch is the same for every
            // non-null row.
            if (! isDel) {
                ivDel.setVisibility(View.GONE);
            }else{
                ivDel.setVisibility(View.VISIBLE);
            }
            // The handler is replaced on each bind and reads the adapter position only when
            // tapped, so the position is current even after other rows have been removed.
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
     * Replaces any earlier listener; rows that are already bound use the new one, because their
     * handlers read the field only on click.
     */
    public void setonDelListener(onDelListener listener) {
        this.listener = listener;
    }
}
