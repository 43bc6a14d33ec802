package com.talvalix.health.doctor.ui.education.view;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.ui.education.bean.VideoDetailsBean;

/**
 * Callbacks of the video screen: the lesson with the reply's status (or a failure), then its play address.
 */
public interface IVideoView extends IView {

    void onObtainEduVideoDetailsSuccess(String status, VideoDetailsBean bean);

    void onObtainEduVideoDetailsFailed(String status, String message);

    void onObtatinEduVideoUrlSuccess(String videoUrl);

    void onObtatinEduVideoUrlFailed(String message);
}
