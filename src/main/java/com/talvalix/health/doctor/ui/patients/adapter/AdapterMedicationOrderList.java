/*
 * Binds each medication order to a row that shows only its creation time, prefixed with a label.
 */
package com.talvalix.health.doctor.ui.patients.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.ui.patients.bean.MedicationOrderListBean;

import java.util.List;

public class AdapterMedicationOrderList extends BaseQuickAdapter<MedicationOrderListBean, BaseViewHolder> {
    public AdapterMedicationOrderList(int layoutResId, List<MedicationOrderListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MedicationOrderListBean data) {
        TextView tvDate = helper.getView(R.id.tvDate);

        if (data != null) {
            String createTime = data.getCreateTime();
            String uniqueNo = data.getUniqueNo();

            // An empty creation time leaves the date view with whatever text it already had.
            if (!TextUtils.isEmpty(createTime)) {
                tvDate.setText("医嘱日期：" + createTime);
            }


        }
    }
}
