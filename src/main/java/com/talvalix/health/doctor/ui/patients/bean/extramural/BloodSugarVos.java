/*
 * Holds one blood-sugar reading as four strings: when it was recorded, the value, the collection
 * type and a normal flag. BodyIndexVo keeps lists of these, and nothing in this class parses or
 * checks the strings.
 */
package com.talvalix.health.doctor.ui.patients.bean.extramural;

public class BloodSugarVos {
    private String recordTime;
    private String bloodSugarValue;
    private String bloodCollectType;
    /**
     * isNormal is a String rather than a boolean, so callers compare its text, and no set of
     * allowed values is enforced here.
     */
    private String isNormal;

    /**
     * Leaves every field null until the setters are called.
     */
    public BloodSugarVos(){
    }
    public BloodSugarVos(String recordTime, String bloodSugarValue, String bloodCollectType, String isNormal) {
        this.recordTime = recordTime;
        this.bloodSugarValue = bloodSugarValue;
        this.bloodCollectType = bloodCollectType;
        this.isNormal = isNormal;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public String getBloodSugarValue() {
        return bloodSugarValue;
    }

    public void setBloodSugarValue(String bloodSugarValue) {
        this.bloodSugarValue = bloodSugarValue;
    }

    public String getBloodCollectType() {
        return bloodCollectType;
    }

    public void setBloodCollectType(String bloodCollectType) {
        this.bloodCollectType = bloodCollectType;
    }

    public String getIsNormal() {
        return isNormal;
    }

    public void setIsNormal(String isNormal) {
        this.isNormal = isNormal;
    }
}
