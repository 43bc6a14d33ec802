/*
 * Gathers one member's daily record: basic daily data, sport entries, and diet entries with
 * calorie totals for breakfast, lunch and dinner. It also holds a diet summary, medicine data, an
 * evaluation with its handle type, and the body measurements in BodyIndexVo. Each meal has its own
 * list of MemberDailyDietVos with a matching calorie string beside it. Every accessor passes
 * references straight through, so the lists handed in or out are the same objects held here. The
 * full constructor sets every field except bodyIndexVo.
 */
package com.talvalix.health.doctor.ui.patients.bean.extramural;

import java.util.List;

public class ExtramuralBean {
    /**
     * Not a constructor parameter, so it stays null after either constructor until setBodyIndexVo
     * is called.
     */
    private BodyIndexVo bodyIndexVo;
    private ExtramuralDailyBasicBean memberDailyBasicVo;
    private List<ExtramuralDailySportBean> memberDailySportVos;
    private List<MemberDailyDietVos> memberDailyDietBreakfastVos;
    /**
     * Each calorie string is kept apart from its meal list, and nothing here recomputes it from
     * the list. After a list changes, the matching total has to be updated separately.
     */
    private String breakfastCalories;
    private List<MemberDailyDietVos> memberDailyDietLunchVos;
    private String lunchCalories;
    private List<MemberDailyDietVos> memberDailyDietDinnerVos;
    private String dinnerCalories;
    /**
     * Held beside the per-meal lists as a separate MemberDailyDietVo object, and nothing here
     * keeps it consistent with them.
     */
    private MemberDailyDietVo memberDailyDietVo;
    private MemberDailyMedicineVo memberDailyMedicineVo;
    /**
     * Evaluation data is held as ExtramuralDailyEvaluateBean, a separate type from DailyEvaluateVo
     * in this package.
     */
    private ExtramuralDailyEvaluateBean memberDailyEvaluateVo;
    /**
     * Stored as given, with no set of allowed values enforced here.
     */
    private String evaluateHandleType;

    /**
     * Leaves every field null until the setters are called.
     */
    public ExtramuralBean(){}


    /**
     * Arguments follow the meal order breakfast, lunch, dinner, each list followed by its calorie
     * string. The three calorie arguments are all Strings, so swapping breakfastCalories and
     * lunchCalories still compiles and goes unnoticed.
     */
    public ExtramuralBean(ExtramuralDailyBasicBean memberDailyBasicVo, List<ExtramuralDailySportBean> memberDailySportVos, List<MemberDailyDietVos> memberDailyDietBreakfastVos, String breakfastCalories, List<MemberDailyDietVos> memberDailyDietLunchVos, String lunchCalories, List<MemberDailyDietVos> memberDailyDietDinnerVos, String dinnerCalories, MemberDailyDietVo memberDailyDietVo, MemberDailyMedicineVo memberDailyMedicineVo, ExtramuralDailyEvaluateBean memberDailyEvaluateVo, String evaluateHandleType) {
        this.memberDailyBasicVo = memberDailyBasicVo;
        this.memberDailySportVos = memberDailySportVos;
        this.memberDailyDietBreakfastVos = memberDailyDietBreakfastVos;
        this.breakfastCalories = breakfastCalories;
        this.memberDailyDietLunchVos = memberDailyDietLunchVos;
        this.lunchCalories = lunchCalories;
        this.memberDailyDietDinnerVos = memberDailyDietDinnerVos;
        this.dinnerCalories = dinnerCalories;
        this.memberDailyDietVo = memberDailyDietVo;
        this.memberDailyMedicineVo = memberDailyMedicineVo;
        this.memberDailyEvaluateVo = memberDailyEvaluateVo;
        this.evaluateHandleType = evaluateHandleType;
    }

    public ExtramuralDailyBasicBean getMemberDailyBasicVo() {
        return memberDailyBasicVo;
    }

    public void setMemberDailyBasicVo(ExtramuralDailyBasicBean memberDailyBasicVo) {
        this.memberDailyBasicVo = memberDailyBasicVo;
    }

    public List<ExtramuralDailySportBean> getMemberDailySportVos() {
        return memberDailySportVos;
    }

    public void setMemberDailySportVos(List<ExtramuralDailySportBean> memberDailySportVos) {
        this.memberDailySportVos = memberDailySportVos;
    }


    public List<MemberDailyDietVos> getMemberDailyDietBreakfastVos() {
        return memberDailyDietBreakfastVos;
    }

    public void setMemberDailyDietBreakfastVos(List<MemberDailyDietVos> memberDailyDietBreakfastVos) {
        this.memberDailyDietBreakfastVos = memberDailyDietBreakfastVos;
    }

    public String getBreakfastCalories() {
        return breakfastCalories;
    }

    public void setBreakfastCalories(String breakfastCalories) {
        this.breakfastCalories = breakfastCalories;
    }

    public List<MemberDailyDietVos> getMemberDailyDietLunchVos() {
        return memberDailyDietLunchVos;
    }

    public void setMemberDailyDietLunchVos(List<MemberDailyDietVos> memberDailyDietLunchVos) {
        this.memberDailyDietLunchVos = memberDailyDietLunchVos;
    }

    public String getLunchCalories() {
        return lunchCalories;
    }

    public void setLunchCalories(String lunchCalories) {
        this.lunchCalories = lunchCalories;
    }

    public List<MemberDailyDietVos> getMemberDailyDietDinnerVos() {
        return memberDailyDietDinnerVos;
    }

    public void setMemberDailyDietDinnerVos(List<MemberDailyDietVos> memberDailyDietDinnerVos) {
        this.memberDailyDietDinnerVos = memberDailyDietDinnerVos;
    }

    public String getDinnerCalories() {
        return dinnerCalories;
    }

    public void setDinnerCalories(String dinnerCalories) {
        this.dinnerCalories = dinnerCalories;
    }

    public MemberDailyDietVo getMemberDailyDietVo() {
        return memberDailyDietVo;
    }

    public void setMemberDailyDietVo(MemberDailyDietVo memberDailyDietVo) {
        this.memberDailyDietVo = memberDailyDietVo;
    }

    public MemberDailyMedicineVo getMemberDailyMedicineVo() {
        return memberDailyMedicineVo;
    }

    public void setMemberDailyMedicineVo(MemberDailyMedicineVo memberDailyMedicineVo) {
        this.memberDailyMedicineVo = memberDailyMedicineVo;
    }

    public ExtramuralDailyEvaluateBean getMemberDailyEvaluateVo() {
        return memberDailyEvaluateVo;
    }

    public void setMemberDailyEvaluateVo(ExtramuralDailyEvaluateBean memberDailyEvaluateVo) {
        this.memberDailyEvaluateVo = memberDailyEvaluateVo;
    }

    public String getEvaluateHandleType() {
        return evaluateHandleType;
    }

    public void setEvaluateHandleType(String evaluateHandleType) {
        this.evaluateHandleType = evaluateHandleType;
    }

    public BodyIndexVo getBodyIndexVo() {
        return bodyIndexVo;
    }

    public void setBodyIndexVo(BodyIndexVo bodyIndexVo) {
        this.bodyIndexVo = bodyIndexVo;
    }
}
