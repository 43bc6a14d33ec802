package com.talvalix.health.doctor.ui.education.view;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.ui.education.bean.VoiceDetailsBean;

/**
 * Callbacks giving the audio screen its lesson with the reply's status, or a failure status and message.
 */
public interface IAudioView extends IView {

    void onObtainEduAudioDetailsSuccess(String status, VoiceDetailsBean bean);

    void onObtainEduAudioDetailsFailed(String status, String message);
}
