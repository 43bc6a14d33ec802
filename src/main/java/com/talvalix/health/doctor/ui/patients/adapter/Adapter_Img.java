/*
 * Loads each image URL string into its row's ImageView with Glide, showing a default picture until
 * the load finishes.
 */
package com.talvalix.health.doctor.ui.patients.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvalix.health.doctor.R;

import java.util.List;

public class Adapter_Img extends BaseQuickAdapter<String ,BaseViewHolder>{
    public Adapter_Img(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper,String  item) {
        ImageView iv=helper.getView(R.id.rv_img);
        if (item!=null){
            RequestOptions options=new RequestOptions().placeholder(R.mipmap.defaultimg);
            // mContext is the adapter's context from BaseQuickAdapter; Glide ties the request to
            // it and replaces any request still pending on the same ImageView.
            Glide.with(mContext).load(item).apply(options).into(iv);
        }
    }
}
