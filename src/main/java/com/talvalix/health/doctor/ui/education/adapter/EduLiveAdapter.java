/*
 * Binds live-lesson rows from LiveListBean and turns a row tap into the lesson's uniqueNo for a
 * caller-supplied listener.
 */
package com.talvalix.health.doctor.ui.education.adapter;

import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.ui.education.bean.live.LiveListBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * The live lessons: cover, title and lecturer. A tap hands the lesson's uniqueNo to the
 * onClickItemListener.
 */
public class EduLiveAdapter extends BaseQuickAdapter<LiveListBean, BaseViewHolder> {

    /**
     * Gets only the uniqueNo of the tapped lesson, not the bean.
     */
    public interface onClickItemListener {
        void onClickItem(String id);
    }

    public EduLiveAdapter(int layoutResId, List<LiveListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Installs the adapter's single item-click listener, so it replaces one set earlier with
     * setOnItemClickListener; the position indexes getData directly.
     */
    public void setOnClickItemListener2(final onClickItemListener listener) {
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener gets whatever getUniqueNo returns, null included.
                listener.onClickItem(getData().get(position).getUniqueNo());
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveListBean item) {
        RoundedImageView rvImg = helper.getView(R.id.rvImg);
        helper.<TextView>getView(R.id.tvLiveTitle).setText(item.getLiveTitle());
        helper.<TextView>getView(R.id.tvLiveMaster).setText(item.getLecturerName());
        // Glide shows the default image until the cover loads, and a rebound row's earlier request
        // is cancelled by into().
        Glide.with(mContext).load(item.getCoverFileUrlTemp()).apply(new RequestOptions().placeholder(R.mipmap.defaultimg)).into(rvImg);
    }
}
