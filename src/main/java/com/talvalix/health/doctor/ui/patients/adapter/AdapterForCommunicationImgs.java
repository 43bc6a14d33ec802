/*
 * Loads each MessagePictureAttachment's file URL into the row's image view through Glide, with
 * defaultimg shown as the placeholder while the load is pending.
 */
package com.talvalix.health.doctor.ui.patients.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.ui.patients.bean.MessagePictureAttachment;

import java.util.List;

public class AdapterForCommunicationImgs extends BaseQuickAdapter<MessagePictureAttachment, BaseViewHolder> {

        public AdapterForCommunicationImgs(int layoutResId, List<MessagePictureAttachment> data) {
            super(layoutResId, data);
        }

    @Override
    protected void convert(BaseViewHolder helper, MessagePictureAttachment item) {

            ImageView ivCommunication = helper.getView(R.id.ivCommunication);

            if (item != null) {

                String url = item.getFileUrl();
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.mipmap.defaultimg);

                // The request is tied to the adapter's context; calling into() on a reused view
                // replaces any load still pending for that view's previous row.
                Glide.with(mContext).load(url).apply(requestOptions).into(ivCommunication);

            }
    }
}
