/*
 * Holds one medication time slot as a code and a display name, both plain strings that nothing
 * here validates; either constructor builds it, and each setter changes its field independently of
 * the other.
 */
package com.talvalix.health.doctor.ui.patients.bean;

/**
 * 服药时段 bean
 */

public class PharmacyTimeBean {

    private String pharmacyTimeCode;
    private String pharmacyTimeName;

    public PharmacyTimeBean() {
    }

    /**
     * Stores both arguments as given, so null or empty values pass through unchanged.
     */
    public PharmacyTimeBean(String pharmacyTimeCode, String pharmacyTimeName) {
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
