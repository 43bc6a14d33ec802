/*
 * Callback pair for an audio details request; both methods carry the article id they concern.
 */
package com.talvalix.health.doctor.ui.education.listener;

import com.talvalix.health.doctor.ui.education.bean.VoiceDetailsBean;

public interface onAudioDetailsListener {
    void getAudioDetailsSuccess(String articleId, VoiceDetailsBean result);

    void getAudioDetailsFailed(String msg, String articleId);
}
