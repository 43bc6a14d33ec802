package com.talvalix.health.doctor.ui.patients.bean.extramural;

/**
 * A day's diet: the planned calorie intake and each meal's contents as a JSON text (read as
 * DietJson).
 */
public class MemberDailyDietVo {
    private String planIntakeCalories;
    private String breakfastJson;
    private String lunchJson;
    private String dinnerJson;

    public String getPlanIntakeCalories() {
        return planIntakeCalories;
    }

    public String getBreakfastJson() {
        return breakfastJson;
    }

    public String getLunchJson() {
        return lunchJson;
    }

    public String getDinnerJson() {
        return dinnerJson;
    }
}
