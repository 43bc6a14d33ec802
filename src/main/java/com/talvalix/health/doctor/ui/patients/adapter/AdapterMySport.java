/*
 * Binds the planned sport items to rows showing the type, minutes per session, days per week and
 * times per day. A delete icon on each row reports its item to a listener set through
 * setOnSportDelListener. A constructor flag can hide that icon for every row.
 */
package com.talvalix.health.doctor.ui.patients.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.ui.patients.bean.SportBean;

import java.util.List;

public class AdapterMySport extends BaseQuickAdapter<SportBean, BaseViewHolder> {
    private onSportDelListener listener;
    /**
     * 0 hides the delete icon, and any other value leaves the icon's layout visibility untouched.
     */
    private Integer showDel = 1;

    public AdapterMySport(int layoutResId, List<SportBean> data, Integer showDel) {
        super(layoutResId, data);
        this.showDel = showDel;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SportBean item) {
        TextView tvSportTypeName = helper.getView(R.id.tvSportTypeName);
        TextView tvSportMin = helper.getView(R.id.tvSportMin);
        TextView tvSportWeek = helper.getView(R.id.tvSportWeek);
        TextView tvSportDay = helper.getView(R.id.tvSportDay);
        ImageView ivDel = helper.getView(R.id.ivDel);

        // INVISIBLE keeps the icon's space in the row, so the other columns do not shift.
        if (showDel == 0) {//不显示删除
            ivDel.setVisibility(View.INVISIBLE);
        }


        if (item != null) {
            String typeName = item.getTypeName();
            String minutePerTimeName = item.getMinutePerTimeName();
            String countOfWeek = item.getCountOfWeek();
            String countOfDay = item.getCountOfDay();

            // Each empty field leaves its view unchanged. The week and day counts are wrapped in
            // text, so a count of 3 shows as 每周3天 or 每天3次.
            if (!TextUtils.isEmpty(typeName)) {
                tvSportTypeName.setText(typeName);
            }
            if (!TextUtils.isEmpty(minutePerTimeName)) {
                tvSportMin.setText(minutePerTimeName);
            }
            if (!TextUtils.isEmpty(countOfWeek)) {
                tvSportWeek.setText("每周" + countOfWeek + "天");
            }
            if (!TextUtils.isEmpty(countOfDay)) {
                tvSportDay.setText("每天" + countOfDay + "次");
            }

            // The click reports the bean bound in this pass, so a recycled row always reports its
            // current item. The listener must be set before any click, because the callback reads
            // it at click time.
            ivDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onSportDel(item);
                }
            });
        }
    }


    public interface onSportDelListener {
        void onSportDel(SportBean SportBean);
    }

    /**
     * Replaces any previous listener, and later clicks on every row report to the new one.
     */
    public void setOnSportDelListener(onSportDelListener listener) {
        this.listener = listener;
    }

}
