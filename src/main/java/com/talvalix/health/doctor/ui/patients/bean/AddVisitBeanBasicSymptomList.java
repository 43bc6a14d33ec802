/*
 * Pairs one symptom code with its name; AddVisitBean keeps a list of these, one per symptom.
 */
package com.talvalix.health.doctor.ui.patients.bean;

public class AddVisitBeanBasicSymptomList
{
    private String basicSymptomCode;
    private String basicSymptomName;

    public String getBasicSymptomCode()
    {
        return basicSymptomCode;
    }

    public void setBasicSymptomCode(String basicSymptomCode)
    {
        this.basicSymptomCode = basicSymptomCode;
    }

    public String getBasicSymptomName()
    {
        return basicSymptomName;
    }

    public void setBasicSymptomName(String basicSymptomName)
    {
        this.basicSymptomName = basicSymptomName;
    }

    /**
     * This is the only constructor, so the class has no no-argument form and each instance starts
     * with both values as passed.
     */
    public AddVisitBeanBasicSymptomList(String basicSymptomCode, String basicSymptomName)
    {
        this.basicSymptomCode = basicSymptomCode;
        this.basicSymptomName = basicSymptomName;
    }
}
