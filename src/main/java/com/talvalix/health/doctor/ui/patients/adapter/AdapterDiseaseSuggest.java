/*
 * Binds each DiseaseSuggestUploadBean to its dictionary name plus an underlined "查看详细" link.
 * Tapping the link hands the row's item to the onClickListener set through setOnClickListener. The
 * listener is called directly on tap, so it is expected to be set before the list is shown.
 */
package com.talvalix.health.doctor.ui.patients.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.ui.patients.bean.DiseaseSuggestUploadBean;

import java.util.List;

/**
 * 病症建议
 */
public class AdapterDiseaseSuggest extends BaseQuickAdapter<DiseaseSuggestUploadBean, BaseViewHolder> {
    private Integer showDel = 1;

    public AdapterDiseaseSuggest(int layoutResId, List<DiseaseSuggestUploadBean> data, Integer showDel) {
        super(layoutResId, data);
        this.showDel = showDel;
    }

    private onClickListener listener;

    @Override
    protected void convert(BaseViewHolder helper, final DiseaseSuggestUploadBean item) {
        TextView tvName = helper.getView(R.id.tvName);
        TextView tvDetails = helper.getView(R.id.tvDetails);

        if (item != null) {
            String dictionaryName = item.getDictionaryName();
            if (!TextUtils.isEmpty(dictionaryName)) {
                tvName.setText(dictionaryName);
            } else {
                tvName.setText("");
            }
            // The span runs from 0 to 4, the full length of the four-character label;
            // EXCLUSIVE_INCLUSIVE would also cover text inserted at its end.
            SpannableString ss = new SpannableString("查看详细");
            ss.setSpan(new UnderlineSpan(), 0, 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tvDetails.setText(ss);
            tvDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is captured per bind, so each link reports its own row's bean.
                    listener.onClick(item);
                }
            });
        }
    }

    public interface onClickListener {
        void onClick(DiseaseSuggestUploadBean item);
    }

    public void setOnClickListener(onClickListener listener) {
        this.listener = listener;
    }
}
