package com.talvalix.health.doctor.ui.education.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.talvalix.health.doctor.api.constant.CommConstant;
import com.talvalix.health.doctor.ui.education.bean.EduListBean;
import com.talvalix.health.doctor.ui.education.provider.OnlineAudioProvider;
import com.talvalix.health.doctor.ui.education.provider.OnlineImageTextProvider;
import com.talvalix.health.doctor.ui.education.provider.OnlineVideoProvider;

import java.util.List;

/**
 * The course list: picture-text, audio and video rows, each drawn by its provider and chosen by
 * majorTypeCode ("2" audio, "3" video, anything else picture-text). A tap goes to the provider,
 * which hands it to the listener the row's bean carries.
 */
public class AdapterEducation extends MultipleItemRvAdapter<EduListBean, BaseViewHolder> {

    public AdapterEducation(List<EduListBean> data) {
        super(data);
        finishInitialize();
    }

    @Override
    protected int getViewType(EduListBean bean) {
        return viewType(bean.getMajorTypeCode());
    }

    /** The provider's view type for a majorTypeCode: "2" audio, "3" video, anything else picture-text. */
    static int viewType(String majorTypeCode) {
        if ("2".equals(majorTypeCode)) {
            return CommConstant.ONLINE_AUDIO_CODE;
        } else if ("3".equals(majorTypeCode)) {
            return CommConstant.ONLINE_VIDEO_CODE;
        }
        return CommConstant.ONLINE_IMAGETEXT_CODE;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new OnlineImageTextProvider());
        mProviderDelegate.registerProvider(new OnlineAudioProvider());
        mProviderDelegate.registerProvider(new OnlineVideoProvider());
    }
}
