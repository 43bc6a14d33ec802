/*
 * Describes one oral medicine entry in a daily medication record, with the same ten fields as
 * ExtramuralDailyMedicineDisrespectBean plus a top-level isComplete string. The two classes share
 * no supertype, so code that handles both lists of ExtramuralDailyMedicineBean must treat each
 * type separately, and any field change must be made in both. All values are set by the
 * eleven-argument constructor or the setters and are returned unchanged without validation.
 */
package com.talvalix.health.doctor.ui.patients.bean.extramural;

import java.util.List;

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
     * isComplete : 0
     * usageList : [{"medicineUse":"07:30-08:00;10:30-11:00;19:00-20:00","isComplete":"0"},{"medicineUse":"","isComplete":""}]
     */
    public class ExtramuralDailyMedicineRespectBean {

        /**
         * Every field is a String except usageList, so codes and names pass through as received
         * and no enumeration restricts them.
         */
        private String medicineTypeName;
        private String dosage;
        private String unitCode;
        private String dosageFormName;
        private String dosageFormCode;
        private String medicineName;
        private String medicineTypeCode;
        private String unitName;
        private String medicineCode;
        /**
         * Completion flag for the entry as a whole, held apart from any status inside the
         * usageList entries. Nothing in this class keeps the two in step.
         */
        private String isComplete;
        /**
         * Stored by reference, and null when not supplied.
         */
        private List<UseListBean> usageList;

        public ExtramuralDailyMedicineRespectBean() {
        }

        /**
         * Uses the same argument order as the Disrespect constructor, with isComplete inserted
         * just before usageList. Because isComplete is a String like its neighbours, placing it
         * wrongly still compiles.
         */
        public ExtramuralDailyMedicineRespectBean(String medicineTypeName, String dosage, String unitCode, String dosageFormName, String dosageFormCode, String medicineName, String medicineTypeCode, String unitName, String medicineCode, String isComplete, List<UseListBean> usageList) {
            this.medicineTypeName = medicineTypeName;
            this.dosage = dosage;
            this.unitCode = unitCode;
            this.dosageFormName = dosageFormName;
            this.dosageFormCode = dosageFormCode;
            this.medicineName = medicineName;
            this.medicineTypeCode = medicineTypeCode;
            this.unitName = unitName;
            this.medicineCode = medicineCode;
            this.isComplete = isComplete;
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

        public String getIsComplete() {
            return isComplete;
        }

        public void setIsComplete(String isComplete) {
            this.isComplete = isComplete;
        }

        public List<UseListBean> getUsageList() {
            return usageList;
        }

        public void setUsageList(List<UseListBean> usageList) {
            this.usageList = usageList;
        }

     };
