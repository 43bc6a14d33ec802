/*
 * Binds drug-history records into list rows built from a layout resource supplied by the caller.
 * Each row shows the name, usage, dosage, compliance, start and end dates, and the dose-time names
 * joined by commas. BaseQuickAdapter calls convert once per row with the holder and that row's
 * item. A flag fixed at construction decides whether the row's delete icon is hidden or wired to
 * report taps to the listener registered through setonDelListener.
 */
package com.talvalix.health.doctor.ui.patients.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.ui.patients.bean.DrugHistoryBean;
import com.talvalix.health.doctor.ui.patients.bean.PharmacyTimeBean;

import java.util.List;

/**
 * 用药史adapter
 */
public class MedialAdapter extends BaseQuickAdapter<DrugHistoryBean, BaseViewHolder> {

    /**
     * Receives delete taps from convert's click handler and is set through setonDelListener.
     */
    private onDelListener listener;
    /**
     * Starts as true, so the two-argument constructor keeps delete handling on and only the
     * three-argument constructor can turn it off.
     */
    private boolean isDel = true;

    public MedialAdapter(int layoutResId, List<DrugHistoryBean> data) {
        super(layoutResId, data);

    }

    /**
     * Passing false for isDelFlag makes convert hide the delete icon instead of attaching a click
     * handler to it.
     */
    public MedialAdapter(int layoutResId, List<DrugHistoryBean> data, boolean isDelFlag) {
        super(layoutResId, data);
        isDel = isDelFlag;
    }

    /**
     * Looks up all seven text views first, then fills them from the item. Each field writes either
     * its value or an empty string, so a recycled row never keeps text from the item it showed
     * before.
     */
    @Override
    protected void convert(final BaseViewHolder helper, DrugHistoryBean item) {
        TextView tvDrugName = helper.getView(R.id.tvDrugName);
        TextView tvDrugConsumption = helper.getView(R.id.tvDrugConsumption);
        TextView tvDrugTime = helper.getView(R.id.tvDrugTime);
        TextView tvDrugUseWay = helper.getView(R.id.tvDrugUseWay);
        TextView tvDrugCompliance = helper.getView(R.id.tvDrugCompliance);
        TextView tvDrugStratTime = helper.getView(R.id.tvDrugStratTime);
        TextView tvDrugEndTime = helper.getView(R.id.tvDrugEndTime);
        // Each field is set when it is non-empty. An empty or null value clears that view. A null
        // item skips all text binding.
        if (item != null) {
            String name = item.getPharmacyName();
            String usage = item.getUsage();
            String dosage = item.getDosage();
            item.getPharmacyComplianceCode();
            String pharmacyComplianceName = item.getPharmacyComplianceName();
            //服用日期
            String pharmacyStartTime = item.getPharmacyStartTime();
            String pharmacyEndTime = item.getPharmacyEndTime();
            List<PharmacyTimeBean> pharmacyTimeList = item.getPharmacyTimeList();
            if (!TextUtils.isEmpty(name)) {
                tvDrugName.setText(name);
            } else {
                tvDrugName.setText("");
            }
            if (!TextUtils.isEmpty(usage)) {
                tvDrugUseWay.setText(usage);
            } else {
                tvDrugUseWay.setText("");
            }
            if (!TextUtils.isEmpty(dosage)) {
                tvDrugConsumption.setText(dosage);
            } else {
                tvDrugConsumption.setText("");
            }
            if (!TextUtils.isEmpty(pharmacyComplianceName)) {
                tvDrugCompliance.setText(pharmacyComplianceName);
            } else {
                tvDrugCompliance.setText("");
            }
            if (!TextUtils.isEmpty(pharmacyStartTime)) {
                tvDrugStratTime.setText(pharmacyStartTime);
            } else {
                tvDrugStratTime.setText("");
            }
            if (!TextUtils.isEmpty(pharmacyEndTime)) {
                tvDrugEndTime.setText(pharmacyEndTime);
            } else {
                tvDrugEndTime.setText("");
            }
            // Appends each dose-time name followed by a comma, then drops the last character. For
            // names A and B the builder holds "A,B," and substring(0, length - 1) gives "A,B". The
            // size > 0 check means at least one comma was appended, so length - 1 is never
            // negative.
            StringBuilder sb = new StringBuilder();
            if (pharmacyTimeList != null && pharmacyTimeList.size() > 0) {
                for (int i = 0; i < pharmacyTimeList.size(); i++) {
                    sb.append(pharmacyTimeList.get(i).getPharmacyTimeName());
                    sb.append(",");
                }
                tvDrugTime.setText(sb.toString().substring(0, sb.toString().length() - 1));

            } else {
                tvDrugTime.setText("");
            }
        }
        // When the flag is false the icon is set GONE. When it is true, the icon gets a click
        // handler that reads getAdapterPosition at tap time rather than at bind time, so the
        // reported position reflects inserts or removals made since binding.
        if (isDel) {
            helper.getView(R.id.ivDel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.ondelItem(v, helper.getAdapterPosition());
                }
            });
        } else {
            helper.getView(R.id.ivDel).setVisibility(View.GONE);
        }
    }


    /**
     * Delete callback that receives the tapped icon view and the row's current adapter position.
     */
    public interface onDelListener {
        void ondelItem(View v, int position);
    }

    public void setonDelListener(onDelListener listener) {
        this.listener = listener;
    }
}
