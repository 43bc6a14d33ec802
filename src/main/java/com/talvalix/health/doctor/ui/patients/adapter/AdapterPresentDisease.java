/*
 * Binds medical-record entries for the present illness to rows showing the record date, the
 * recorder's role label and the recorder's name.
 */
package com.talvalix.health.doctor.ui.patients.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.ui.patients.bean.PresentDiseaseBean;

import java.util.List;

/**
 * 功能:病历--现病情况
 */

public class AdapterPresentDisease extends BaseQuickAdapter<PresentDiseaseBean, BaseViewHolder> {
    public AdapterPresentDisease(int layoutResId, List<PresentDiseaseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final PresentDiseaseBean data) {
        TextView tvDate = helper.getView(R.id.tvDate);
        TextView tvName = helper.getView(R.id.tvName);
        TextView tvType = helper.getView(R.id.tvType);

        if (data != null) {
            String diseaseDate = data.getDiseaseDate();
            String recordUserName = data.getRecordUserName();
            String recordUserTypeCode = data.getRecordUserTypeCode();

            if (!TextUtils.isEmpty(diseaseDate)) {
                // Keeps only the part before the first space. For a value shaped like yyyy-MM-dd
                // HH:mm:ss, the row shows yyyy-MM-dd after the 记录日期： label. A value without spaces
                // is shown whole.
                String[] split = diseaseDate.split(" ");
                tvDate.setText("记录日期：" + split[0]);
            }
            // Only "0010" and "0030" get a label. Other codes clear tvType.
            if ("0010".equals(recordUserTypeCode)) {
                tvType.setText("医生：");
            } else if ("0030".equals(recordUserTypeCode)) {
                tvType.setText("健康管理师：");
            } else {
                tvType.setText("");
            }
            // An empty name leaves the view's current text. The role label above, by contrast, is
            // always rewritten for a non-null bean.
            if (!TextUtils.isEmpty(recordUserName)) {
                tvName.setText("" + recordUserName);
            }

        }
    }
}
