/*
 * Holds one entry of the data array that AccountModel.getDoctorAndHealthManagerList parses; Gson
 * fills infoId and showName from JSON keys of the same names.
 */
package com.talvalix.health.doctor.ui.account.bean;

public class ForwordListBean {
    private String        infoId;
    private String        showName;
    /**
     * Gson uses this no-argument constructor to create instances before it sets the fields.
     */
    public ForwordListBean(){}
    public ForwordListBean(String infoId ,  String showName){
        this.infoId=infoId;
        this.showName=showName;
    }

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }
}
