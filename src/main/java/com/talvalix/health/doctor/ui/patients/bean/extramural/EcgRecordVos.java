/*
 * Holds one ECG record as four strings: upload time, collection time, status name and heart rate.
 * BodyIndexVo keeps a list of these, and nothing here converts or validates the values.
 */
package com.talvalix.health.doctor.ui.patients.bean.extramural;

public class EcgRecordVos {
    /**
     * Upload and collection times are separate fields, so they can differ, and no order between
     * them is checked.
     */
    private String uploadTime;
    private String collectTime;
    private String statusName;
    /**
     * heartRate is text, so numeric use needs parsing by the caller.
     */
    private String heartRate;

    public EcgRecordVos(){}

    public EcgRecordVos(String uploadTime, String collectTime, String statusName, String heartRate) {
        this.uploadTime = uploadTime;
        this.collectTime = collectTime;
        this.statusName = statusName;
        this.heartRate = heartRate;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    public String getCollectTime() {
        return collectTime;
    }

    public void setCollectTime(String collectTime) {
        this.collectTime = collectTime;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(String heartRate) {
        this.heartRate = heartRate;
    }
}
