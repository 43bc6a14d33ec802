/*
 * Holds one browsed teaching item from the history list: title, abstract and introduction, logo
 * file, type, linked doctors, diseases and tags, and how long it was browsed. It is a plain getter
 * and setter bean with no constructor of its own, so the implicit no-argument one leaves every
 * field null until set.
 */
package com.talvalix.health.doctor.ui.education.bean;

public class EduHistoryResultInfo {

    /**
     * Both durations are kept as raw Strings; any arithmetic or formatting needs the caller to
     * parse them and to handle null or non-numeric text.
     */
    private String browseDuration;
    /**
     * Each code and name pair, such as diseaseCodes with diseaseNames or doctorNos with
     * doctorNames, is a single String rather than a list, so the two values are set independently
     * and nothing here keeps them in step.
     */
    private String diseaseCodes;
    private String diseaseNames;
    private String doctorNos;
    private String doctorNames;
    private String duration;
    /**
     * isUse is a String rather than a boolean, so checks on it compare text.
     */
    private String isUse;
    private String majorAbstract;
    private String majorBriefIntroduction;
    /**
     * The logo comes as two fields, a file number and a URL, set independently; one may be null
     * while the other is filled.
     */
    private String majorLogoFileNo;
    private String majorLogoFileUrlTemp;
    private String majorTitle;
    private String tagNames;
    /**
     * togNos is reached through getTogNos and setTogNos, and sits beside tagNames in the same way
     * the other code and name pairs do.
     */
    private String togNos;
    /**
     * uniqueNo is the only field here that names a single item; the accessors below follow their
     * own order, not the field order.
     */
    private String uniqueNo;
    private String majorTypeCode;
    private String majorTypeName;

    public String getBrowseDuration() {
        return browseDuration;
    }

    public void setBrowseDuration(String browseDuration) {
        this.browseDuration = browseDuration;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getMajorLogoFileUrlTemp() {
        return majorLogoFileUrlTemp;
    }

    public void setMajorLogoFileUrlTemp(String majorLogoFileUrlTemp) {
        this.majorLogoFileUrlTemp = majorLogoFileUrlTemp;
    }

    public String getUniqueNo() {
        return uniqueNo;
    }

    public void setUniqueNo(String uniqueNo) {
        this.uniqueNo = uniqueNo;
    }
    public String getMajorTitle() {
        return majorTitle;
    }

    public void setMajorTitle(String majorTitle) {
        this.majorTitle = majorTitle;
    }

    public String getDoctorNos() {
        return doctorNos;
    }

    public void setDoctorNos(String doctorNos) {
        this.doctorNos = doctorNos;
    }

    public String getDoctorNames() {
        return doctorNames;
    }

    public void setDoctorNames(String doctorNames) {
        this.doctorNames = doctorNames;
    }


    public String getDiseaseCodes() {
        return diseaseCodes;
    }

    public void setDiseaseCodes(String diseaseCodes) {
        this.diseaseCodes = diseaseCodes;
    }

    public String getDiseaseNames() {
        return diseaseNames;
    }

    public void setDiseaseNames(String diseaseNames) {
        this.diseaseNames = diseaseNames;
    }

    public String getTogNos() {
        return togNos;
    }

    public void setTogNos(String togNos) {
        this.togNos = togNos;
    }

    public String getTagNames() {
        return tagNames;
    }

    public void setTagNames(String tagNames) {
        this.tagNames = tagNames;
    }

    public String getMajorAbstract() {
        return majorAbstract;
    }

    public void setMajorAbstract(String majorAbstract) {
        this.majorAbstract = majorAbstract;
    }

    public String getMajorBriefIntroduction() {
        return majorBriefIntroduction;
    }

    public void setMajorBriefIntroduction(String majorBriefIntroduction) {
        this.majorBriefIntroduction = majorBriefIntroduction;
    }

    public String getMajorTypeCode() {
        return majorTypeCode;
    }

    public void setMajorTypeCode(String majorTypeCode) {
        this.majorTypeCode = majorTypeCode;
    }

    public String getMajorTypeName() {
        return majorTypeName;
    }

    public void setMajorTypeName(String majorTypeName) {
        this.majorTypeName = majorTypeName;
    }

    public String getMajorLogoFileNo() {
        return majorLogoFileNo;
    }

    public void setMajorLogoFileNo(String majorLogoFileNo) {
        this.majorLogoFileNo = majorLogoFileNo;
    }

    public String getIsUse() {
        return isUse;
    }

    public void setIsUse(String isUse) {
        this.isUse = isUse;
    }
}
