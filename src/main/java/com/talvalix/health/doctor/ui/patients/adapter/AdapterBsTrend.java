/*
 * Binds one row of a blood-sugar trend table for each record: the record date and four readings,
 * which are fasting, after breakfast, after lunch and after dinner. All four reading columns start
 * from the layout's text colour. That colour is captured once in layoutColors and reapplied on
 * every bind, so a recycled row doesn't keep black from an earlier item. A missing reading shows
 * "-" in black, a reading whose flag is "1" is also turned black, and every other reading keeps
 * the layout colour.
 */
package com.talvalix.health.doctor.ui.patients.adapter;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.ui.patients.bean.BsTrendBean;

import java.util.List;

public class AdapterBsTrend extends BaseQuickAdapter<BsTrendBean, BaseViewHolder> {
    /** The four reading columns' colour in the layout, taken from the first row bound. */
    private ColorStateList layoutColors;

    public AdapterBsTrend(int layoutResId, List<BsTrendBean> listdata) {
        super(layoutResId, listdata);
    }

    @Override
    protected void convert(BaseViewHolder holder, BsTrendBean item) {
        TextView tvBSTrendTime              = (TextView) holder.getView(R.id.tvBsTrendTime);
        TextView tvBSTrendFasting           = (TextView) holder.getView(R.id.tvBsTrendFasting);
        TextView tvBSTrendBreakfast         = (TextView) holder.getView(R.id.tvBsTrendBreakfast);
        TextView tvBSTrendLunch             = (TextView) holder.getView(R.id.tvBsTrendLunch);
        TextView tvBSTrendDinner            = (TextView) holder.getView(R.id.tvBsTrendDinner);
        // The colour is read only while the field is still null, which happens on the first bind
        // before this adapter has recoloured any view. Reading it on later binds could pick up a
        // view that an earlier item had already turned black.
        if (layoutColors == null) {
            layoutColors = tvBSTrendFasting.getTextColors();
        }
        // Rows are recycled, so all four colours are reset before the checks below. Without this,
        // a column turned black for one item would stay black for the next.
        tvBSTrendFasting.setTextColor(layoutColors);
        tvBSTrendBreakfast.setTextColor(layoutColors);
        tvBSTrendLunch.setTextColor(layoutColors);
        tvBSTrendDinner.setTextColor(layoutColors);
        if (item != null){
            String recordDate                      = item.getRecordDate();
            // bloodSugarValue is the fasting reading, and its flag is checked against the fasting
            // column further down.
            String bloodSugarValue          = item.getBloodSugarValue();
            String bloodSugarValueIsNormal  = item.getBloodSugarValueIsNormal();
            String breakfastBloodSugarValue         = item.getBreakfastBloodSugarValue();
            String breakfastBloodSugarValueIsNormal = item.getBreakfastBloodSugarValueIsNormal();
            String lunchBloodSugarValue             = item.getLunchBloodSugarValue();
            String lunchBloodSugarValueIsNormal     = item.getLunchBloodSugarValueIsNormal();
            String dinnerBloodSugarValue            = item.getDinnerBloodSugarValue();
            String dinnerBloodSugarValueIsNormal    = item.getDinnerBloodSugarValueIsNormal();

            // The date is set without an empty check, and TextView shows a null date as empty
            // text.
            tvBSTrendTime.setText(recordDate);

            // Each empty reading shows a dash and is forced to the app's black colour resource,
            // which is read through the adapter's context.
            if (!TextUtils.isEmpty(bloodSugarValue))
                tvBSTrendFasting.setText(bloodSugarValue);
            else {
                tvBSTrendFasting.setText("-");
                tvBSTrendFasting.setTextColor(mContext.getResources().getColor(R.color.black));
            }
            if (!TextUtils.isEmpty(breakfastBloodSugarValue))
                tvBSTrendBreakfast.setText(breakfastBloodSugarValue);
            else {
                tvBSTrendBreakfast.setText("-");
                tvBSTrendBreakfast.setTextColor(mContext.getResources().getColor(R.color.black));
            }
            if (!TextUtils.isEmpty(lunchBloodSugarValue))
                tvBSTrendLunch.setText(lunchBloodSugarValue);
            else {
                tvBSTrendLunch.setText("-");
                tvBSTrendLunch.setTextColor(mContext.getResources().getColor(R.color.black));
            }
            if (!TextUtils.isEmpty(dinnerBloodSugarValue))
                tvBSTrendDinner.setText(dinnerBloodSugarValue);
            else {
                tvBSTrendDinner.setText("-");
                tvBSTrendDinner.setTextColor(mContext.getResources().getColor(R.color.black));
            }

            // These checks run after the empty checks. A flag of "1" forces black. Any other flag,
            // including null, leaves the view's current colour, which comes from the layout.
            // Calling equalsIgnoreCase on the literal accepts a null flag.
            if ("1".equalsIgnoreCase(bloodSugarValueIsNormal)){
                // For example, a value "7.8" with flag "1" shows "7.8" in black, while the same
                // value with flag "0" keeps the layout colour.
                tvBSTrendFasting.setTextColor(mContext.getResources().getColor(R.color.black));
            }
            if ("1".equalsIgnoreCase(breakfastBloodSugarValueIsNormal)){
                tvBSTrendBreakfast.setTextColor(mContext.getResources().getColor(R.color.black));
            }
            if ("1".equalsIgnoreCase(lunchBloodSugarValueIsNormal)){
                tvBSTrendLunch.setTextColor(mContext.getResources().getColor(R.color.black));
            }
            if ("1".equalsIgnoreCase(dinnerBloodSugarValueIsNormal)){
                tvBSTrendDinner.setTextColor(mContext.getResources().getColor(R.color.black));
            }
        }
    }
}
