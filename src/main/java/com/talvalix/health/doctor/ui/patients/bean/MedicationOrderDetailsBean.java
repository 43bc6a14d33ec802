/*
 * Gathers one full advice record: an identifier, calorie and weight targets, next exam and
 * diagnosis times, one diet object, a free-text note, and five lists for disease suggestions,
 * medications, equipment, sport and screening. It only stores and returns what it is given. No
 * field is validated or defaulted, and unlike the MedicalBeanInfo entries it holds, it implements
 * no serialization interface.
 */
package com.talvalix.health.doctor.ui.patients.bean;

import java.util.List;

/**
 * 用药医嘱详情
 */
public class MedicationOrderDetailsBean {

    /**
     * dietCalories   : 2000大卡
     * adviceWeight      : 80
     * adviceDietList :
     * adviceContentText:温馨提示:
     * adviceContentList:[]
     * adviceMedicationList:[]
     * adviceEquipmentList:[]
     * adviceSportList:[]
     * slowDiseaseScreening:[]
     */

    //随访计划ID
    private String uniqueNo;
    //每日热量摄入
    private String dietCalories;
    //诊疗目标 体重
    private String adviceWeight;
    //诊疗目标 下次复查时间
    private String nextExamTime;
    //诊断目标 下次门诊时间
    private String nextDiagnoseTime;
    //饮食
    private DietBean adviceDietList;
     //文本框提醒内容
    private String adviceContentText;

    //疾病相关 不能有数量限制
    private List<DiseaseSuggestUploadBean> adviceContentList;

    //用药信息
    private List<MedicalBeanInfo> adviceMedicationList;
    //辅助设备
    private List<AdviceEquipmentBean> adviceEquipmentList;
    //运动计划
    private List<SportBean> adviceSportList;
    //慢病筛查
    private List<SlowDiseaseBean> slowDiseaseScreening;

    /**
     * Every field, the lists included, starts null, so code that reads a list must handle null as
     * well as empty.
     */
    public MedicationOrderDetailsBean() {
    }

    /**
     * Twelve arguments in field order: five strings, the diet object, the note text, then the five
     * lists. The lists are stored by reference, not copied, so the caller and this bean share
     * them.
     */
    public MedicationOrderDetailsBean(String uniqueNo, String dietCalories, String adviceWeight, String nextExamTime, String nextDiagnoseTime, DietBean adviceDietList, String adviceContentText, List<DiseaseSuggestUploadBean> adviceContentList, List<MedicalBeanInfo> adviceMedicationList, List<AdviceEquipmentBean> adviceEquipmentList, List<SportBean> adviceSportList, List<SlowDiseaseBean> slowDiseaseScreening) {
        this.uniqueNo = uniqueNo;
        this.dietCalories = dietCalories;
        this.adviceWeight = adviceWeight;
        this.nextExamTime = nextExamTime;
        this.nextDiagnoseTime = nextDiagnoseTime;
        this.adviceDietList = adviceDietList;
        this.adviceContentText = adviceContentText;
        this.adviceContentList = adviceContentList;
        this.adviceMedicationList = adviceMedicationList;
        this.adviceEquipmentList = adviceEquipmentList;
        this.adviceSportList = adviceSportList;
        this.slowDiseaseScreening = slowDiseaseScreening;
    }

    public String getUniqueNo() {
        return uniqueNo;
    }

    public void setUniqueNo(String uniqueNo) {
        this.uniqueNo = uniqueNo;
    }

    /**
     * Text rather than a number: the sample value carries its unit, so it must be parsed before
     * any calculation.
     */
    public String getDietCalories() {
        return dietCalories;
    }

    public void setDietCalories(String dietCalories) {
        this.dietCalories = dietCalories;
    }

    public String getAdviceWeight() {
        return adviceWeight;
    }

    public void setAdviceWeight(String adviceWeight) {
        this.adviceWeight = adviceWeight;
    }

    public String getNextExamTime() {
        return nextExamTime;
    }

    public void setNextExamTime(String nextExamTime) {
        this.nextExamTime = nextExamTime;
    }

    public String getNextDiagnoseTime() {
        return nextDiagnoseTime;
    }

    public void setNextDiagnoseTime(String nextDiagnoseTime) {
        this.nextDiagnoseTime = nextDiagnoseTime;
    }


    /**
     * Holds a single DietBean rather than a List, unlike the five list fields.
     */
    public DietBean getAdviceDietList() {
        return adviceDietList;
    }

    public void setAdviceDietList(DietBean adviceDietList) {
        this.adviceDietList = adviceDietList;
    }


    /**
     * Free text kept apart from adviceContentList; nothing here merges the two.
     */
    public String getAdviceContentText() {
        return adviceContentText;
    }

    public void setAdviceContentText(String adviceContentText) {
        this.adviceContentText = adviceContentText;
    }

    public List<DiseaseSuggestUploadBean> getAdviceContentList() {
        return adviceContentList;
    }

    public void setAdviceContentList(List<DiseaseSuggestUploadBean> adviceContentList) {
        this.adviceContentList = adviceContentList;
    }

    /**
     * Entries compare with MedicalBeanInfo.equals, which ignores codes and isComplete. So
     * contains, indexOf or remove on this list match an entry by type name, medicine name, dosage,
     * form, unit and usage names.
     */
    public List<MedicalBeanInfo> getAdviceMedicationList() {
        return adviceMedicationList;
    }

    public void setAdviceMedicationList(List<MedicalBeanInfo> adviceMedicationList) {
        this.adviceMedicationList = adviceMedicationList;
    }

    public List<AdviceEquipmentBean> getAdviceEquipmentList() {
        return adviceEquipmentList;
    }

    public void setAdviceEquipmentList(List<AdviceEquipmentBean> adviceEquipmentList) {
        this.adviceEquipmentList = adviceEquipmentList;
    }

    public List<SportBean> getAdviceSportList() {
        return adviceSportList;
    }

    public void setAdviceSportList(List<SportBean> adviceSportList) {
        this.adviceSportList = adviceSportList;
    }

    /**
     * Like the other list getters, this returns the stored list itself, so edits through it change
     * this bean.
     */
    public List<SlowDiseaseBean> getSlowDiseaseScreening() {
        return slowDiseaseScreening;
    }

    public void setSlowDiseaseScreening(List<SlowDiseaseBean> slowDiseaseScreening) {
        this.slowDiseaseScreening = slowDiseaseScreening;
    }
}
