/*
 * Holds one current-disease record: a unique number, the disease date and content text, and who
 * recorded it (name plus a user type code and name). Every field is a String set through the
 * constructors or setters, with no parsing or checks, so the date and type values are kept exactly
 * as supplied. The full constructor fills everything except id, which only setId can fill.
 */
package com.talvalix.health.doctor.ui.patients.bean;

/**
 * 现患疾病 bean
 */
public class PresentDiseaseBean {

    /**
     * Neither constructor assigns id, so it stays null until setId is called.
     */
    private String id;
    private String uniqueNo;
    /**
     * Kept as raw text; no date format is parsed or enforced here.
     */
    private String diseaseDate;
    private String diseaseContent;
    private String recordUserName;
    /**
     * The type code and type name are separate fields with nothing linking them, so setting one
     * leaves the other unchanged.
     */
    private String recordUserTypeCode;
    private String recordUserTypeName;

    public PresentDiseaseBean() {
    }

    /**
     * All six parameters are Strings, so swapped arguments compile without error; callers must
     * follow this exact order, with the record date before the content.
     */
    public PresentDiseaseBean(String uniqueNo, String diseaseDate,
                              String diseaseContent, String recordUserName,
                              String recordUserTypeCode, String recordUserTypeName) {
        this.uniqueNo = uniqueNo;
        this.diseaseDate = diseaseDate;
        this.diseaseContent = diseaseContent;
        this.recordUserName = recordUserName;
        this.recordUserTypeCode = recordUserTypeCode;
        this.recordUserTypeName = recordUserTypeName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUniqueNo() {
        return uniqueNo;
    }

    public void setUniqueNo(String uniqueNo) {
        this.uniqueNo = uniqueNo;
    }

    public String getDiseaseDate() {
        return diseaseDate;
    }

    public void setDiseaseDate(String diseaseDate) {
        this.diseaseDate = diseaseDate;
    }

    public String getDiseaseContent() {
        return diseaseContent;
    }

    public void setDiseaseContent(String diseaseContent) {
        this.diseaseContent = diseaseContent;
    }

    public String getRecordUserName() {
        return recordUserName;
    }

    public void setRecordUserName(String recordUserName) {
        this.recordUserName = recordUserName;
    }

    public String getRecordUserTypeCode() {
        return recordUserTypeCode;
    }

    public void setRecordUserTypeCode(String recordUserTypeCode) {
        this.recordUserTypeCode = recordUserTypeCode;
    }

    public String getRecordUserTypeName() {
        return recordUserTypeName;
    }

    public void setRecordUserTypeName(String recordUserTypeName) {
        this.recordUserTypeName = recordUserTypeName;
    }
}
