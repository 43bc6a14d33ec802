/*
 * Records one family-history entry as an illness code and name plus a relationship code and name.
 * All four are Strings, so Java serialization of it needs nothing beyond the marker interface.
 */
package com.talvalix.health.doctor.ui.patients.bean;

import java.io.Serializable;

public class FamilyHistoryBean implements Serializable {
    /**
     * 家庭病史代码
     */
    private String illnessCode;
    /**
     * 家庭病史名称
     */
    private String illnessName;
    /**
     * 家庭关系代码
     */
    private String familyRelationShipCode;
    /**
     * 家庭关系名称
     */
    private String familyRelationShipName;

    public FamilyHistoryBean() {
    }

    /**
     * Each code and its name are passed as separate arguments. Nothing here keeps a code matching
     * its name, so the caller must pass consistent pairs.
     */
    public FamilyHistoryBean(String illnessCode, String illnessName, String familyRelationShipCode, String familyRelationShipName) {
        this.illnessCode = illnessCode;
        this.illnessName = illnessName;
        this.familyRelationShipCode = familyRelationShipCode;
        this.familyRelationShipName = familyRelationShipName;
    }

    public String getIllnessCode() {
        return illnessCode;
    }

    public void setIllnessCode(String illnessCode) {
        this.illnessCode = illnessCode;
    }

    public String getIllnessName() {
        return illnessName;
    }

    public void setIllnessName(String illnessName) {
        this.illnessName = illnessName;
    }

    /**
     * The relationship code is read independently of the name; setting one leaves the other
     * untouched.
     */
    public String getFamilyRelationShipCode() {
        return familyRelationShipCode;
    }

    public void setFamilyRelationShipCode(String familyRelationShipCode) {
        this.familyRelationShipCode = familyRelationShipCode;
    }

    public String getFamilyRelationShipName() {
        return familyRelationShipName;
    }

    public void setFamilyRelationShipName(String familyRelationShipName) {
        this.familyRelationShipName = familyRelationShipName;
    }
}
