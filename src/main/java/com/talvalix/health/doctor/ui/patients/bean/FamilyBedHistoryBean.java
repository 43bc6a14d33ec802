package com.talvalix.health.doctor.ui.patients.bean;

/**
 * 家庭病床史: a family-bed episode, with the same five keys as a hospital stay (admission and
 * discharge dates, reason, medical institution, record number).
 */
public class FamilyBedHistoryBean extends HospitalUploadBean {

    public FamilyBedHistoryBean() {
    }

    public FamilyBedHistoryBean(String admissionDate, String dischargeDate, String admissionReason, String hospitalName, String medicalRecordNum) {
        super(admissionDate, dischargeDate, admissionReason, hospitalName, medicalRecordNum);
    }
}
