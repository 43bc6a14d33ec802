/*
 * Pairs an image's file number with its thumbnail address. It implements Serializable and has only
 * String fields, which lets the image lists in ExamineImageDetailsBean be serialized.
 */
package com.talvalix.health.doctor.ui.patients.bean;

import java.io.Serializable;

public class ImageBean implements Serializable {

    /**
     * 文件编号
     */
    private String fileNo;
    /**
     * 缩略图地址
     */
    private String fileUrlTemp;

    public ImageBean() {
    }

    /**
     * Either argument may be null; nothing is checked.
     */
    public ImageBean(String fileNo, String fileUrlTemp) {
        this.fileNo = fileNo;
        this.fileUrlTemp = fileUrlTemp;
    }

    public String getFileNo() {
        return fileNo;
    }

    public void setFileNo(String fileNo) {
        this.fileNo = fileNo;
    }

    public String getFileUrlTemp() {
        return fileUrlTemp;
    }

    public void setFileUrlTemp(String fileUrlTemp) {
        this.fileUrlTemp = fileUrlTemp;
    }
}
