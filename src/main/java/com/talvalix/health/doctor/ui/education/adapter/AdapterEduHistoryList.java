/*
 * Two-level list: each outer row shows a browse date and builds an inner RecyclerView for that
 * date's courses, whose view types come from the same majorTypeCode mapping as the course list.
 */
package com.talvalix.health.doctor.ui.education.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.ui.education.bean.EduHistoryResult;
import com.talvalix.health.doctor.ui.education.bean.EduHistoryResultInfo;
import com.talvalix.health.doctor.ui.education.provider.OnlineHistoryAudioProvider;
import com.talvalix.health.doctor.ui.education.provider.OnlineHistoryImageTextProvider;
import com.talvalix.health.doctor.ui.education.provider.OnlineHistoryVideoProvider;

import java.util.List;

/**
 * The learning history: one row per browse date, holding the courses viewed that day in an inner
 * list whose rows the OnlineHistory*Provider classes draw and open.
 */
public class AdapterEduHistoryList extends BaseQuickAdapter<EduHistoryResult, BaseViewHolder> {

    public AdapterEduHistoryList(int layoutResId, List<EduHistoryResult> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EduHistoryResult item) {
        helper.<TextView>getView(R.id.tv_browse_date).setText(item.getBrowseDate());
        RecyclerView rvHistory = helper.getView(R.id.rv_history);
        // A new layout manager and adapter on every bind, so a recycled row always shows only the
        // courses of the date now bound to it.
        rvHistory.setLayoutManager(new LinearLayoutManager(mContext));
        rvHistory.setAdapter(new HistoryInfoAdapter(item.getEducationMajorInfoVoList()));
    }

    /**
     * The courses of one browse date, drawn by the provider of their majorTypeCode.
     */
    private static class HistoryInfoAdapter extends MultipleItemRvAdapter<EduHistoryResultInfo, BaseViewHolder> {

        HistoryInfoAdapter(List<EduHistoryResultInfo> data) {
            super(data);
            // MultipleItemRvAdapter needs finishInitialize after super, which registers the
            // providers; without it no row type can be drawn.
            finishInitialize();
        }

        @Override
        protected int getViewType(EduHistoryResultInfo info) {
            // Reuses AdapterEducation.viewType, so "2" maps to audio, "3" to video and any other
            // code, null included, to picture-text.
            return AdapterEducation.viewType(info.getMajorTypeCode());
        }

        @Override
        public void registerItemProvider() {
            mProviderDelegate.registerProvider(new OnlineHistoryImageTextProvider());
            mProviderDelegate.registerProvider(new OnlineHistoryAudioProvider());
            mProviderDelegate.registerProvider(new OnlineHistoryVideoProvider());
        }
    }
}
