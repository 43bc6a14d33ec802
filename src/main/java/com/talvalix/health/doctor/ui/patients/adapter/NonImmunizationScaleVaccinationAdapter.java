/*
 * Binds vaccination-history records into list rows showing the vaccine name, the vaccination time
 * and the vaccinating organization. BaseQuickAdapter calls convert for each row. A flag fixed at
 * construction decides whether the delete icon is visible. A tap on the icon forwards the row's
 * adapter position to the listener registered through setonDelListener.
 */
package com.talvalix.health.doctor.ui.patients.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.ui.patients.bean.NonImmunizatinoScaleVaccinationHistoryBean;

import java.util.List;

/**
 * 免疫接种adapter
 */
public class NonImmunizationScaleVaccinationAdapter extends BaseQuickAdapter<NonImmunizatinoScaleVaccinationHistoryBean, BaseViewHolder> {


    private onDelListener listener;
    /**
     * Starts as true, and only the three-argument constructor changes it.
     */
    private boolean isDel = true;

    public NonImmunizationScaleVaccinationAdapter(int layoutResId, List<NonImmunizatinoScaleVaccinationHistoryBean> data) {
        super(layoutResId, data);

    }

    public NonImmunizationScaleVaccinationAdapter(int layoutResId, List<NonImmunizatinoScaleVaccinationHistoryBean> data, boolean isDelFlag) {
        super(layoutResId, data);
        isDel = isDelFlag;
    }

    /**
     * Both visibility states of the delete icon are set explicitly because row views are recycled.
     * A view may arrive still in the state left by another item.
     */
    @Override
    protected void convert(final BaseViewHolder helper, NonImmunizatinoScaleVaccinationHistoryBean item) {
        TextView tvInoculationName = helper.getView(R.id.tvInoculationName);
        TextView tvInoculationTime = helper.getView(R.id.tvInoculationTime);
        TextView tvInoculationGroup = helper.getView(R.id.tvInoculationGroup);
        ImageView ivDel = helper.getView(R.id.ivDel);
        // Empty or null fields clear their view. With a null item nothing is bound,
        // including the delete icon's visibility and click handler.
        if (item != null) {
            String vaccinationName = item.getVaccinationName();
            String vaccinationTime = item.getVaccinationTime();
            String vaccinationOrganization = item.getVaccinationOrganization();
            if (!TextUtils.isEmpty(vaccinationName)) {
                tvInoculationName.setText(vaccinationName);
            } else {
                tvInoculationName.setText("");
            }
            if (!TextUtils.isEmpty(vaccinationTime)) {
                tvInoculationTime.setText(vaccinationTime);
            } else {
                tvInoculationTime.setText("");
            }
            if (!TextUtils.isEmpty(vaccinationOrganization)) {
                tvInoculationGroup.setText(vaccinationOrganization);
            } else {
                tvInoculationGroup.setText("");
            }

            if(!isDel){
                ivDel.setVisibility(View.GONE);

            }else{
                ivDel.setVisibility(View.VISIBLE);
            }

            // The handler is attached whether the icon is shown or not. A GONE view receives no
            // taps, so only visible icons report deletes. The position is read at tap time so it
            // stays current after the list changes.
            helper.getView(R.id.ivDel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.ondelItem(v, helper.getAdapterPosition());
                }
            });
        }

    }


    /**
     * Delete callback taking the tapped view and the row's adapter position.
     */
    public interface onDelListener {
        void ondelItem(View v, int position);
    }

    public void setonDelListener(onDelListener listener) {
        this.listener = listener;
    }
}
