/*
 * Carries one ECG summary: upload time, heart rate, rhythm status code and name, an abnormal flag,
 * a time-since-upload text, and the device, member and collect-time identifiers. Every value,
 * including the heart rate and the flag, is a String, so callers must parse or compare the text
 * themselves. Two constructors fill either the first six fields or all nine; the rest are set
 * through setters.
 */
package com.talvalix.health.doctor.ui.patients.bean;

public class EcgStatisticVo {

    /**
     * 上传时间
     */
    private String uploadTime;
    /**
     * 心电心率强度
     */
    private String heartRate;
    /**
     * 心电节律异常程度code
     */
    private String statusCode;
    /**
     * 心电节律异常程度name
     */
    private String statusName;
    /**
     * 心电是否异常
     */
    private String isNormal;
    /**
     * 距离现在的多久
     */
    private String ecgUploadTimeBeforeNow;
    /**
     * 设备唯一编号
     */
    private String uniqueNo;
    /**
     * 用户编号
     */
    private String memberNo;
    /**
     * 测量时间
     */
    private String collectTime;

    public EcgStatisticVo() {
    }

    /**
     * Leaves uniqueNo, memberNo and collectTime null; set them afterwards if the consumer needs
     * them.
     */
    public EcgStatisticVo(String uploadTime, String heartRate, String statusCode,
                          String statusName, String isNormal, String ecgUploadTimeBeforeNow) {
        this.uploadTime = uploadTime;
        this.heartRate = heartRate;
        this.statusCode = statusCode;
        this.statusName = statusName;
        this.isNormal = isNormal;
        this.ecgUploadTimeBeforeNow = ecgUploadTimeBeforeNow;
    }

    /**
     * Uses the same order as the six-argument form, with the three identifiers appended. All nine
     * are Strings, so the compiler does not catch arguments passed in the wrong order.
     */
    public EcgStatisticVo(String uploadTime, String heartRate, String statusCode, String statusName,
                          String isNormal, String ecgUploadTimeBeforeNow, String uniqueNo,
                          String memberNo, String collectTime) {
        this.uploadTime = uploadTime;
        this.heartRate = heartRate;
        this.statusCode = statusCode;
        this.statusName = statusName;
        this.isNormal = isNormal;
        this.ecgUploadTimeBeforeNow = ecgUploadTimeBeforeNow;
        this.uniqueNo = uniqueNo;
        this.memberNo = memberNo;
        this.collectTime = collectTime;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    /**
     * Returned as text, not a number, so an empty or non-numeric value reaches the caller
     * unchanged.
     */
    public String getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(String heartRate) {
        this.heartRate = heartRate;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    /**
     * A String rather than a boolean, so no true/false mapping happens here and whatever text was
     * stored comes back.
     */
    public String getIsNormal() {
        return isNormal;
    }

    public void setIsNormal(String isNormal) {
        this.isNormal = isNormal;
    }

    public String getEcgUploadTimeBeforeNow() {
        return ecgUploadTimeBeforeNow;
    }

    public void setEcgUploadTimeBeforeNow(String ecgUploadTimeBeforeNow) {
        this.ecgUploadTimeBeforeNow = ecgUploadTimeBeforeNow;
    }

    public String getUniqueNo() {
        return uniqueNo;
    }

    public void setUniqueNo(String uniqueNo) {
        this.uniqueNo = uniqueNo;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    /**
     * collectTime and uploadTime are separate fields; neither is derived from the other.
     */
    public String getCollectTime() {
        return collectTime;
    }

    public void setCollectTime(String collectTime) {
        this.collectTime = collectTime;
    }
}
