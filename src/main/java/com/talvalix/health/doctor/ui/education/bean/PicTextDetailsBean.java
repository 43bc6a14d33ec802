/*
 * Adds a picture-text article's logo file number, type code and name, and its list of article
 * parts, to the shared course details. The no-argument constructor leaves every field null. The
 * full constructor sets everything at once.
 */
package com.talvalix.health.doctor.ui.education.bean;

import java.util.List;

/**
 * One picture-text article: the shared course details and its texts and images (articleInfos).
 */
public class PicTextDetailsBean extends EduDetailsBean {

    private String majorLogoFileNo;
    private String majorTypeCode;
    private String majorTypeName;
    private List<PicTextDetailsArticleBean> articleInfos;

    public PicTextDetailsBean() {
    }

    /**
     * Parameters come in the order id, title, abstract, logo number, type code, type name, tags,
     * introduction, time, share link, logo address, doctors, articles. majorContentTopFileUrlTemp
     * is not among them, so this constructor leaves it null.
     */
    public PicTextDetailsBean(String uniqueNo, String majorTitle, String majorAbstract, String majorLogoFileNo, String majorTypeCode, String majorTypeName, String tagNames, String majorBriefIntroduction, String createTime, String shareUrl, String majorLogoFileUrlTemp, List<DetailsDoctorBean> doctorDetails, List<PicTextDetailsArticleBean> articleInfos) {
        this.uniqueNo = uniqueNo;
        this.majorTitle = majorTitle;
        this.majorAbstract = majorAbstract;
        this.majorLogoFileNo = majorLogoFileNo;
        this.majorTypeCode = majorTypeCode;
        this.majorTypeName = majorTypeName;
        this.tagNames = tagNames;
        this.majorBriefIntroduction = majorBriefIntroduction;
        this.createTime = createTime;
        this.shareUrl = shareUrl;
        this.majorLogoFileUrlTemp = majorLogoFileUrlTemp;
        this.doctorDetails = doctorDetails;
        this.articleInfos = articleInfos;
    }

    /**
     * Returns the held list itself, so callers share it with the bean rather than getting their
     * own copy.
     */
    public List<PicTextDetailsArticleBean> getArticleInfos() {
        return articleInfos;
    }
}
