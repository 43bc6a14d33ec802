/*
 * Groups browsing-history entries under one browseDate string, each entry an EduHistoryResultInfo.
 */
package com.talvalix.health.doctor.ui.education.bean;

import java.util.List;

public class EduHistoryResult {
    private String browseDate;
    private List<EduHistoryResultInfo> educationMajorInfoVoList;

    public EduHistoryResult() {
    }

    /**
     * Stores the list reference as given, so the caller and this bean share one list; a null list
     * stays null.
     */
    public EduHistoryResult(String browseDate, List<EduHistoryResultInfo> educationMajorInfoVoList) {
        this.browseDate = browseDate;
        this.educationMajorInfoVoList = educationMajorInfoVoList;
    }

    public String getBrowseDate() {
        return browseDate;
    }

    public void setBrowseDate(String browseDate) {
        this.browseDate = browseDate;
    }

    /**
     * Returns the stored list itself, which may be null if it was never set.
     */
    public List<EduHistoryResultInfo> getEducationMajorInfoVoList() {
        return educationMajorInfoVoList;
    }

    public void setEducationMajorInfoVoList(List<EduHistoryResultInfo> educationMajorInfoVoList) {
        this.educationMajorInfoVoList = educationMajorInfoVoList;
    }
}
