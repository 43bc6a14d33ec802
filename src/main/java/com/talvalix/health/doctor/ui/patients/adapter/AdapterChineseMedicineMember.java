/*
 * Lists members by person name, with one text view per row. A null item leaves the recycled row
 * showing whatever it was last bound with, because the name view is touched only inside the null
 * check.
 */
package com.talvalix.health.doctor.ui.patients.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.ChineseMedicineMemberBean;

import java.util.List;

public class AdapterChineseMedicineMember extends BaseQuickAdapter<ChineseMedicineMemberBean, BaseViewHolder> {


    public AdapterChineseMedicineMember(int layoutResId, List<ChineseMedicineMemberBean> diagnosisOtherListVos) {
        super(layoutResId, diagnosisOtherListVos);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChineseMedicineMemberBean item) {
        // The view is looked up on every bind because the holder may be a recycled row.
        TextView tvMemberName      = (TextView) holder.getView(R.id.tvMemberName);
        if (item != null){
            String personName          = item.getPersonName();
            // An empty name clears the view, so no text from a previously bound row remains.
            if (!TextUtils.isEmpty(personName))
                tvMemberName.setText(personName);
            else
                tvMemberName.setText("");
        }
    }
}
