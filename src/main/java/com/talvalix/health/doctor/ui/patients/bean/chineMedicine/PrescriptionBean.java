/*
 * Adds three prescription text fields, each with a getter and setter, to the disease code and name
 * of MemberDiseaseVos. BaseXiBean builds on it with the organ.
 */
package com.talvalix.health.doctor.ui.patients.bean.chineMedicine;

import com.talvalix.health.doctor.ui.patients.bean.MemberDiseaseVos;

/**
 * The prescription for a TCM disease: the disease's code and name, and the prescription's code, name
 * and description.
 */
public class PrescriptionBean extends MemberDiseaseVos {
    /**
     * No constructor here sets these three, so they stay null until their setters are called.
     */
    private String prescriptionCode;
    private String prescriptionName;
    private String prescriptionDesc;

    public String getPrescriptionCode() {
        return prescriptionCode;
    }

    public void setPrescriptionCode(String prescriptionCode) {
        this.prescriptionCode = prescriptionCode;
    }

    public String getPrescriptionName() {
        return prescriptionName;
    }

    public void setPrescriptionName(String prescriptionName) {
        this.prescriptionName = prescriptionName;
    }

    public String getPrescriptionDesc() {
        return prescriptionDesc;
    }

    public void setPrescriptionDesc(String prescriptionDesc) {
        this.prescriptionDesc = prescriptionDesc;
    }
}
