/*
 * Shows one image per MemberDailyDietVos entry by loading the entry's file URL with Glide, with a
 * default picture as placeholder while the load runs.
 */
package com.talvalix.health.doctor.ui.patients.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.ui.patients.bean.extramural.MemberDailyDietVos;

import java.util.List;

public class Adapter_Img9 extends BaseQuickAdapter <MemberDailyDietVos, BaseViewHolder>{
    public Adapter_Img9(int layoutResId, List<MemberDailyDietVos> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberDailyDietVos item) {
        ImageView iv=helper.getView(R.id.iv_9);
        if(item!=null){
            // The file URL is the only field this row reads from the bean.
            String fileUrl=item.getFileUrl();
            RequestOptions options=new RequestOptions().placeholder(R.mipmap.defaultimg);
            // Glide replaces any request still pending on this ImageView, so when a view is
            // recycled during scrolling only the latest row's image ends up in it.
            Glide.with(mContext).load(fileUrl).apply(options).into(iv);
        }

    }
}
