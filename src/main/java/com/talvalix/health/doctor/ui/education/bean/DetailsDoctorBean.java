/*
 * Carries a doctor's details as plain getter and setter fields: name, summary, portrait URL,
 * professional title and a list of HospitalRelation entries. Nothing is computed; every value is
 * stored and returned as given.
 */
package com.talvalix.health.doctor.ui.education.bean;

import java.util.List;

public class DetailsDoctorBean{
    /**
     * The getter returns this list itself, not a copy, so changes made through it show up in the
     * bean.
     */
    private List<HospitalRelation> hospitalRelationVos;
    private String professionalTitleName;
    private String doctorName;
    private String summaryInfo;
    private String portraitUrlTemp;

    public List<HospitalRelation> getHospitalRelationVos() {
        return hospitalRelationVos;
    }

    public void setHospitalRelationVos(List<HospitalRelation> hospitalRelationVos) {
        this.hospitalRelationVos = hospitalRelationVos;
    }

    public String getProfessionalTitleName() {
        return professionalTitleName;
    }

    public void setProfessionalTitleName(String professionalTitleName) {
        this.professionalTitleName = professionalTitleName;
    }


    /**
     * Leaves every field null until the setters run.
     */
    public DetailsDoctorBean() {
    }

    /**
     * Sets only name, summary and portrait URL; hospitalRelationVos and professionalTitleName stay
     * null, so readers of those two must handle null.
     */
    public DetailsDoctorBean(String doctorName, String summaryInfo, String portraitUrlTemp) {
        this.doctorName = doctorName;
        this.summaryInfo = summaryInfo;
        this.portraitUrlTemp = portraitUrlTemp;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getSummaryInfo() {
        return summaryInfo;
    }

    public void setSummaryInfo(String summaryInfo) {
        this.summaryInfo = summaryInfo;
    }

    public String getPortraitUrlTemp() {
        return portraitUrlTemp;
    }

    public void setPortraitUrlTemp(String portraitUrlTemp) {
        this.portraitUrlTemp = portraitUrlTemp;
    }
}
