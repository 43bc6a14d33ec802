/*
 * Holds one day's diet record for a patient outside hospital: a calorie figure for each meal plus
 * one for the whole day, a food-group object for each meal, and a list of image entries for each
 * meal. It is a plain mutable holder that is filled either by the no-arg constructor and the
 * setters or by the ten-argument constructor. The getters hand the values back unchanged. No
 * method computes, checks or relates the values, so dietCalories is stored on its own and is never
 * derived here from the three meal figures.
 */
package com.talvalix.health.doctor.ui.patients.bean.extramural;

import java.util.List;

/**
 * 院外病人详情参数
 */
public class ExtramuralDailyDietBean {
    /**
     * Calories are kept as text exactly as supplied, so a reader that needs arithmetic must parse
     * them and handle null or non-numeric values itself.
     */
    private String breakfastCalories;   //早餐热量
    private String lunchCalories;       //中餐热量
    private String dinnerCalories;      //晚餐热量
    private String dietCalories;        //膳食热量

    private BreakFastJsonBean breakfastJson;    //早餐
    private LunchJsonBean lunchJson;            //中餐
    private DinnerJsonBean dinnerJson;          //晚餐

    /**
     * The constructor and the setters store the image lists by reference, so later changes to the
     * caller's list show through this object. Any of the lists is null if it was never set.
     */
    private List<DietImgBean> breakfastImageFiles;
    private List<DietImgBean> lunchImageFiles;
    private List<DietImgBean> dinnerImageFiles;

    public ExtramuralDailyDietBean() {
    }

    /**
     * Arguments follow the field order: the four calorie strings, then the breakfast, lunch and
     * dinner objects, then the three image lists in the same meal order. All calorie parameters
     * are String, so swapped arguments still compile.
     */
    public ExtramuralDailyDietBean(String breakfastCalories, String lunchCalories, String dinnerCalories, String dietCalories, BreakFastJsonBean breakfastJson, LunchJsonBean lunchJson, DinnerJsonBean dinnerJson, List<DietImgBean> breakfastImageFiles, List<DietImgBean> lunchImageFiles, List<DietImgBean> dinnerImageFiles) {
        this.breakfastCalories = breakfastCalories;
        this.lunchCalories = lunchCalories;
        this.dinnerCalories = dinnerCalories;
        this.dietCalories = dietCalories;
        this.breakfastJson = breakfastJson;
        this.lunchJson = lunchJson;
        this.dinnerJson = dinnerJson;
        this.breakfastImageFiles = breakfastImageFiles;
        this.lunchImageFiles = lunchImageFiles;
        this.dinnerImageFiles = dinnerImageFiles;
    }

    public String getBreakfastCalories() {
        return breakfastCalories;
    }

    public void setBreakfastCalories(String breakfastCalories) {
        this.breakfastCalories = breakfastCalories;
    }

    public String getLunchCalories() {
        return lunchCalories;
    }

    public void setLunchCalories(String lunchCalories) {
        this.lunchCalories = lunchCalories;
    }

    public String getDinnerCalories() {
        return dinnerCalories;
    }

    public void setDinnerCalories(String dinnerCalories) {
        this.dinnerCalories = dinnerCalories;
    }

    public String getDietCalories() {
        return dietCalories;
    }

    public void setDietCalories(String dietCalories) {
        this.dietCalories = dietCalories;
    }

    public BreakFastJsonBean getBreakfastJson() {
        return breakfastJson;
    }

    public void setBreakfastJson(BreakFastJsonBean breakfastJson) {
        this.breakfastJson = breakfastJson;
    }

    public LunchJsonBean getLunchJson() {
        return lunchJson;
    }

    public void setLunchJson(LunchJsonBean lunchJson) {
        this.lunchJson = lunchJson;
    }

    public DinnerJsonBean getDinnerJson() {
        return dinnerJson;
    }

    public void setDinnerJson(DinnerJsonBean dinnerJson) {
        this.dinnerJson = dinnerJson;
    }

    public List<DietImgBean> getBreakfastImageFiles() {
        return breakfastImageFiles;
    }

    public void setBreakfastImageFiles(List<DietImgBean> breakfastImageFiles) {
        this.breakfastImageFiles = breakfastImageFiles;
    }

    public List<DietImgBean> getLunchImageFiles() {
        return lunchImageFiles;
    }

    public void setLunchImageFiles(List<DietImgBean> lunchImageFiles) {
        this.lunchImageFiles = lunchImageFiles;
    }

    public List<DietImgBean> getDinnerImageFiles() {
        return dinnerImageFiles;
    }

    public void setDinnerImageFiles(List<DietImgBean> dinnerImageFiles) {
        this.dinnerImageFiles = dinnerImageFiles;
    }
}
