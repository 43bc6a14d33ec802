/*
 * Binds each genetic history entry to a row that shows the disease name and a delete icon. The
 * icon's visibility comes from a flag fixed at construction, and its taps go to one registered
 * onDelListener with the row's adapter position.
 */
package com.talvalix.health.doctor.ui.patients.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.ui.patients.bean.GeneticHistoryBean;

import java.util.List;

/**
 * Function: 遗传史
 */

public class GeneticAdapter extends BaseQuickAdapter<GeneticHistoryBean, BaseViewHolder> {
    private onDelListener listener;
    /**
     * True unless the three-argument constructor passes false.
     */
    private boolean isDel = true;
    public GeneticAdapter(int layoutResId, List<GeneticHistoryBean> data) {
        super(layoutResId, data);
    }
    public GeneticAdapter(int layoutResId, List<GeneticHistoryBean> data, boolean isDel) {
        super(layoutResId, data);
        this.isDel = isDel;
    }

    @Override
    protected void convert(final BaseViewHolder helper, GeneticHistoryBean item) {
        TextView tvDiseaseName=helper.getView(R.id.tvDiseaseName);
        ImageView ivDel=helper.getView(R.id.ivDel);
        if (item!=null){
            String geneticDisease = item.getGeneticDisease();
            // A null or empty name is written as "", clearing text from a recycled row.
            if (!TextUtils.isEmpty(geneticDisease)){
                tvDiseaseName.setText(geneticDisease);
            }else{
                tvDiseaseName.setText("");
            }
            // isDel never changes after construction, so all non-null rows make the same choice.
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
         * v is the tapped delete icon; position is the row's adapter position at tap time.
         */
        void ondelItem(View v, int position);
    }
    /**
     * Replaces any earlier listener; the field is read at click time, so rows that are already
     * bound use the new one.
     */
    public void setonDelListener(onDelListener listener) {
        this.listener = listener;
    }

}
