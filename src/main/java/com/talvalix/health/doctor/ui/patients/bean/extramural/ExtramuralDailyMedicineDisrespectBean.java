/*
 * Describes one oral medicine entry in a daily medication record: the medicine, its type, its
 * dosage form and its unit, each as a code plus a display name, together with a dosage and a list
 * of usage entries. All values are set through the ten-argument constructor or the setters and are
 * returned unchanged. Unlike ExtramuralDailyMedicineRespectBean it has no top-level isComplete,
 * and the doc comment's example shows completion status held only inside the usageList entries.
 */
package com.talvalix.health.doctor.ui.patients.bean.extramural;

import java.util.List;

/**
 * 院外病人详情参数
 */
public class ExtramuralDailyMedicineDisrespectBean {

    /**
     * medicineTypeName : 口服药剂型
     * dosage : 2
     * unitCode : U001002
     * dosageFormName : 片剂
     * dosageFormCode : C001005
     * medicineName : 盐酸二甲双胍片(格华止)
     * medicineTypeCode : C001022
     * unitName : 片
     * medicineCode : 0002
     * usageList : [{"medicineUse":"07:30-08:00;10:30-11:00;19:00-20:00","isComplete":"0"},{"medicineUse":"","isComplete":""}]
     */


    private String medicineTypeName;
    /**
     * Dosage is text, not a number, so any arithmetic on it needs parsing. The unit it counts is
     * given separately by unitCode and unitName.
     */
    private String dosage;
    private String unitCode;
    private String dosageFormName;
    private String dosageFormCode;
    private String medicineName;
    private String medicineTypeCode;
    private String unitName;
    private String medicineCode;
    /**
     * Stored and returned by reference. It is null when the constructor argument or setter value
     * was null or when neither was called.
     */
    private List<UseListBean> usageList;

    public ExtramuralDailyMedicineDisrespectBean() {
    }

    /**
     * Every parameter is a String except the final list, and they follow the field order. The code
     * and name pairs are not always adjacent: medicineName sits between dosageFormCode and
     * medicineTypeCode. A positional mistake therefore compiles silently.
     */
    public ExtramuralDailyMedicineDisrespectBean(String medicineTypeName, String dosage, String unitCode, String dosageFormName, String dosageFormCode, String medicineName, String medicineTypeCode, String unitName, String medicineCode, List<UseListBean> usageList) {
        this.medicineTypeName = medicineTypeName;
        this.dosage = dosage;
        this.unitCode = unitCode;
        this.dosageFormName = dosageFormName;
        this.dosageFormCode = dosageFormCode;
        this.medicineName = medicineName;
        this.medicineTypeCode = medicineTypeCode;
        this.unitName = unitName;
        this.medicineCode = medicineCode;
        this.usageList = usageList;
    }

    public String getMedicineTypeName() {
        return medicineTypeName;
    }

    public void setMedicineTypeName(String medicineTypeName) {
        this.medicineTypeName = medicineTypeName;
    }

    public String getDosage() {
        return dosage;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public String getUnitCode() {
        return unitCode;
    }

    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    public String getDosageFormName() {
        return dosageFormName;
    }

    public void setDosageFormName(String dosageFormName) {
        this.dosageFormName = dosageFormName;
    }

    public String getDosageFormCode() {
        return dosageFormCode;
    }

    public void setDosageFormCode(String dosageFormCode) {
        this.dosageFormCode = dosageFormCode;
    }

    public String getMedicineName() {
        return medicineName;
    }

    public void setMedicineName(String medicineName) {
        this.medicineName = medicineName;
    }

    public String getMedicineTypeCode() {
        return medicineTypeCode;
    }

    public void setMedicineTypeCode(String medicineTypeCode) {
        this.medicineTypeCode = medicineTypeCode;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getMedicineCode() {
        return medicineCode;
    }

    public void setMedicineCode(String medicineCode) {
        this.medicineCode = medicineCode;
    }

    public List<UseListBean> getUsageList() {
        return usageList;
    }

    public void setUsageList(List<UseListBean> usageList) {
        this.usageList = usageList;
    }

}
