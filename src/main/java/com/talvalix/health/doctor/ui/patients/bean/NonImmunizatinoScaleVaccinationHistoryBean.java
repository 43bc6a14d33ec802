/*
 * Records one vaccination outside the planned immunization schedule: the vaccine name, the
 * vaccination time and the organization or person who gave it, all as strings. It implements
 * Serializable, and since every field is a String the whole object can go through Java
 * serialization. With no declared serialVersionUID, the runtime derives one from the class shape,
 * so adding or renaming fields changes it.
 */
package com.talvalix.health.doctor.ui.patients.bean;

import java.io.Serializable;

public class NonImmunizatinoScaleVaccinationHistoryBean implements Serializable {

    private String vaccinationName;       //预防计划疫苗名称
    /**
     * The time is a string in whatever format the caller supplies; nothing here parses or checks
     * it.
     */
    private String vaccinationTime;       //预防接种时间
    private String vaccinationOrganization;  //预防接种机构/个人

    public NonImmunizatinoScaleVaccinationHistoryBean(){

    }

    public NonImmunizatinoScaleVaccinationHistoryBean(String vaccinationName,String vaccinationTime,String vaccinationOrganization){
        this.vaccinationName = vaccinationName;
        this.vaccinationTime = vaccinationTime;
        this.vaccinationOrganization = vaccinationOrganization;
    }

    public String getVaccinationName() {
        return vaccinationName;
    }

    public void setVaccinationName(String vaccinationName) {
        this.vaccinationName = vaccinationName;
    }

    public String getVaccinationTime() {
        return vaccinationTime;
    }

    public void setVaccinationTime(String vaccinationTime) {
        this.vaccinationTime = vaccinationTime;
    }

    public String getVaccinationOrganization() {
        return vaccinationOrganization;
    }

    public void setVaccinationOrganization(String vaccinationOrganization) {
        this.vaccinationOrganization = vaccinationOrganization;
    }
}
