package com.talvalix.health.doctor.ui.education.bean;

/**
 * One audio lesson: the shared course details and the sound file (voiceInfoVo).
 */
public class VoiceDetailsBean extends EduDetailsBean {

    private VoiceBean voiceInfoVo;

    public VoiceBean getVoiceInfoVo() {
        return voiceInfoVo;
    }
}
