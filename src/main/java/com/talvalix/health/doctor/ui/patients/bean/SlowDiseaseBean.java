/*
 * Describes one chronic disease entry: code, name and state, plus optional grouping data (a unique
 * number, parent code, type and group names). All fields are Strings, and Serializable lets the
 * bean pass through Java serialization. The four-argument constructor fills only the disease and
 * state fields, leaving the grouping fields null, while the eight-argument constructor fills all
 * of them.
 */
package com.talvalix.health.doctor.ui.patients.bean;

import java.io.Serializable;

/**
 * 慢病种类 bean
 */
public class SlowDiseaseBean implements Serializable {

    private String diseaseCode;
    private String diseaseName;
    /**
     * State is held as a code plus a display name; nothing keeps the two in step, so calling one
     * setter leaves the other field as it was.
     */
    private String diseaseStateCode;
    private String diseaseStateName;

    /**
     * These four grouping fields are null unless the eight-argument constructor or their own
     * setters are used.
     */
    private String uniqueNo;
    private String parentDiseaseCode;
    private String diseaseType;
    private String groupNames;

    public SlowDiseaseBean() {
    }

    /**
     * Parameter order matches the field declarations: disease code and name first, then state code
     * and name.
     */
    public SlowDiseaseBean(String diseaseCode, String diseaseName, String diseaseStateCode, String diseaseStateName) {
        this.diseaseCode = diseaseCode;
        this.diseaseName = diseaseName;
        this.diseaseStateCode = diseaseStateCode;
        this.diseaseStateName = diseaseStateName;
    }

    /**
     * Grouping values come first and disease values last, unlike the four-argument constructor and
     * the field declarations; since all eight parameters are Strings, a call in the wrong order
     * still compiles and silently stores values in the wrong fields.
     */
    public SlowDiseaseBean(String uniqueNo, String parentDiseaseCode,
                           String diseaseType, String groupNames,
                           String diseaseCode, String diseaseName,
                           String diseaseStateCode, String diseaseStateName) {
        this.uniqueNo = uniqueNo;
        this.parentDiseaseCode = parentDiseaseCode;
        this.diseaseType = diseaseType;
        this.groupNames = groupNames;
        this.diseaseCode = diseaseCode;
        this.diseaseName = diseaseName;
        this.diseaseStateCode = diseaseStateCode;
        this.diseaseStateName = diseaseStateName;
    }

    public String getDiseaseCode() {
        return diseaseCode;
    }

    public void setDiseaseCode(String diseaseCode) {
        this.diseaseCode = diseaseCode;
    }

    public String getDiseaseName() {
        return diseaseName;
    }

    public void setDiseaseName(String diseaseName) {
        this.diseaseName = diseaseName;
    }

    public String getDiseaseStateCode() {
        return diseaseStateCode;
    }

    public void setDiseaseStateCode(String diseaseStateCode) {
        this.diseaseStateCode = diseaseStateCode;
    }

    public String getDiseaseStateName() {
        return diseaseStateName;
    }

    public void setDiseaseStateName(String diseaseStateName) {
        this.diseaseStateName = diseaseStateName;
    }

    public String getUniqueNo() {
        return uniqueNo;
    }

    public void setUniqueNo(String uniqueNo) {
        this.uniqueNo = uniqueNo;
    }

    public String getParentDiseaseCode() {
        return parentDiseaseCode;
    }

    public void setParentDiseaseCode(String parentDiseaseCode) {
        this.parentDiseaseCode = parentDiseaseCode;
    }

    public String getDiseaseType() {
        return diseaseType;
    }

    public void setDiseaseType(String diseaseType) {
        this.diseaseType = diseaseType;
    }

    public String getGroupNames() {
        return groupNames;
    }

    public void setGroupNames(String groupNames) {
        this.groupNames = groupNames;
    }
}
