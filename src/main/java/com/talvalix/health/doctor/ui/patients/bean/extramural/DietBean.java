/*
 * Describes one meal: its name, a DietJson with the food category code and name pairs, a list of
 * MemberDailyDietVos entries held as dietImgs, and a total calorie figure kept as text.
 */
package com.talvalix.health.doctor.ui.patients.bean.extramural;

import java.util.List;

public class DietBean {
    private String dietName;
    private DietJson dietJson;
    /**
     * The element type is MemberDailyDietVos, and the list reference passed in is stored without
     * copying, so changes made by the caller show here.
     */
    private List<MemberDailyDietVos> dietImgs;
    /**
     * Kept as a String, so any arithmetic on calories needs the caller to parse it first.
     */
    private String totalCalories;

    public DietBean(){}

    public DietBean(String dietName, DietJson dietJson, List<MemberDailyDietVos> dietImgs, String totalCalories) {
        this.dietName = dietName;
        this.dietJson = dietJson;
        this.dietImgs = dietImgs;
        this.totalCalories = totalCalories;
    }

    public String getDietName() {
        return dietName;
    }

    public void setDietName(String dietName) {
        this.dietName = dietName;
    }

    public DietJson getDietJson() {
        return dietJson;
    }

    public void setDietJson(DietJson dietJson) {
        this.dietJson = dietJson;
    }

    public String getTotalCalories() {
        return totalCalories;
    }

    public void setTotalCalories(String totalCalories) {
        this.totalCalories = totalCalories;
    }

    public List<MemberDailyDietVos> getDietImgs() {
        return dietImgs;
    }

    public void setDietImgs(List<MemberDailyDietVos> dietImgs) {
        this.dietImgs = dietImgs;
    }
}
