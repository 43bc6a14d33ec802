/*
 * Binds surgery-history records into list rows showing the surgery name and time. BaseQuickAdapter
 * calls convert for each row. A flag fixed at construction shows or hides the delete icon, and a
 * tap on the icon forwards the row's adapter position to the listener registered through
 * setonDelListener.
 */
package com.talvalix.health.doctor.ui.patients.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.ui.patients.bean.SurgeryHistoryBean;

import java.util.List;

/**
 * 手术史adapter
 */
public class SurgeryAdapter extends BaseQuickAdapter<SurgeryHistoryBean, BaseViewHolder> {


    private onDelListener listener;
    /**
     * Starts as true, and only the three-argument constructor can set it to false.
     */
    private boolean isDel = true;

    public SurgeryAdapter(int layoutResId, List<SurgeryHistoryBean> data) {
        super(layoutResId, data);

    }

    public SurgeryAdapter(int layoutResId, List<SurgeryHistoryBean> data, boolean isDelFlag) {
        super(layoutResId, data);
        isDel = isDelFlag;
    }

    /**
     * Writes an empty string for a missing name or time, and sets the icon's visibility in both
     * branches. Recycled row views then carry nothing over from the item they showed before.
     */
    @Override
    protected void convert(final BaseViewHolder helper, SurgeryHistoryBean item) {
        TextView tvSurgeryName = helper.getView(R.id.tvSurgeryName);
        TextView tvtvSurgeryTime = helper.getView(R.id.tvtvSurgeryTime);
        ImageView ivDel = helper.getView(R.id.ivDel);
        // An empty or null name or time clears its view. A null item binds nothing, not
        // even the delete icon.
        if (item != null) {
            String surgeryName = item.getSurgeryName();
            String surgeryTime = item.getSurgeryTime();

            if (!TextUtils.isEmpty(surgeryName)) {
                tvSurgeryName.setText(surgeryName);
            } else {
                tvSurgeryName.setText("");
            }
            if (!TextUtils.isEmpty(surgeryTime)) {
                tvtvSurgeryTime.setText(surgeryTime);
            } else {
                tvtvSurgeryTime.setText("");
            }
            if(!isDel){
                ivDel.setVisibility(View.GONE);

            }else{
                ivDel.setVisibility(View.VISIBLE);
            }
            // Attached even when the icon is GONE, where it receives no taps. getAdapterPosition
            // is read when the tap happens, so the index matches the current list.
            helper.getView(R.id.ivDel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.ondelItem(v, helper.getAdapterPosition());
                }
            });
        }

    }


    /**
     * Delete callback receiving the tapped view and the row's adapter position.
     */
    public interface onDelListener {
        void ondelItem(View v, int position);
    }

    public void setonDelListener(onDelListener listener) {
        this.listener = listener;
    }


}
