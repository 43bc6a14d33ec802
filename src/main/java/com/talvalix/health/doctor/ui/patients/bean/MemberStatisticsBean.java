/*
 * Carries three member counts for a statistics display: the total, members with abnormal vital
 * signs and members with abnormal temperature. The counts are strings, so callers parse them
 * before any arithmetic, and null or non-numeric values are stored as given.
 */
package com.talvalix.health.doctor.ui.patients.bean;

public class MemberStatisticsBean {

    private String totalMemberCount;          //总成员数
    private String bodyAbnormalMemberCount;    //体征异常
    private String temperatureAbnormalMemberCount;  //体温异常

    public MemberStatisticsBean(){

    }

    /**
     * Takes the counts in field order: total, then body-abnormal, then temperature-abnormal. All
     * three are strings, so swapping two arguments is not caught at compile time.
     */
    public MemberStatisticsBean(String totalMemberCount,String bodyAbnormalMemberCount,String temperatureAbnormalMemberCount){
        this.totalMemberCount = totalMemberCount;
        this.bodyAbnormalMemberCount = bodyAbnormalMemberCount;
        this.temperatureAbnormalMemberCount = temperatureAbnormalMemberCount;
    }

    public String getTotalMemberCount() {
        return totalMemberCount;
    }

    public void setTotalMemberCount(String totalMemberCount) {
        this.totalMemberCount = totalMemberCount;
    }

    public String getBodyAbnormalMemberCount() {
        return bodyAbnormalMemberCount;
    }

    public void setBodyAbnormalMemberCount(String bodyAbnormalMemberCount) {
        this.bodyAbnormalMemberCount = bodyAbnormalMemberCount;
    }

    public String getTemperatureAbnormalMemberCount() {
        return temperatureAbnormalMemberCount;
    }

    public void setTemperatureAbnormalMemberCount(String temperatureAbnormalMemberCount) {
        this.temperatureAbnormalMemberCount = temperatureAbnormalMemberCount;
    }
}
