/*
 * Callback pair for a video details request; both methods carry the article id they concern.
 */
package com.talvalix.health.doctor.ui.education.listener;

import com.talvalix.health.doctor.ui.education.bean.VideoDetailsBean;

public interface onVideoDetailsListener {
    void getVideoDetailsSuccess(String articleId, VideoDetailsBean result);

    void getVideoDetailsFailed(String msg, String articleId);
}
