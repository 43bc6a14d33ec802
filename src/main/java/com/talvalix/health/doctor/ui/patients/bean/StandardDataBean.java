package com.talvalix.health.doctor.ui.patients.bean;

/**
 * 标准数据: a member's height and weight, the standard weight for them, the work type and the daily
 * calorie range (calorieBegin~calorieEnd), all as text.
 */
public class StandardDataBean {
    private String height;
    private String weight;
    private String standardWeight;
    private String workTypeCode;
    private String workTypeName;
    private String calorieBegin;
    private String calorieEnd;

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getStandardWeight() {
        return standardWeight;
    }

    public String getWorkTypeCode() {
        return workTypeCode;
    }

    public String getWorkTypeName() {
        return workTypeName;
    }

    public String getCalorieBegin() {
        return calorieBegin;
    }

    public String getCalorieEnd() {
        return calorieEnd;
    }
}
