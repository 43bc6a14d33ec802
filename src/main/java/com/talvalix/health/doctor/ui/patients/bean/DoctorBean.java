/*
 * Holds a doctor's uniqueNo and personName as plain strings with direct getters and setters and no
 * validation; the no-argument constructor leaves both null.
 */
package com.talvalix.health.doctor.ui.patients.bean;

public class DoctorBean {
    private String uniqueNo;
    private String personName;

    public DoctorBean() {
    }

    public DoctorBean(String uniqueNo, String personName) {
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
