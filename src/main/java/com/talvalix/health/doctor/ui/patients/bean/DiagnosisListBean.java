package com.talvalix.health.doctor.ui.patients.bean;

/**
 * A diagnosis record in the list: its number and date.
 */
public class DiagnosisListBean {
    private String uniqueNo;
    private String diagnoseDate;

    public String getUniqueNo() {
        return uniqueNo;
    }

    public String getDiagnoseDate() {
        return diagnoseDate;
    }
}
