package com.talvalix.health.doctor.ui.patients.bean.chineMedicine;

import java.io.Serializable;

/**
 * The prescription for a TCM disease: code, name and description.
 */
public class PrescriptionBean implements Serializable {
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
