/*
 * Holds the fields that the picture-text, audio and video detail beans inherit. The fields are
 * protected, so subclasses can fill them, as PicTextDetailsBean's full constructor does. No
 * setters are declared, so everyone else reads them only through the getters.
 */
package com.talvalix.health.doctor.ui.education.bean;

import java.util.List;

/**
 * What the three course details (picture-text, audio, video) share: the texts, the cover, the
 * doctors who made the course and the link it is shared with.
 */
public class EduDetailsBean {

    protected String uniqueNo;
    protected String majorTitle;
    protected String majorAbstract;
    protected String majorBriefIntroduction;
    protected String tagNames;
    protected String createTime;
    protected String shareUrl;
    protected String majorLogoFileUrlTemp;
    protected String majorContentTopFileUrlTemp;
    /**
     * The getter below returns this list itself, not a copy, so any change made through it alters
     * the bean.
     */
    protected List<DetailsDoctorBean> doctorDetails;

    public String getUniqueNo() {
        return uniqueNo;
    }

    public String getMajorTitle() {
        return majorTitle;
    }

    public String getMajorAbstract() {
        return majorAbstract;
    }

    public String getMajorBriefIntroduction() {
        return majorBriefIntroduction;
    }

    public String getTagNames() {
        return tagNames;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getMajorLogoFileUrlTemp() {
        return majorLogoFileUrlTemp;
    }

    public String getMajorContentTopFileUrlTemp() {
        return majorContentTopFileUrlTemp;
    }

    public List<DetailsDoctorBean> getDoctorDetails() {
        return doctorDetails;
    }
}
