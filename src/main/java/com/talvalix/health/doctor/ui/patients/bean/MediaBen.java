/*
 * Describes one media attachment as seven String fields with plain getters and setters and no
 * logic; it implements neither Serializable nor Parcelable. Even duration and voiceLength are
 * strings, so any arithmetic on them needs parsing by the caller, and the codes in attachmentType
 * and fileSort are never checked here.
 */
package com.talvalix.health.doctor.ui.patients.bean;

public class MediaBen {
    /** 音频或者图片的url */
    private String fileUrl;

    /** 处方或者医嘱id */
    private String fileNo;


    /** 类型 1:审方不通过 2:拒绝审方 3:通过处方  */
    private String attachmentType;

    /** 附件类型 1:图片 2:音频  3审方结果  */
    private String fileSort;

    /*** 音频时长 */
    private String duration;
    /*** 音频相对长度 */
    private String voiceLength;

    /**
     * Plain string path; nothing here checks that it exists or that it matches fileUrl.
     */
    private String localPath;

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileNo() {
        return fileNo;
    }

    public void setFileNo(String fileNo) {
        this.fileNo = fileNo;
    }

    public String getAttachmentType() {
        return attachmentType;
    }

    public void setAttachmentType(String attachmentType) {
        this.attachmentType = attachmentType;
    }

    public String getFileSort() {
        return fileSort;
    }

    public void setFileSort(String fileSort) {
        this.fileSort = fileSort;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getVoiceLength() {
        return voiceLength;
    }

    public void setVoiceLength(String voiceLength) {
        this.voiceLength = voiceLength;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
}
