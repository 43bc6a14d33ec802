/*
 * Holds one medication-taking record for upload: name, usage and dosage text, a list of time
 * entries, a compliance code with its name, and start and end times, all exposed through plain
 * getters and setters. It implements Serializable, and Java serialization follows pharmacyTimeList
 * into its MedicaluploadTimeBean entries, which are Serializable as well.
 */
package com.talvalix.health.doctor.ui.patients.bean;

import java.io.Serializable;
import java.util.List;

public class MedicaluploadBean implements Serializable {

    /**
     * pharmacyTimeName      : ["睡前服","饭前服"]
     * pharmacyComplianceCode        : 2
     * pharmacyComplianceName        : 部分
     * usage      : 口服
     * dosage        : 舌下含化
     * pharmacyTimeList:[{}]
     */
    // 药房名称
    private String pharmacyName;
    //用法
    private String  usage;
    //剂型
    private String dosage;
    //用药时间
    private List<MedicaluploadTimeBean> pharmacyTimeList;
    //依从
    private String pharmacyComplianceCode;
    //依从
    private String pharmacyComplianceName;
    //开始时间
    private String pharmacyStartTime;
    //结束时间
    private String pharmacyEndTime;

    /**
     * Leaves every field null, pharmacyTimeList included, so readers must check it before
     * iterating.
     */
    public MedicaluploadBean() {
    }


    /**
     * Stores the given list reference without copying it, so later edits to the caller's list show
     * up in this bean. For the bean to serialize, that list object must itself be serializable, as
     * ArrayList is. Compliance code and name are separate arguments, and nothing keeps them
     * consistent.
     */
    public MedicaluploadBean(String pharmacyName, String usage, String dosage, List<MedicaluploadTimeBean> pharmacyTimeList, String pharmacyComplianceCode, String pharmacyComplianceName, String pharmacyStartTime, String pharmacyEndTime) {
        this.pharmacyName = pharmacyName;
        this.usage = usage;
        this.dosage = dosage;
        this.pharmacyTimeList = pharmacyTimeList;
        this.pharmacyComplianceCode = pharmacyComplianceCode;
        this.pharmacyComplianceName = pharmacyComplianceName;
        this.pharmacyStartTime = pharmacyStartTime;
        this.pharmacyEndTime = pharmacyEndTime;
    }

    public String getPharmacyName() {
        return pharmacyName;
    }

    public void setPharmacyName(String pharmacyName) {
        this.pharmacyName = pharmacyName;
    }

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public String getDosage() {
        return dosage;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public List<MedicaluploadTimeBean> getPharmacyTimeList() {
        return pharmacyTimeList;
    }

    public void setPharmacyTimeList(List<MedicaluploadTimeBean> pharmacyTimeList) {
        this.pharmacyTimeList = pharmacyTimeList;
    }

    public String getPharmacyComplianceCode() {
        return pharmacyComplianceCode;
    }

    public void setPharmacyComplianceCode(String pharmacyComplianceCode) {
        this.pharmacyComplianceCode = pharmacyComplianceCode;
    }

    public String getPharmacyComplianceName() {
        return pharmacyComplianceName;
    }

    public void setPharmacyComplianceName(String pharmacyComplianceName) {
        this.pharmacyComplianceName = pharmacyComplianceName;
    }

    /**
     * Start and end times are unparsed strings; nothing checks that the end comes after the start.
     */
    public String getPharmacyStartTime() {
        return pharmacyStartTime;
    }

    public void setPharmacyStartTime(String pharmacyStartTime) {
        this.pharmacyStartTime = pharmacyStartTime;
    }

    public String getPharmacyEndTime() {
        return pharmacyEndTime;
    }

    public void setPharmacyEndTime(String pharmacyEndTime) {
        this.pharmacyEndTime = pharmacyEndTime;
    }
}
