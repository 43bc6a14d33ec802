/*
 * Lists the check-equipment entries of an advice, each row with a type name, a frequency and a
 * delete icon. A showDel of 0 passed to the constructor hides the icon on every row. A tap on a
 * visible icon passes the row's bean to the listener set through setOnCheckDelListener.
 */
package com.talvalix.health.doctor.ui.patients.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.ui.patients.bean.AdviceEquipmentBean;

import java.util.List;

public class AdapterCheck extends BaseQuickAdapter<AdviceEquipmentBean, BaseViewHolder> {

    private onCheckDelListener listener;
    /**
     * The constructor always overwrites this default. A value of 0 hides the delete icons, and any
     * other value leaves them as the layout declares them.
     */
    private Integer showDel = 1;

    public AdapterCheck(int layoutResId, List<AdviceEquipmentBean> adviceEquipmentBeanList,Integer showDel) {
        super(layoutResId, adviceEquipmentBeanList);
        this.showDel    = showDel;
    }

    @Override
    protected void convert(BaseViewHolder holder, AdviceEquipmentBean item) {
        TextView tvCheckTypeName    = (TextView) holder.getView(R.id.tvCheckTypeName);
        TextView tvCheckFrequency   = (TextView) holder.getView(R.id.tvCheckFrequency);
        ImageView ivDel             = (ImageView) holder.getView(R.id.ivDel);
        // INVISIBLE keeps the icon's space in the row, so the columns stay aligned. Nothing here
        // makes the icon visible again.
        if (showDel == 0)
            ivDel.setVisibility(View.INVISIBLE);
        if (item != null){
            String adviceEquipmentTypeName      = item.getAdviceEquipmentTypeName();
            String frequencyName                = item.getFrequencyName();

            // An empty name or frequency leaves whatever text the recycled view already holds.
            if (!TextUtils.isEmpty(adviceEquipmentTypeName))
                tvCheckTypeName.setText(adviceEquipmentTypeName);
            if (!TextUtils.isEmpty(frequencyName))
                tvCheckFrequency.setText(frequencyName);

            // The callback gets only the bean and no position, so the host has to find the bean in
            // its list itself.
            ivDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCheckDel(item);
                }
            });
        }
    }

    public void setOnCheckDelListener(onCheckDelListener listener) {
        this.listener = listener;
    }

    public interface onCheckDelListener {
        void onCheckDel(AdviceEquipmentBean item);
    }

}
