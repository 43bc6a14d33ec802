/*
 * Binds each disease history entry to a row that shows its illness name and diagnosis time, plus a
 * delete icon whose visibility follows a flag fixed at construction. Delete taps are passed to one
 * registered onDelListener with the row's adapter position, read at the moment of the tap.
 */
package com.talvalix.health.doctor.ui.patients.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.ui.patients.bean.DiseaseHistoryBean;

import java.util.List;

public class DiseaseAdapter extends BaseQuickAdapter<DiseaseHistoryBean, BaseViewHolder> {
    private onDelListener listener;
    /**
     * True unless the three-argument constructor passes false.
     */
    private boolean isDel = true;
    public DiseaseAdapter(int layoutResId, List<DiseaseHistoryBean> data) {
        super(layoutResId, data);
    }
    public DiseaseAdapter(int layoutResId, List<DiseaseHistoryBean> data, boolean isDel) {
        super(layoutResId, data);
        this.isDel = isDel;
    }

    @Override
    protected void convert(final BaseViewHolder helper, DiseaseHistoryBean item) {
        TextView tvDiseaseName=helper.getView(R.id.tvDiseaseName);
        TextView tvDiseaseTime=helper.getView(R.id.tvDiseaseTime);
        ImageView ivDel=helper.getView(R.id.ivDel);
        if (item!=null){
            String definiteIllnessTime = item.getDefiniteIllnessTime();
            String illnessName=item.getIllnessName();
            // Null or empty values are written as "", so a reused row never shows another entry's
            // text.
            if (!TextUtils.isEmpty(illnessName)){
                tvDiseaseName.setText(illnessName);
            }else{
                tvDiseaseName.setText("");
            }
            if (!TextUtils.isEmpty(definiteIllnessTime)){
                tvDiseaseTime.setText(definiteIllnessTime);
            }else{
                tvDiseaseTime.setText("");
            }
            // isDel never changes after construction, so this choice is the same for the whole
            // list.
            if (! isDel) {

                ivDel.setVisibility(View.GONE);
            }else{
                ivDel.setVisibility(View.VISIBLE);
            }

        }
        // Unlike the text, this handler is attached even when the item is null, so the icon
        // reports taps for every row.
        helper.getView(R.id.ivDel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.ondelItem(v,helper.getAdapterPosition());
            }
        });
    }
    //接口回调
    public interface onDelListener {
        /**
         * view is the tapped delete icon; position is the row's adapter position read at tap time.
         */
        void ondelItem(View view, int position);
    }
    /**
     * Replaces any earlier listener; rows that are already bound pick up the new one, because
     * their handlers read the field only on click.
     */
    public void setonDelListener(onDelListener listener) {
        this.listener = listener;
    }

}
