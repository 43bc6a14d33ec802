/*
 * Pairs a health manager's id with a display name for the follow-up record, as two strings set by
 * the constructor or the setters.
 */
package com.talvalix.health.doctor.ui.patients.bean.extramural;

/**
 * 随访病历 健康管理师bean
 */
public class HealthManagerBean {
    private String uniqueNo; //id
    private String personName; //姓名

    public HealthManagerBean() {
    }

    public HealthManagerBean(String uniqueNo, String personName) {
        this.uniqueNo = uniqueNo;
        this.personName = personName;
    }

    public String getUniqueNo() {
        return uniqueNo;
    }

    public void setUniqueNo(String uniqueNo) {
        this.uniqueNo = uniqueNo;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }
}
