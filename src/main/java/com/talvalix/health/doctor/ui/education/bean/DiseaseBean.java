package com.talvalix.health.doctor.ui.education.bean;

/**
 * One disease category of the course filter. Inherits isChecked from BaseBean, so a category can be
 * marked selected in the list. Only diseaseType "1" entries are shown (EduModel drops the rest).
 */
public class DiseaseBean extends BaseBean {

    private String diseaseCode;
    private String diseaseName;
    private String diseaseType;

    public DiseaseBean() {
    }

    public DiseaseBean(String diseaseName, boolean isChecked) {
        this.diseaseName = diseaseName;
        this.isChecked = isChecked;
    }

    public String getDiseaseCode() {
        return diseaseCode;
    }

    public String getDiseaseName() {
        return diseaseName;
    }

    public String getDiseaseType() {
        return diseaseType;
    }
}
