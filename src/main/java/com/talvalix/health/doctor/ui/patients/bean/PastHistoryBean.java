/*
 * Groups a person's past medical history into eleven lists, one per kind of history record, each
 * with its own element type. The all-argument constructor takes the lists in declaration order.
 * Each getter returns the stored list itself, so a caller that adds to a returned list changes
 * this bean. After the no-argument constructor, any list left unset is null rather than empty, and
 * iterating it without a null check throws.
 */
package com.talvalix.health.doctor.ui.patients.bean;

import java.util.List;

public class PastHistoryBean {
    /**
     * 1.疾病史
     */
    private List<DiseaseHistoryBean> diseaseList;/*疾病史*/

    /**
     * 2.家族史
     */
    private List<FamilyHistoryBean> familyList;/*家族史*/

    /**
     * 3.药物过敏史
     */
    private List<DrugAllergyHistoryBean> drugAllergyList;/*药物过敏史*/

    /**
     * 4 遗传病史
     */
    private List<GeneticHistoryBean> inheritedDiseaseList;/*遗传病史*/

    /**
     * 5 手术史
     */
    private List<SurgeryHistoryBean> operationList;/*手术史*/

    /**
     * 6 外伤史
     */
    private List<TraumaHistoryBean> traumaList;/*外伤史*/

    /**
     * 7 输血史
     */
    private List<BloodTransfusHistoryBean> bloodTransfusionList;/*输血史*/

    /**
     * 8 非免疫规划——疫苗接种史
     */
    private List<NonImmunizatinoScaleVaccinationHistoryBean> vaccinationList;/*疫苗接种史*/

    /**
     * 住院史
     */
    private List<HospitalizationHistoryBean> hospitalizationList;/*住院史*/

    /**
     * 家庭病床史
     */
    private List<FamilyBedHistoryBean> familySickbedList;

    /**
     * 用药记录
     */

    private List<DrugHistoryBean> drugUseList;

    /**
     * Leaves all eleven lists null; reading one before its setter runs gives null, not an empty
     * list.
     */
    public PastHistoryBean() {

    }

    /**
     * Stores the eleven references as passed, without copying. Every parameter has a distinct
     * element type, so passing two lists in the wrong positions fails to compile instead of
     * silently mixing records.
     */
    public PastHistoryBean(List<DiseaseHistoryBean> diseaseList, List<FamilyHistoryBean> familyList, List<DrugAllergyHistoryBean> drugAllergyList, List<GeneticHistoryBean> inheritedDiseaseList, List<SurgeryHistoryBean> operationList, List<TraumaHistoryBean> traumaList, List<BloodTransfusHistoryBean> bloodTransfusionList, List<NonImmunizatinoScaleVaccinationHistoryBean> vaccinationList, List<HospitalizationHistoryBean> hospitalizationList, List<FamilyBedHistoryBean> familySickbedList, List<DrugHistoryBean> drugUseList) {
        this.diseaseList = diseaseList;
        this.familyList = familyList;
        this.drugAllergyList = drugAllergyList;
        this.inheritedDiseaseList = inheritedDiseaseList;
        this.operationList = operationList;
        this.traumaList = traumaList;
        this.bloodTransfusionList = bloodTransfusionList;
        this.vaccinationList = vaccinationList;
        this.hospitalizationList = hospitalizationList;
        this.familySickbedList = familySickbedList;
        this.drugUseList = drugUseList;
    }

    public List<DiseaseHistoryBean> getDiseaseList() {
        return diseaseList;
    }

    public void setDiseaseList(List<DiseaseHistoryBean> diseaseList) {
        this.diseaseList = diseaseList;
    }

    public List<FamilyHistoryBean> getFamilyList() {
        return familyList;
    }

    public void setFamilyList(List<FamilyHistoryBean> familyList) {
        this.familyList = familyList;
    }

    public List<DrugAllergyHistoryBean> getDrugAllergyList() {
        return drugAllergyList;
    }

    public void setDrugAllergyList(List<DrugAllergyHistoryBean> drugAllergyList) {
        this.drugAllergyList = drugAllergyList;
    }

    /**
     * The inherited-disease list holds GeneticHistoryBean entries; the accessors follow the
     * field's name, not the element type's.
     */
    public List<GeneticHistoryBean> getInheritedDiseaseList() {
        return inheritedDiseaseList;
    }

    public void setInheritedDiseaseList(List<GeneticHistoryBean> inheritedDiseaseList) {
        this.inheritedDiseaseList = inheritedDiseaseList;
    }

    /**
     * The operation list holds SurgeryHistoryBean entries.
     */
    public List<SurgeryHistoryBean> getOperationList() {
        return operationList;
    }

    public void setOperationList(List<SurgeryHistoryBean> operationList) {
        this.operationList = operationList;
    }

    public List<TraumaHistoryBean> getTraumaList() {
        return traumaList;
    }

    public void setTraumaList(List<TraumaHistoryBean> traumaList) {
        this.traumaList = traumaList;
    }

    /**
     * The transfusion list's element type is BloodTransfusHistoryBean, spelled as declared.
     */
    public List<BloodTransfusHistoryBean> getBloodTransfusionList() {
        return bloodTransfusionList;
    }

    public void setBloodTransfusionList(List<BloodTransfusHistoryBean> bloodTransfusionList) {
        this.bloodTransfusionList = bloodTransfusionList;
    }

    /**
     * Holds the non-scheduled vaccination records defined in this package, each serializable with
     * string fields.
     */
    public List<NonImmunizatinoScaleVaccinationHistoryBean> getVaccinationList() {
        return vaccinationList;
    }

    public void setVaccinationList(List<NonImmunizatinoScaleVaccinationHistoryBean> vaccinationList) {
        this.vaccinationList = vaccinationList;
    }

    public List<HospitalizationHistoryBean> getHospitalizationList() {
        return hospitalizationList;
    }

    public void setHospitalizationList(List<HospitalizationHistoryBean> hospitalizationList) {
        this.hospitalizationList = hospitalizationList;
    }

    /**
     * The family sickbed list holds FamilyBedHistoryBean entries.
     */
    public List<FamilyBedHistoryBean> getFamilySickbedList() {
        return familySickbedList;
    }

    public void setFamilySickbedList(List<FamilyBedHistoryBean> familySickbedList) {
        this.familySickbedList = familySickbedList;
    }

    /**
     * The drug-use list holds DrugHistoryBean records and is separate from drugAllergyList, which
     * holds DrugAllergyHistoryBean entries.
     */
    public List<DrugHistoryBean> getDrugUseList() {
        return drugUseList;
    }

    public void setDrugUseList(List<DrugHistoryBean> drugUseList) {
        this.drugUseList = drugUseList;
    }
}
