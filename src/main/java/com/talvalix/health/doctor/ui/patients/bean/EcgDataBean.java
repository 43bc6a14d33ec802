/*
 * Pairs one raw ECG payload with its upload time, both kept as unparsed strings; either may be
 * null when the no-arg constructor is used.
 */
package com.talvalix.health.doctor.ui.patients.bean;

public class EcgDataBean {

    /**
     * 心电原始数据
     */
    private String ecgData;
    /**
     *  心电数据上传时间
     */
    private String uploadTime;

    public EcgDataBean() {
    }

    public EcgDataBean(String ecgData, String uploadTime) {
        this.ecgData = ecgData;
        this.uploadTime = uploadTime;
    }

    public String getEcgData() {
        return ecgData;
    }

    public void setEcgData(String ecgData) {
        this.ecgData = ecgData;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }
}
