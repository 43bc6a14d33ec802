/*
 * Draws an illness record that has content: its creation time, its description, a horizontal strip
 * of attachment thumbnails and a delete icon. convert binds one IllnessBean per row and builds a
 * new nested Adapter for that row's attachments. It then sets up two click paths. Tapping a
 * thumbnail opens a full-screen browser over every attachment URL, starting at the tapped one.
 * Tapping the delete icon passes the record's unique number to the onDelIllness listener given to
 * the constructor. The provider keeps no state per row, and each bind rebuilds everything.
 */
package com.talvalix.health.doctor.ui.patients.provider;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.api.constant.CommConstant;
import com.talvalix.health.doctor.ui.education.bean.EaluationPicBean;
import com.talvalix.health.doctor.ui.patients.bean.IllnessBean;
import com.talvalix.health.doctor.ui.patients.bean.IllnessInfo;
import com.kevin.photo_browse.PhotoBrowse;
import com.kevin.photo_browse.ShowType;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class IllnessWithProvider extends BaseItemProvider<IllnessBean, BaseViewHolder> {

    /**
     * Each row's delete icon calls this without checking for null, so the constructor must be
     * given a non-null listener.
     */
    public onDelIllness ondelListener;

    public IllnessWithProvider(onDelIllness ondelListener) {
        this.ondelListener = ondelListener;
    }

    public interface onDelIllness {
        void ondelClick(String id);
    }

    @Override
    public int viewType() {
        return CommConstant.ILLNESS_WITH_CONTENT;
    }

    @Override
    public void convert(BaseViewHolder helper, IllnessBean data, int position) {
        RecyclerView rvCase = helper.getView(R.id.rvCase);
        TextView tv_content = helper.getView(R.id.tv_content);
        TextView tv_time = helper.getView(R.id.tv_time);
        ImageView ivTo = helper.getView(R.id.right_more);
        ImageView ivDel = helper.getView(R.id.ivDel);
        if (data != null) {
            List<IllnessInfo> picsLists = data.getAttachmentList();
            tv_time.setText(data.getCreateTime());
            // The more arrow shows only when there are more than two attachments. For example, 3
            // files show it, while 2 files or a null list hide it.
            if (picsLists != null && picsLists.size() > 2) {
                ivTo.setVisibility(View.VISIBLE);
            } else {
                ivTo.setVisibility(View.GONE);
            }
            tv_content.setText(data.getDescription());
            // A null or empty list hides the strip. Otherwise a new horizontal adapter replaces
            // whatever the recycled view held before.
            if (picsLists != null && picsLists.size() > 0) {
                rvCase.setVisibility(View.VISIBLE);
                final Adapter mAdapter = new Adapter(R.layout.adaptr_item_img, picsLists);
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(RecyclerView.HORIZONTAL);
                rvCase.setLayoutManager(manager);
                rvCase.setAdapter(mAdapter);
                // The URLs are collected once per bind, so the click handler can give the full set
                // to the browser.
                final List<String> pics = new ArrayList<>();
                for (int i = 0; i < picsLists.size(); i++) {
                    pics.add(picsLists.get(i).getFileUrl());
                }
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseAdapter, View view, int positions) {
                        List<String> urlys = new ArrayList<>();
                        for (int j = 0; j < pics.size(); j++) {
                            EaluationPicBean pic = new EaluationPicBean();
                            pic.imageUrl = pics.get(j);
                            urlys.add(pic.imageUrl);
                        }
                        // The cast needs the provider's context to be an Activity. The browser
                        // opens at the tapped index, which lines up with the URL list because both
                        // come from picsLists in the same order.
                        PhotoBrowse.with(((Activity) mContext))
                                .showType(ShowType.MULTIPLE_URL)
                                .url(urlys)
                                .position(positions)
                                .callback(null)
                                .show();
                    }
                });
            } else {
                rvCase.setVisibility(View.GONE);
            }
            // The listener is set again on every bind, so a recycled view reports the record it
            // now shows and not an earlier one.
            ivDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ondelListener.ondelClick(data.getUniqueNo());
                }
            });
        }
    }

    /**
     * Loads each attachment's file URL into its rounded thumbnail with Glide, showing defaultimg
     * until the image arrives. Null items are left unbound.
     */
    class Adapter extends BaseQuickAdapter<IllnessInfo, BaseViewHolder> {
        public Adapter(int layoutResId, List<IllnessInfo> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, IllnessInfo item) {
            RoundedImageView pic = helper.getView(R.id.rv_pic);
            if (item != null) {
                Glide.with(mContext).load(item.getFileUrl()).apply(new RequestOptions()
                        .placeholder(R.mipmap.defaultimg)).into(pic);
            }
        }
    }

    @Override
    public int layout() {
        return R.layout.adapter_item_illness_with;
    }
}
