/*
 * Binds each blood transfusion history entry to a row that shows its reason and time, plus a
 * delete icon. A flag fixed at construction shows or hides that icon; the two-argument constructor
 * leaves it shown. Taps on the icon go to the single registered onDelListener, together with the
 * row's adapter position.
 */
package com.talvalix.health.doctor.ui.patients.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.ui.patients.bean.BloodTransfusHistoryBean;

import java.util.List;

/**
 * Function: 输血史
 */

public class BloodTransfusionAdapter extends BaseQuickAdapter<BloodTransfusHistoryBean, BaseViewHolder> {

    private onDelListener listener;
    /**
     * Defaults to true, so the short constructor gives deletable rows; only the three-argument
     * constructor can change it.
     */
    private boolean isDel = true;

    public BloodTransfusionAdapter(int layoutResId, List<BloodTransfusHistoryBean> data) {
        super(layoutResId, data);
    }

    public BloodTransfusionAdapter(int layoutResId, List<BloodTransfusHistoryBean> data, boolean isDel) {
        super(layoutResId, data);
        this.isDel = isDel;

    }

    @Override
    protected void convert(final BaseViewHolder helper, BloodTransfusHistoryBean item) {
        TextView tvBloodReason = helper.getView(R.id.tvBloodReason);//输血原因
        TextView tvBloodTime = helper.getView(R.id.tvBloodTime);//输血时间
        ImageView ivDel = helper.getView(R.id.ivDel);
        if (item != null) {
            String transfusionReason = item.getTransfusionReason();
            String transfusionTime = item.getTransfusionTime();
            // Null or empty values are written as "", which clears text left in a recycled row.
            if (!TextUtils.isEmpty(transfusionReason)) {
                tvBloodReason.setText(transfusionReason);
            } else {
                tvBloodReason.setText("");
            }
            if (!TextUtils.isEmpty(transfusionTime)) {
                tvBloodTime.setText(transfusionTime);
            } else {
                tvBloodTime.setText("");
            }
            // Hiding the icon leaves the click handler below attached, but a GONE view receives no
            // taps.
            if (!isDel) {
                ivDel.setVisibility(View.GONE);
            } else {
                ivDel.setVisibility(View.VISIBLE);
            }
            //获取子view
            helper.getView(R.id.ivDel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when tapped, not when bound, so it stays current after
                    // earlier rows are removed; it is RecyclerView.NO_POSITION (-1) while the row
                    // is being removed.
                    listener.ondelItem(v, helper.getAdapterPosition());
                }
            });

        }

    }

    //接口回调
    public interface onDelListener {
        /**
         * v is the delete icon that was tapped, and position is the row's adapter position at that
         * moment.
         */
        void ondelItem(View v, int position);
    }

    /**
     * Replaces any earlier listener; rows that are already bound use the new one, because their
     * handlers read the field only when clicked.
     */
    public void setonDelListener(onDelListener listener) {
        this.listener = listener;
    }
}
