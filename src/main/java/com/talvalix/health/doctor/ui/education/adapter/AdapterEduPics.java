/*
 * Loads each image URL of the list into its row's ImageView with Glide, showing the default image
 * until the load finishes.
 */
package com.talvalix.health.doctor.ui.education.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvalix.health.doctor.R;

import java.util.List;

/**
 * The images of a picture-text article, one per row, by URL.
 */
public class AdapterEduPics extends BaseQuickAdapter<String, BaseViewHolder> {

    public AdapterEduPics(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String url) {
        ImageView ivPic = helper.getView(R.id.iv_pic);
        // Glide.with(mContext) ties the request to that context's lifecycle, and into() on a
        // recycled view cancels its earlier load.
        Glide.with(mContext).load(url).apply(new RequestOptions().placeholder(R.mipmap.defaultimg)).into(ivPic);
    }
}
