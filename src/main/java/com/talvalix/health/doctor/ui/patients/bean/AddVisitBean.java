/*
 * Carries the data of one follow-up visit as a single object. It has a member number and dates as
 * plain strings, lists of symptoms and disease records, and one nested object each for compliance
 * and behavior habits. Getters and setters only read and write fields. Nothing is validated, and
 * setters store the list and object references they are given.
 */
package com.talvalix.health.doctor.ui.patients.bean;

import java.util.List;

public class AddVisitBean
{
    private String memberNo;
    /**
     * Dates are kept as strings and no format is checked, so whatever a caller sets is exactly
     * what the getter returns.
     */
    private String visitDate;
    private String nextVisitDate;
    /**
     * Stays null until setBasicSymptomList is called; there is no empty-list default, so readers
     * must allow for null.
     */
    private List<AddVisitBeanBasicSymptomList> basicSymptomList;
    private String basicSymptomDescription;
    private String diseaseStateDescription;
    /**
     * Compliance and behaviorHabits are single nested objects rather than lists, so a visit holds
     * at most one of each.
     */
    private AddVisitBeanCompliance compliance;
    private AddVisitBeanBehaviorHabits behaviorHabits;
    /**
     * Like the symptom list, this is null until set, and each element is one disease entry.
     */
    private List<AddVisitBeanMemberDiseaseRecords> memberDiseaseRecords;

    public String getMemberNo()
    {
        return memberNo;
    }

    public void setMemberNo(String memberNo)
    {
        this.memberNo = memberNo;
    }

    public String getVisitDate()
    {
        return visitDate;
    }

    public void setVisitDate(String visitDate)
    {
        this.visitDate = visitDate;
    }

    public String getNextVisitDate()
    {
        return nextVisitDate;
    }

    public void setNextVisitDate(String nextVisitDate)
    {
        this.nextVisitDate = nextVisitDate;
    }

    public List<AddVisitBeanBasicSymptomList> getBasicSymptomList()
    {
        return basicSymptomList;
    }

    public void setBasicSymptomList(List<AddVisitBeanBasicSymptomList> basicSymptomList)
    {
        this.basicSymptomList = basicSymptomList;
    }

    public String getBasicSymptomDescription()
    {
        return basicSymptomDescription;
    }

    public void setBasicSymptomDescription(String basicSymptomDescription)
    {
        this.basicSymptomDescription = basicSymptomDescription;
    }

    public String getDiseaseStateDescription()
    {
        return diseaseStateDescription;
    }

    public void setDiseaseStateDescription(String diseaseStateDescription)
    {
        this.diseaseStateDescription = diseaseStateDescription;
    }

    public AddVisitBeanCompliance getCompliance()
    {
        return compliance;
    }

    public void setCompliance(AddVisitBeanCompliance compliance)
    {
        this.compliance = compliance;
    }

    public AddVisitBeanBehaviorHabits getBehaviorHabits()
    {
        return behaviorHabits;
    }

    public void setBehaviorHabits(AddVisitBeanBehaviorHabits behaviorHabits)
    {
        this.behaviorHabits = behaviorHabits;
    }

    public List<AddVisitBeanMemberDiseaseRecords> getMemberDiseaseRecords()
    {
        return memberDiseaseRecords;
    }

    public void setMemberDiseaseRecords(List<AddVisitBeanMemberDiseaseRecords> memberDiseaseRecords)
    {
        this.memberDiseaseRecords = memberDiseaseRecords;
    }
}
