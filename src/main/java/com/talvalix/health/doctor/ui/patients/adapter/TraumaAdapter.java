/*
 * Binds trauma-history records into list rows showing the trauma name and time. The name goes into
 * the view with the id tvDiseaseName. BaseQuickAdapter calls convert for each row. A flag fixed at
 * construction shows or hides the delete icon, and a tap on it passes the row's adapter position
 * to the listener set through setonDelListener.
 */
package com.talvalix.health.doctor.ui.patients.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.ui.patients.bean.TraumaHistoryBean;

import java.util.List;

/**
 * 外伤史adapter
 */
public class TraumaAdapter extends BaseQuickAdapter<TraumaHistoryBean, BaseViewHolder> {

    private onDelListener listener;
    /**
     * Starts as true, and only the three-argument constructor changes it.
     */
    private boolean isDel = true;

    public TraumaAdapter(int layoutResId, List<TraumaHistoryBean> data) {
        super(layoutResId, data);

    }

    public TraumaAdapter(int layoutResId, List<TraumaHistoryBean> data, boolean isDelFlag) {
        super(layoutResId, data);
        isDel = isDelFlag;
    }

    /**
     * Every bound field and the icon's visibility are written in both branches. A recycled row
     * view then shows only this item's data and flag.
     */
    @Override
    protected void convert(final BaseViewHolder helper, TraumaHistoryBean item) {
        TextView tvDiseaseName = helper.getView(R.id.tvDiseaseName);
        TextView tvTraumaTime = helper.getView(R.id.tvTraumaTime);
        ImageView ivDel = helper.getView(R.id.ivDel);
        // An empty trauma name or time clears its view. With a null item no view is
        // touched, including the delete icon.
        if (item != null) {
            String traumaName = item.getTraumaName();
            String traumaTime = item.getTraumaTime();

            if (!TextUtils.isEmpty(traumaName)) {
                tvDiseaseName.setText(traumaName);
            } else {
                tvDiseaseName.setText("");
            }
            if (!TextUtils.isEmpty(traumaTime)) {
                tvTraumaTime.setText(traumaTime);
            } else {
                tvTraumaTime.setText("");
            }

            if(!isDel){
                ivDel.setVisibility(View.GONE);

            }else{
                ivDel.setVisibility(View.VISIBLE);
            }


            // Attached whether the icon is visible or GONE, though a GONE icon receives no taps.
            // The position is looked up at tap time so it stays right after rows are added or
            // removed.
            helper.getView(R.id.ivDel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.ondelItem(v, helper.getAdapterPosition());
                }
            });
        }

    }


    /**
     * Delete callback that receives the tapped view and the row's adapter position.
     */
    public interface onDelListener {
        void ondelItem(View v, int position);
    }

    public void setonDelListener(onDelListener listener) {
        this.listener = listener;
    }
}
