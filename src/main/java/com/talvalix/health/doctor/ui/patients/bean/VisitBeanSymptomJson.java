/*
 * Pairs a symptom dictionary code with its name; VisitBeanJson keeps a list of these, and both
 * fields stay null until their setters run.
 */
package com.talvalix.health.doctor.ui.patients.bean;

import java.io.Serializable;

public class VisitBeanSymptomJson implements Serializable {

    /**
     * 症状字典编码
     */
    private String basicSymptomCode;
    /**
     * 症状字典名称
     */
    private String basicSymptomName;

    public String getBasicSymptomCode() {
        return basicSymptomCode;
    }

    /**
     * The name is not looked up from the code, so setting one leaves the other unchanged.
     */
    public void setBasicSymptomCode(String basicSymptomCode) {
        this.basicSymptomCode = basicSymptomCode;
    }

    public String getBasicSymptomName() {
        return basicSymptomName;
    }

    public void setBasicSymptomName(String basicSymptomName) {
        this.basicSymptomName = basicSymptomName;
    }
}
