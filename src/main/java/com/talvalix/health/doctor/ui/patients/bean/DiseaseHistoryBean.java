/*
 * Serializable record of an illness: its code, its name and its diagnosis time, all as text. Only
 * the three-argument constructor sets them. With no setters, they can only be read afterwards.
 */
package com.talvalix.health.doctor.ui.patients.bean;

import java.io.Serializable;

/**
 * 疾病史: an illness by code and name, and when it was diagnosed.
 */
public class DiseaseHistoryBean implements Serializable {
    private String illnessCode;
    private String illnessName;
    private String definiteIllnessTime;//确诊时间

    /**
     * Leaves all three fields null.
     */
    public DiseaseHistoryBean() {
    }

    public DiseaseHistoryBean(String illnessCode, String illnessName, String definiteIllnessTime) {
        this.illnessCode = illnessCode;
        this.illnessName = illnessName;
        this.definiteIllnessTime = definiteIllnessTime;
    }

    public String getIllnessCode() {
        return illnessCode;
    }

    public String getIllnessName() {
        return illnessName;
    }

    public String getDefiniteIllnessTime() {
        return definiteIllnessTime;
    }
}
