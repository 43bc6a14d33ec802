/*
 * Pairs one time code with its display name as an entry of MedicaluploadBean's pharmacyTimeList,
 * and is Serializable so it travels with that bean.
 */
package com.talvalix.health.doctor.ui.patients.bean;

import java.io.Serializable;

public class MedicaluploadTimeBean  implements Serializable {
    private String pharmacyTimeCode;
    private String pharmacyTimeName;

    public MedicaluploadTimeBean() {
    }

    /**
     * Code comes first and name second. Both are Strings, so swapped arguments compile unnoticed.
     */
    public MedicaluploadTimeBean(String pharmacyTimeCode, String pharmacyTimeName) {
        this.pharmacyTimeCode = pharmacyTimeCode;
        this.pharmacyTimeName = pharmacyTimeName;
    }

    public String getPharmacyTimeCode() {
        return pharmacyTimeCode;
    }

    public void setPharmacyTimeCode(String pharmacyTimeCode) {
        this.pharmacyTimeCode = pharmacyTimeCode;
    }

    public String getPharmacyTimeName() {
        return pharmacyTimeName;
    }

    public void setPharmacyTimeName(String pharmacyTimeName) {
        this.pharmacyTimeName = pharmacyTimeName;
    }
}
