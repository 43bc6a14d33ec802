package com.talvalix.health.doctor.ui.patients.bean;

/**
 * 住院史: a hospital stay in a member's past history, built from what the hospitalization screen
 * hands back; getDischargeDte is the name its list reads the discharge date by.
 */
public class HospitalizationHistoryBean extends HospitalUploadBean {

    public HospitalizationHistoryBean() {
    }

    public HospitalizationHistoryBean(String admissionDate, String dischargeDate, String admissionReason, String hospitalName, String medicalRecordNum) {
        super(admissionDate, dischargeDate, admissionReason, hospitalName, medicalRecordNum);
    }

    public String getDischargeDte() {
        return getDischargeDate();
    }
}
