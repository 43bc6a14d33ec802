/*
 * Holds a visit's compliance answers as four code and name pairs: overall treatment compliance,
 * medication compliance, medication regularity, and reasons for not taking medicine. Only the
 * implicit no-argument constructor exists, so every field is null until its setter runs.
 * VisitBeanJson embeds this object, and Serializable lets it be serialized along with that parent.
 */
package com.talvalix.health.doctor.ui.patients.bean;

import java.io.Serializable;

public class VisitBeanComplianceJson implements Serializable {

    private String treatementComplianceCode;        //  综合治疗依从度编码
    private String treatementComplianceName;        //  综合治疗依从度名称
    /**
     * Each Code field has a matching Name field, but nothing keeps a pair consistent, so setting a
     * code does not update its name and vice versa.
     */
    private String medicationComplianceCode;
    private String medicationComplianceName;
    /**
     * Regularity is stored separately from medication compliance; the two pairs are independent,
     * and setting one pair does not affect the other.
     */
    private String medicationRegularityCode;
    private String medicationRegularityName;
    /**
     * A single String each rather than a list, so if several reasons apply, the caller must fit
     * them into these two strings.
     */
    private String reasonsForNotTakingMedicineCode;
    private String reasonsForNotTakingMedicineName;

    public String getTreatementComplianceCode() {
        return treatementComplianceCode;
    }

    public void setTreatementComplianceCode(String treatementComplianceCode) {
        this.treatementComplianceCode = treatementComplianceCode;
    }

    public String getTreatementComplianceName() {
        return treatementComplianceName;
    }

    public void setTreatementComplianceName(String treatementComplianceName) {
        this.treatementComplianceName = treatementComplianceName;
    }

    public String getMedicationComplianceCode() {
        return medicationComplianceCode;
    }

    public void setMedicationComplianceCode(String medicationComplianceCode) {
        this.medicationComplianceCode = medicationComplianceCode;
    }

    public String getMedicationComplianceName() {
        return medicationComplianceName;
    }

    public void setMedicationComplianceName(String medicationComplianceName) {
        this.medicationComplianceName = medicationComplianceName;
    }

    public String getMedicationRegularityCode() {
        return medicationRegularityCode;
    }

    public void setMedicationRegularityCode(String medicationRegularityCode) {
        this.medicationRegularityCode = medicationRegularityCode;
    }

    public String getMedicationRegularityName() {
        return medicationRegularityName;
    }

    public void setMedicationRegularityName(String medicationRegularityName) {
        this.medicationRegularityName = medicationRegularityName;
    }

    public String getReasonsForNotTakingMedicineCode() {
        return reasonsForNotTakingMedicineCode;
    }

    public void setReasonsForNotTakingMedicineCode(String reasonsForNotTakingMedicineCode) {
        this.reasonsForNotTakingMedicineCode = reasonsForNotTakingMedicineCode;
    }

    public String getReasonsForNotTakingMedicineName() {
        return reasonsForNotTakingMedicineName;
    }

    public void setReasonsForNotTakingMedicineName(String reasonsForNotTakingMedicineName) {
        this.reasonsForNotTakingMedicineName = reasonsForNotTakingMedicineName;
    }
}
