/*
 * Binds each suggestion item in a dialog to a single text row showing its dictionary name.
 */
package com.talvalix.health.doctor.ui.patients.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.ui.patients.bean.DiseaseSuggestUploadItemBean;

import java.util.List;

public class AdapterSuggestDialog extends BaseQuickAdapter<DiseaseSuggestUploadItemBean, BaseViewHolder> {
    public AdapterSuggestDialog(int layoutResId, List<DiseaseSuggestUploadItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DiseaseSuggestUploadItemBean data) {
        TextView tvDetails = helper.getView(R.id.tvDetails);

        // A null bean leaves the row's text as it was.
        if (data != null) {
            String dictionaryName = data.getDictionaryName();


            // An empty name clears the view's current text.
            if (!TextUtils.isEmpty(dictionaryName)) {
                tvDetails.setText(dictionaryName);
            } else {
                tvDetails.setText("");
            }


        }
    }
}
