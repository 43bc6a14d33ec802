/*
 * Serializable holder of one stay's five text fields, filled all at once by the constructor or one
 * at a time by the setters. FamilyBedHistoryBean and HospitalizationHistoryBean pass their five
 * values straight to this constructor. Their argument order must therefore match this one:
 * admission, discharge, reason, institution, record number.
 */
package com.talvalix.health.doctor.ui.patients.bean;

import java.io.Serializable;

/**
 * 住院记录: a stay in a medical institution as the hospitalization screen hands it back
 * ("uploadHospital"): admission and discharge dates, reason, institution and record number.
 */
public class HospitalUploadBean implements Serializable {
    /**
     * Dates are stored as given, with no parsing and no check that discharge follows admission.
     */
    private String admissionDate;//入院时间
    private String dischargeDate;//出院时间
    private String admissionReason;//住院原因
    private String hospitalName;//医疗机构
    private String medicalRecordNum;//病案号

    /**
     * Leaves all five fields null until the setters fill them.
     */
    public HospitalUploadBean() {
    }

    /**
     * All five arguments are Strings, so swapping two still compiles but stores the values in the
     * wrong fields.
     */
    public HospitalUploadBean(String admissionDate, String dischargeDate, String admissionReason, String hospitalName, String medicalRecordNum) {
        this.admissionDate = admissionDate;
        this.dischargeDate = dischargeDate;
        this.admissionReason = admissionReason;
        this.hospitalName = hospitalName;
        this.medicalRecordNum = medicalRecordNum;
    }

    public String getAdmissionDate() {
        return admissionDate;
    }

    public void setAdmissionDate(String admissionDate) {
        this.admissionDate = admissionDate;
    }

    public String getDischargeDate() {
        return dischargeDate;
    }

    public void setDischargeDate(String dischargeDate) {
        this.dischargeDate = dischargeDate;
    }

    public String getAdmissionReason() {
        return admissionReason;
    }

    public void setAdmissionReason(String admissionReason) {
        this.admissionReason = admissionReason;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getMedicalRecordNum() {
        return medicalRecordNum;
    }

    public void setMedicalRecordNum(String medicalRecordNum) {
        this.medicalRecordNum = medicalRecordNum;
    }
}
