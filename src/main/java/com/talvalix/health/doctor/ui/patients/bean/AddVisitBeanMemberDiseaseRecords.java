/*
 * Describes one disease entry of a visit: a disease code and name, a free-text remark, a change
 * status code and name, and a define time string. AddVisitBean holds a list of these.
 */
package com.talvalix.health.doctor.ui.patients.bean;

public class AddVisitBeanMemberDiseaseRecords
{
    private String diseaseCode;
    private String diseaseName;
    private String remark;
    /**
     * The status code and name are separate strings that nothing keeps consistent with each other.
     */
    private String diseaseChangeStatusCode;//疾病状态代码
    private String diseaseChangeStatusName;//疾病状态名称
    /**
     * The time is kept as a string and no format is checked.
     */
    private String defineTime;//确诊时间

    public String getDiseaseCode()
    {
        return diseaseCode;
    }

    public void setDiseaseCode(String diseaseCode)
    {
        this.diseaseCode = diseaseCode;
    }

    public String getDiseaseName()
    {
        return diseaseName;
    }

    public void setDiseaseName(String diseaseName)
    {
        this.diseaseName = diseaseName;
    }

    public String getRemark()
    {
        return remark;
    }

    public void setRemark(String remark)
    {
        this.remark = remark;
    }

    public String getDiseaseChangeStatusCode()
    {
        return diseaseChangeStatusCode;
    }

    public void setDiseaseChangeStatusCode(String diseaseChangeStatusCode)
    {
        this.diseaseChangeStatusCode = diseaseChangeStatusCode;
    }

    public String getDiseaseChangeStatusName()
    {
        return diseaseChangeStatusName;
    }

    public void setDiseaseChangeStatusName(String diseaseChangeStatusName)
    {
        this.diseaseChangeStatusName = diseaseChangeStatusName;
    }

    public String getDefineTime()
    {
        return defineTime;
    }

    public void setDefineTime(String defineTime)
    {
        this.defineTime = defineTime;
    }

    /**
     * This is the only constructor and it needs all six values in field order, so the class has no
     * no-argument form; a null argument leaves that field null.
     */
    public AddVisitBeanMemberDiseaseRecords(String diseaseCode, String diseaseName, String remark, String diseaseChangeStatusCode, String diseaseChangeStatusName, String defineTime)
    {
        this.diseaseCode = diseaseCode;
        this.diseaseName = diseaseName;
        this.remark = remark;
        this.diseaseChangeStatusCode = diseaseChangeStatusCode;
        this.diseaseChangeStatusName = diseaseChangeStatusName;
        this.defineTime = defineTime;
    }

}
