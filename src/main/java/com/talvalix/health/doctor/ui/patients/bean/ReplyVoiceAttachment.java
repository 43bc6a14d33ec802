/*
 * Carries one voice attachment's file number, URL, sort value and length as strings. The two
 * constructors differ only in whether voiceLength is filled.
 */
package com.talvalix.health.doctor.ui.patients.bean;

/**
 * 语音附件 bean
 */

public class ReplyVoiceAttachment {

    private String fileNo;
    private String fileUrl;
    /**
     * Stored as a String, so if it is ever compared as text rather than parsed, "10" sorts before
     * "9".
     */
    private String fileSort;
    private String voiceLength;

    public ReplyVoiceAttachment() {
    }

    /**
     * Leaves voiceLength null, so readers of a voice attachment built this way must handle a
     * missing length.
     */
    public ReplyVoiceAttachment(String fileNo, String fileUrl, String fileSort) {
        this.fileNo = fileNo;
        this.fileUrl = fileUrl;
        this.fileSort = fileSort;
    }

    public ReplyVoiceAttachment(String fileNo, String fileUrl, String fileSort, String voiceLength) {
        this.fileNo = fileNo;
        this.fileUrl = fileUrl;
        this.fileSort = fileSort;
        this.voiceLength = voiceLength;
    }

    public String getFileNo() {
        return fileNo;
    }

    public void setFileNo(String fileNo) {
        this.fileNo = fileNo;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileSort() {
        return fileSort;
    }

    public void setFileSort(String fileSort) {
        this.fileSort = fileSort;
    }

    public String getVoiceLength() {
        return voiceLength;
    }

    public void setVoiceLength(String voiceLength) {
        this.voiceLength = voiceLength;
    }
}
