package com.talvalix.health.doctor.ui.education.bean;

/**
 * A hospital and department a course's doctor works in.
 */
public class HospitalRelation {

    private String hospitalName;
    private String deptName;

    public String getHospitalName() {
        return hospitalName;
    }

    public String getDeptName() {
        return deptName;
    }
}
