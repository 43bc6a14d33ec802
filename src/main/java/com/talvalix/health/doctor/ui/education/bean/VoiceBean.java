package com.talvalix.health.doctor.ui.education.bean;

/**
 * The sound file of an audio lesson and its length as text (e.g. "03:25").
 */
public class VoiceBean {

    private String fileUrlTemp;
    private String voiceDuration;

    public String getFileUrlTemp() {
        return fileUrlTemp;
    }

    public String getVoiceDuration() {
        return voiceDuration;
    }
}
