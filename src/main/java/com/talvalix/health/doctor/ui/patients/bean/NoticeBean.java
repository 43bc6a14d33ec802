/*
 * Holds one notice type's code, display name and status, all as strings, set through the
 * three-argument constructor or the setters.
 */
package com.talvalix.health.doctor.ui.patients.bean;

public class NoticeBean {

    private String noticeTypeCode;

    private String noticeTypeName;

    /**
     * The status is a string rather than a boolean or enum, so any value is accepted and its
     * meaning is decided by whoever reads it.
     */
    private String noticeStatus;

    public NoticeBean(){

    }

    public NoticeBean(String noticeTypeCode,String noticeTypeName,String noticeStatus){
        this.noticeTypeCode = noticeTypeCode;
        this.noticeTypeName = noticeTypeName;
        this.noticeStatus = noticeStatus;
    }

    public String getNoticeTypeCode() {
        return noticeTypeCode;
    }

    public void setNoticeTypeCode(String noticeTypeCode) {
        this.noticeTypeCode = noticeTypeCode;
    }

    public String getNoticeTypeName() {
        return noticeTypeName;
    }

    public void setNoticeTypeName(String noticeTypeName) {
        this.noticeTypeName = noticeTypeName;
    }

    public String getNoticeStatus() {
        return noticeStatus;
    }

    public void setNoticeStatus(String noticeStatus) {
        this.noticeStatus = noticeStatus;
    }
}
