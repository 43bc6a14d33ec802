/*
 * Gathers one follow-up visit: identifying numbers for the record, user and member, visit and
 * next-visit dates, free-text symptom and disease descriptions, a list of disease entries, a list
 * of symptom entries, and the nested behaviour-habit and compliance objects. There is only the
 * implicit constructor plus plain accessors, so every field, list and nested object is null until
 * set. Java serialization of this object also serializes the lists and nested objects, so their
 * runtime classes must be serializable or writeObject throws NotSerializableException.
 */
package com.talvalix.health.doctor.ui.patients.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 随访数据实体对象
 */
public class VisitBeanJson implements Serializable {

    private String uniqueNo;
    private String userNo;
    private String memberNo;

    /**
     * Both dates are kept as strings; nothing here parses them or checks that nextVisitDate falls
     * after visitDate.
     */
    private String visitDate;
    private String nextVisitDate;
    /**
     * Free text that is stored alongside basicSymptomList; it is not derived from the list, and
     * the list is not derived from it.
     */
    private String basicSymptomDescription;
    private String diseaseStateDescription;

    private List<VisitBeanDiseaseJson> memberVisitDiseaseVos;
    private List<VisitBeanSymptomJson> basicSymptomList;

    private VisitBeanBehaviorHabitsJson behaviorHabits;
    private VisitBeanComplianceJson compliance;

    public String getUniqueNo() {
        return uniqueNo;
    }

    public void setUniqueNo(String uniqueNo) {
        this.uniqueNo = uniqueNo;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    public String getNextVisitDate() {
        return nextVisitDate;
    }

    public void setNextVisitDate(String nextVisitDate) {
        this.nextVisitDate = nextVisitDate;
    }

    public String getBasicSymptomDescription() {
        return basicSymptomDescription;
    }

    public void setBasicSymptomDescription(String basicSymptomDescription) {
        this.basicSymptomDescription = basicSymptomDescription;
    }

    public String getDiseaseStateDescription() {
        return diseaseStateDescription;
    }

    public void setDiseaseStateDescription(String diseaseStateDescription) {
        this.diseaseStateDescription = diseaseStateDescription;
    }

    /**
     * Returns the stored list reference rather than a copy, so changes a caller makes to it show
     * up in this object; it is null if never set.
     */
    public List<VisitBeanDiseaseJson> getMemberVisitDiseaseVos() {
        return memberVisitDiseaseVos;
    }

    public void setMemberVisitDiseaseVos(List<VisitBeanDiseaseJson> memberVisitDiseaseVos) {
        this.memberVisitDiseaseVos = memberVisitDiseaseVos;
    }

    /**
     * Returns the stored list itself, or null if setBasicSymptomList was never called.
     */
    public List<VisitBeanSymptomJson> getBasicSymptomList() {
        return basicSymptomList;
    }

    public void setBasicSymptomList(List<VisitBeanSymptomJson> basicSymptomList) {
        this.basicSymptomList = basicSymptomList;
    }

    /**
     * Returns null unless setBehaviorHabits was called, so callers need a null check before
     * reading nested fields.
     */
    public VisitBeanBehaviorHabitsJson getBehaviorHabits() {
        return behaviorHabits;
    }

    public void setBehaviorHabits(VisitBeanBehaviorHabitsJson behaviorHabits) {
        this.behaviorHabits = behaviorHabits;
    }

    /**
     * Returns null unless setCompliance was called; the compliance and behaviour objects are set
     * independently.
     */
    public VisitBeanComplianceJson getCompliance() {
        return compliance;
    }

    public void setCompliance(VisitBeanComplianceJson compliance) {
        this.compliance = compliance;
    }
}
