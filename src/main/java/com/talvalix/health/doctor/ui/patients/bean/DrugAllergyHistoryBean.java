/*
 * Pairs a drug allergy code with its name and implements Serializable, so Java serialization
 * writes both strings. The accessors store and return the values unchanged, and the no-argument
 * constructor leaves both null.
 */
package com.talvalix.health.doctor.ui.patients.bean;

import java.io.Serializable;

public class DrugAllergyHistoryBean implements Serializable {

    private String drugAllergyCode;
    private String drugAllergyName;
    public DrugAllergyHistoryBean() {
    }

    public DrugAllergyHistoryBean(String drugAllergyCode, String drugAllergyName) {
        this.drugAllergyCode = drugAllergyCode;
        this.drugAllergyName = drugAllergyName;
    }

    public String getDrugAllergyCode() {
        return drugAllergyCode;
    }

    public void setDrugAllergyCode(String drugAllergyCode) {
        this.drugAllergyCode = drugAllergyCode;
    }

    public String getDrugAllergyName() {
        return drugAllergyName;
    }

    public void setDrugAllergyName(String drugAllergyName) {
        this.drugAllergyName = drugAllergyName;
    }
}
