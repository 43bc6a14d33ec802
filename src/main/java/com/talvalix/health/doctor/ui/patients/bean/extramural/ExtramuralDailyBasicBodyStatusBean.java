/*
 * Pairs a body status code with its name, both strings, set through the two-argument constructor
 * or the setters.
 */
package com.talvalix.health.doctor.ui.patients.bean.extramural;

public class ExtramuralDailyBasicBodyStatusBean {
    private String bodyStatusCode;
    private String bodyStatusName;

    /**
     * Leaves both fields null, so a pair filled through the setters is half set if only one setter
     * is called.
     */
    public ExtramuralDailyBasicBodyStatusBean(){
    }

    public ExtramuralDailyBasicBodyStatusBean(String bodyStatusCode, String bodyStatusName) {
        this.bodyStatusCode = bodyStatusCode;
        this.bodyStatusName = bodyStatusName;
    }

    public String getBodyStatusCode() {
        return bodyStatusCode;
    }

    public void setBodyStatusCode(String bodyStatusCode) {
        this.bodyStatusCode = bodyStatusCode;
    }

    public String getBodyStatusName() {
        return bodyStatusName;
    }

    public void setBodyStatusName(String bodyStatusName) {
        this.bodyStatusName = bodyStatusName;
    }
}
