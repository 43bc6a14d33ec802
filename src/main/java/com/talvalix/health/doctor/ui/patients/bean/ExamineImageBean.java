package com.talvalix.health.doctor.ui.patients.bean;

/**
 * A thermography/tongue image record in the list, named by its record date.
 */
public class ExamineImageBean {
    private String recordDate;

    public String getRecordDate() {
        return recordDate;
    }
}
