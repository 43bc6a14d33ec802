/*
 * Holds a visit's behaviour-habit answers: daily smoking and drinking counts, a psychological
 * recovery code and name, and a sleep time code and name. There is no explicit constructor, so the
 * implicit no-argument one leaves every field null until its setter runs. VisitBeanJson embeds
 * this object, and Serializable lets it be serialized along with that parent.
 */
package com.talvalix.health.doctor.ui.patients.bean;

import java.io.Serializable;

public class VisitBeanBehaviorHabitsJson implements Serializable {

    /**
     * Counts are strings, so no numeric range or format is enforced; callers parse them before
     * using them as numbers.
     */
    private String dailySmokingCount;
    private String dailyDrinkingCount;
    /**
     * Each code has a matching name field, and nothing links the two, so updating one leaves the
     * other as it was.
     */
    private String psychologicalRecoveryCode;
    private String psychologicalRecoveryName;
    /**
     * Sleep time is stored as a code and name pair, not as a duration, so no arithmetic can be
     * done on it here.
     */
    private String sleepTimeCode;
    private String sleepTimeName;

    public String getDailySmokingCount() {
        return dailySmokingCount;
    }

    public void setDailySmokingCount(String dailySmokingCount) {
        this.dailySmokingCount = dailySmokingCount;
    }

    public String getDailyDrinkingCount() {
        return dailyDrinkingCount;
    }

    public void setDailyDrinkingCount(String dailyDrinkingCount) {
        this.dailyDrinkingCount = dailyDrinkingCount;
    }

    public String getPsychologicalRecoveryCode() {
        return psychologicalRecoveryCode;
    }

    public void setPsychologicalRecoveryCode(String psychologicalRecoveryCode) {
        this.psychologicalRecoveryCode = psychologicalRecoveryCode;
    }

    public String getPsychologicalRecoveryName() {
        return psychologicalRecoveryName;
    }

    public void setPsychologicalRecoveryName(String psychologicalRecoveryName) {
        this.psychologicalRecoveryName = psychologicalRecoveryName;
    }

    public String getSleepTimeCode() {
        return sleepTimeCode;
    }

    public void setSleepTimeCode(String sleepTimeCode) {
        this.sleepTimeCode = sleepTimeCode;
    }

    public String getSleepTimeName() {
        return sleepTimeName;
    }

    public void setSleepTimeName(String sleepTimeName) {
        this.sleepTimeName = sleepTimeName;
    }
}
