/*
 * Binds each ExamineImageBean to a single date line; the record date is shown only when it is
 * non-empty, and otherwise the view's text is left untouched, with no placeholder written.
 */
package com.talvalix.health.doctor.ui.patients.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.ui.patients.bean.ExamineImageBean;

import java.util.List;

public class AdapterExamineImage extends BaseQuickAdapter<ExamineImageBean, BaseViewHolder> {
    public AdapterExamineImage(int layoutResId, List<ExamineImageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamineImageBean item) {
        TextView tvExamineImageDate = helper.getView(R.id.tvExamineImageDate);

        if (item != null) {
            String recordDate = item.getRecordDate();
            if (!TextUtils.isEmpty(recordDate)) {
                tvExamineImageDate.setText(recordDate);
            }
        }

    }
}
