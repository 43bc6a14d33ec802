package com.talvalix.health.doctor.ui.education.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.ui.education.bean.live.LiveListConsultationBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * Binds one live-room entry per row. Only the title view is written; an entry carries no image or
 * host, so those views are looked up but left as the layout sets them.
 */
public class EduLiveConsultationAdapter extends BaseQuickAdapter<LiveListConsultationBean, BaseViewHolder> {

    public EduLiveConsultationAdapter(int layoutResId, List<LiveListConsultationBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LiveListConsultationBean item) {
        RoundedImageView rvImg = baseViewHolder.getView(R.id.rvImg);
        TextView tvLiveTitle=baseViewHolder.getView(R.id.tvLiveTitle);
        TextView tvLiveMaster=baseViewHolder.getView(R.id.tvLiveMaster);

        if (item!=null){
            String uniqeuNo = item.getUniqeuNo();
            String videoRoomTitle = item.getVideoRoomTitle();
            // A null or empty title clears the text a recycled row may still show.
            if (!TextUtils.isEmpty(videoRoomTitle)){
                tvLiveTitle.setText(videoRoomTitle);
            }else {
                tvLiveTitle.setText("");
            }

        }
    }
}
