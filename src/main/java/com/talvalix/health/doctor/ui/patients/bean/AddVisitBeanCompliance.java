/*
 * Records how a patient follows treatment and medication at one visit. It holds four code and name
 * pairs: treatment compliance, medication compliance, medication regularity and reasons for not
 * taking medicine. All eight fields are strings with plain getters and setters. There is no
 * constructor beyond the implicit one, so each field starts null.
 */
package com.talvalix.health.doctor.ui.patients.bean;

public class AddVisitBeanCompliance
{
    /**
     * Each code field has a matching name field; they are set by separate calls and nothing links
     * them, so a caller changing one must change the other.
     */
    private String treatementComplianceCode;
    private String treatementComplianceName;
    private String medicationComplianceCode;//服药遵循代码
    private String medicationComplianceName;//服药遵循名称
    private String medicationRegularityCode;//服药规律代码
    private String medicationRegularityName;//服药规律名称
    /**
     * Nothing here ties these reason fields to the regularity or compliance values, so they can be
     * set even when the other fields would make them moot.
     */
    private String reasonsForNotTakingMedicineCode;//未按时服药原因代码
    private String reasonsForNotTakingMedicineName;//未按时服药原因名称

    public String getTreatementComplianceCode(){
        return treatementComplianceCode;
    }

    public void setTreatementComplianceCode(String treatementComplianceCode){
        this.treatementComplianceCode=treatementComplianceCode;
    }

    public String getTreatementComplianceName(){
        return treatementComplianceName;
    }

    public void setTreatementComplianceName(String treatementComplianceName){
        this.treatementComplianceName=treatementComplianceName;
    }


    /**
     * These accessors read and write the field directly, with no trimming or null replacement, so
     * an unset pair comes back as two nulls.
     */
    public String getMedicationComplianceCode()
    {
        return medicationComplianceCode;
    }

    public void setMedicationComplianceCode(String medicationComplianceCode)
    {
        this.medicationComplianceCode = medicationComplianceCode;
    }

    public String getMedicationComplianceName()
    {
        return medicationComplianceName;
    }

    public void setMedicationComplianceName(String medicationComplianceName)
    {
        this.medicationComplianceName = medicationComplianceName;
    }

    public String getMedicationRegularityCode()
    {
        return medicationRegularityCode;
    }

    public void setMedicationRegularityCode(String medicationRegularityCode)
    {
        this.medicationRegularityCode = medicationRegularityCode;
    }

    public String getMedicationRegularityName()
    {
        return medicationRegularityName;
    }

    public void setMedicationRegularityName(String medicationRegularityName)
    {
        this.medicationRegularityName = medicationRegularityName;
    }

    public String getReasonsForNotTakingMedicineCode()
    {
        return reasonsForNotTakingMedicineCode;
    }

    public void setReasonsForNotTakingMedicineCode(String reasonsForNotTakingMedicineCode)
    {
        this.reasonsForNotTakingMedicineCode = reasonsForNotTakingMedicineCode;
    }

    public String getReasonsForNotTakingMedicineName()
    {
        return reasonsForNotTakingMedicineName;
    }

    public void setReasonsForNotTakingMedicineName(String reasonsForNotTakingMedicineName)
    {
        this.reasonsForNotTakingMedicineName = reasonsForNotTakingMedicineName;
    }
}
