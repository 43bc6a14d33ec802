/*
 * Groups one device's thermal and tongue image results, with a remark text and an image list for
 * each kind. It implements Serializable, and its list elements are ImageBean, which is
 * Serializable too. The whole object can therefore be written by Java serialization as long as the
 * list implementations themselves are serializable.
 */
package com.talvalix.health.doctor.ui.patients.bean;

import java.io.Serializable;
import java.util.List;

public class ExamineImageDetailsBean implements Serializable {

    /**
     * 设备编码序列号
     */
    private String uniqueNo;
    /**
     * 热像特征与分析信息
     */
    private String thermographyRemark;
    /**
     * 舌象特征分析
     */
    private String tongueImageRemark;
    /**
     * 热像列表
     */
    private List<ImageBean> thermographyList;
    /**
     * 舌像列表
     */
    private List<ImageBean> tongueImageList;

    public ExamineImageDetailsBean() {
    }

    /**
     * Both lists are stored by reference. The thermal list comes before the tongue list, and
     * because both have the same type, swapping them still compiles.
     */
    public ExamineImageDetailsBean(String uniqueNo, String thermographyRemark, String tongueImageRemark,
                                   List<ImageBean> thermographyList, List<ImageBean> tongueImageList) {
        this.uniqueNo = uniqueNo;
        this.thermographyRemark = thermographyRemark;
        this.tongueImageRemark = tongueImageRemark;
        this.thermographyList = thermographyList;
        this.tongueImageList = tongueImageList;
    }

    public String getUniqueNo() {
        return uniqueNo;
    }

    public void setUniqueNo(String uniqueNo) {
        this.uniqueNo = uniqueNo;
    }

    public String getThermographyRemark() {
        return thermographyRemark;
    }

    public void setThermographyRemark(String thermographyRemark) {
        this.thermographyRemark = thermographyRemark;
    }

    public String getTongueImageRemark() {
        return tongueImageRemark;
    }

    public void setTongueImageRemark(String tongueImageRemark) {
        this.tongueImageRemark = tongueImageRemark;
    }

    /**
     * Returns the shared list itself, which is null until set when the object was built empty.
     */
    public List<ImageBean> getThermographyList() {
        return thermographyList;
    }

    public void setThermographyList(List<ImageBean> thermographyList) {
        this.thermographyList = thermographyList;
    }

    public List<ImageBean> getTongueImageList() {
        return tongueImageList;
    }

    public void setTongueImageList(List<ImageBean> tongueImageList) {
        this.tongueImageList = tongueImageList;
    }
}
