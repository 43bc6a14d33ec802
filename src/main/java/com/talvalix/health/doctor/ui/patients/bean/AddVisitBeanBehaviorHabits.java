/*
 * Groups a visit's lifestyle answers as strings: smoking and drinking counts, a psychological
 * recovery code and name, a sleep quality name, and a sleep time code and name. Only the implicit
 * no-argument constructor exists, so every field starts null and is filled through setters.
 */
package com.talvalix.health.doctor.ui.patients.bean;

public class AddVisitBeanBehaviorHabits
{
    /**
     * Counts are held as strings, so nothing here checks that they are numeric or non-negative.
     */
    private String dailySmokingCount;//每天吸烟支数
    private String dailyDrinkingCount;//每天饮酒量
    /**
     * Each code and name pair is stored as two independent fields; setting one leaves the other
     * unchanged, so callers must keep them consistent.
     */
    private String psychologicalRecoveryCode;//心理恢复代码
    private String psychologicalRecoveryName;//心理恢复名称
    /**
     * Sleep quality has only a name field, while sleep time has both a code and a name.
     */
    private String sleepQualityName;//睡眠质量
    private String sleepTimeCode;//睡眠时间代码
    private String sleepTimeName;//睡眠时间名称

    public String getDailySmokingCount()
    {
        return dailySmokingCount;
    }

    public void setDailySmokingCount(String dailySmokingCount)
    {
        this.dailySmokingCount = dailySmokingCount;
    }

    public String getDailyDrinkingCount()
    {
        return dailyDrinkingCount;
    }

    public void setDailyDrinkingCount(String dailyDrinkingCount)
    {
        this.dailyDrinkingCount = dailyDrinkingCount;
    }

    public String getPsychologicalRecoveryCode()
    {
        return psychologicalRecoveryCode;
    }

    public void setPsychologicalRecoveryCode(String psychologicalRecoveryCode)
    {
        this.psychologicalRecoveryCode = psychologicalRecoveryCode;
    }

    public String getPsychologicalRecoveryName()
    {
        return psychologicalRecoveryName;
    }

    public void setPsychologicalRecoveryName(String psychologicalRecoveryName)
    {
        this.psychologicalRecoveryName = psychologicalRecoveryName;
    }

    public String getSleepQualityName()
    {
        return sleepQualityName;
    }

    public void setSleepQualityName(String sleepQualityName)
    {
        this.sleepQualityName = sleepQualityName;
    }

    public String getSleepTimeCode()
    {
        return sleepTimeCode;
    }

    public void setSleepTimeCode(String sleepTimeCode)
    {
        this.sleepTimeCode = sleepTimeCode;
    }

    public String getSleepTimeName()
    {
        return sleepTimeName;
    }

    public void setSleepTimeName(String sleepTimeName)
    {
        this.sleepTimeName = sleepTimeName;
    }
}
