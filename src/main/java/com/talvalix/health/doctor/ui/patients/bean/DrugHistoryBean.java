/*
 * Holds one drug-use record as plain mutable fields: drug name, route, dose, a compliance code
 * with its display name, start and end times kept as strings, and a list of per-dose times. It is
 * built either empty and then filled through setters, or all at once through the full constructor.
 * Nothing is validated, so any field may be null.
 */
package com.talvalix.health.doctor.ui.patients.bean;

import java.util.List;

public class DrugHistoryBean {

    /**
     * 药物名称
     */
    private String pharmacyName;
    /**
     * 给药途径
     */
    private String usage;
    /**
     * 给药剂量
     */
    private String dosage;
    /**
     * 服药依从性
     */
    private String pharmacyComplianceCode;
    /**
     * Paired with pharmacyComplianceCode above. The two are set independently, so code that
     * changes one must also change the other to keep them matching.
     */
    private String pharmacyComplianceName;
    /**
     * 用药开始时间
     */
    private String pharmacyStartTime;
    /**
     * 用药结束时间
     */
    private String pharmacyEndTime;
    /**
     * 具体服药时间
     */
    private List<PharmacyTimeBean> pharmacyTimeList;

    public DrugHistoryBean() {
    }

    /**
     * Argument order follows field order. All arguments but the last are Strings, so swapping two
     * of them, for example start and end time, still compiles. The list is stored by reference,
     * not copied, so later changes by the caller show up here.
     */
    public DrugHistoryBean(String pharmacyName, String usage, String dosage, String pharmacyComplianceCode,
                           String pharmacyComplianceName, String pharmacyStartTime, String pharmacyEndTime,
                           List<PharmacyTimeBean> pharmacyTimeList) {
        this.pharmacyName = pharmacyName;
        this.usage = usage;
        this.dosage = dosage;
        this.pharmacyComplianceCode = pharmacyComplianceCode;
        this.pharmacyComplianceName = pharmacyComplianceName;
        this.pharmacyStartTime = pharmacyStartTime;
        this.pharmacyEndTime = pharmacyEndTime;
        this.pharmacyTimeList = pharmacyTimeList;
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

    /**
     * Returns the stored list itself, which is null when only the no-arg constructor was used and
     * no setter was called.
     */
    public List<PharmacyTimeBean> getPharmacyTimeList() {
        return pharmacyTimeList;
    }

    public void setPharmacyTimeList(List<PharmacyTimeBean> pharmacyTimeList) {
        this.pharmacyTimeList = pharmacyTimeList;
    }
}
