/*
 * Shows each string of the list as one row's text, with no formatting or filtering.
 */
package com.talvalix.health.doctor.ui.education.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvalix.health.doctor.R;

import java.util.List;

/**
 * The text paragraphs of a picture-text article, one per row.
 */
public class AdapterEduTexts extends BaseQuickAdapter<String, BaseViewHolder> {

    public AdapterEduTexts(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String text) {
        // Set on every bind, so a recycled row always shows the paragraph now at its position.
        helper.<TextView>getView(R.id.tv_text).setText(text);
    }
}
