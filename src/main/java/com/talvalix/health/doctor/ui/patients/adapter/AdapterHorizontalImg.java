/*
 * Shows one image per item in a horizontal list, loading the item's temporary file URL with Glide.
 * A default image is used both as the placeholder while loading and when there is no URL.
 */
package com.talvalix.health.doctor.ui.patients.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.ui.patients.bean.ImageBean;

import java.util.List;

public class AdapterHorizontalImg extends BaseQuickAdapter<ImageBean, BaseViewHolder> {
    public AdapterHorizontalImg(int layoutResId, List<ImageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ImageBean data) {
        ImageView ivImage = helper.getView(R.id.ivImage);

        if (data != null) {
            data.getFileNo();
            String fileUrlTemp = data.getFileUrlTemp();
            // An empty URL starts no load, so the view shows the default image.
            if (!TextUtils.isEmpty(fileUrlTemp)) {
                // The placeholder covers the view until Glide delivers the image, so a recycled
                // row does not briefly show an older picture.
                RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.defaultimg);
                Glide.with(mContext).load(fileUrlTemp).apply(requestOptions).into(ivImage);
            } else {
                // Clearing first cancels any request still pending on this recycled view. Without
                // it, a late load could overwrite the default image set on the next line.
                Glide.with(mContext).clear(ivImage);
                ivImage.setImageResource(R.mipmap.defaultimg);
            }
        }
    }
}
