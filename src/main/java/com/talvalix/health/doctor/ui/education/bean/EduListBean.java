/*
 * Carries one entry of an education list: identity, title, abstract, logo, type, audio and
 * playback durations, read flag and learning counts, plus an optional onItemClickJumpListener that
 * travels with the entry. It is a plain getter and setter bean, and nothing is derived from the
 * stored values.
 */
package com.talvalix.health.doctor.ui.education.bean;

import com.talvalix.health.doctor.ui.education.listener.onItemClickJumpListener;

public class EduListBean{
    /**
     * Leaves every field null, including listener.
     */
    public EduListBean() {
    }

    private String uniqueNo;
    private String majorTitle;
    private String majorAbstract;
    private String majorLogoFileNo;
    private String majorLogoFileUrlTemp;
    /**
     * voiceDuration and duration are separate fields; only voiceDuration is set by the
     * eleven-argument constructor.
     */
    private String voiceDuration;
    private String majorTypeCode;
    private String majorTypeName;
    /**
     * isRead and both counts are Strings, so callers must parse them and handle null before
     * treating them as a flag or as numbers.
     */
    private String isRead;
    private String learnChanceCount;
    private String learnCount;

    /**
     * browseCount, majorBriefIntroduction and duration are filled only through their setters,
     * never by a constructor.
     */
    private String browseCount;
    private String majorBriefIntroduction;
    private String  duration;

    public String getBrowseCount() {
        return browseCount;
    }

    public void setBrowseCount(String browseCount) {
        this.browseCount = browseCount;
    }

    public String getMajorBriefIntroduction() {
        return majorBriefIntroduction;
    }

    public void setMajorBriefIntroduction(String majorBriefIntroduction) {
        this.majorBriefIntroduction = majorBriefIntroduction;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * Returns null unless setListener has been called, so callers must check before invoking it.
     */
    public onItemClickJumpListener getListener() {
        return listener;
    }

    public void setListener(onItemClickJumpListener listener) {
        this.listener = listener;
    }

    /**
     * Declared below its accessors; the bean holds a strong reference, so an attached listener
     * stays reachable as long as the bean does.
     */
    private onItemClickJumpListener listener;


    /**
     * Sets eleven core fields but not browseCount, majorBriefIntroduction, duration or listener,
     * which stay null until their setters run. All arguments are Strings, so swapping two of them
     * compiles without error.
     */
    public EduListBean(String uniqueNo, String majorTitle, String majorAbstract, String majorLogoFileNo, String majorLogoFileUrlTemp, String voiceDuration, String majorTypeCode, String majorTypeName, String isRead, String learnChanceCount, String learnCount) {
        this.uniqueNo = uniqueNo;
        this.majorTitle = majorTitle;
        this.majorAbstract = majorAbstract;
        this.majorLogoFileNo = majorLogoFileNo;
        this.majorLogoFileUrlTemp = majorLogoFileUrlTemp;
        this.voiceDuration = voiceDuration;
        this.majorTypeCode = majorTypeCode;
        this.majorTypeName = majorTypeName;
        this.isRead = isRead;
        this.learnChanceCount = learnChanceCount;
        this.learnCount = learnCount;
    }

    public String getUniqueNo() {
        return uniqueNo;
    }

    public void setUniqueNo(String uniqueNo) {
        this.uniqueNo = uniqueNo;
    }

    public String getMajorTitle() {
        return majorTitle;
    }

    public void setMajorTitle(String majorTitle) {
        this.majorTitle = majorTitle;
    }

    public String getMajorAbstract() {
        return majorAbstract;
    }

    public void setMajorAbstract(String majorAbstract) {
        this.majorAbstract = majorAbstract;
    }

    public String getMajorLogoFileNo() {
        return majorLogoFileNo;
    }

    public void setMajorLogoFileNo(String majorLogoFileNo) {
        this.majorLogoFileNo = majorLogoFileNo;
    }

    public String getMajorLogoFileUrlTemp() {
        return majorLogoFileUrlTemp;
    }

    public void setMajorLogoFileUrlTemp(String majorLogoFileUrlTemp) {
        this.majorLogoFileUrlTemp = majorLogoFileUrlTemp;
    }

    public String getVoiceDuration() {
        return voiceDuration;
    }

    public void setVoiceDuration(String voiceDuration) {
        this.voiceDuration = voiceDuration;
    }

    public String getMajorTypeCode() {
        return majorTypeCode;
    }

    public void setMajorTypeCode(String majorTypeCode) {
        this.majorTypeCode = majorTypeCode;
    }

    public String getMajorTypeName() {
        return majorTypeName;
    }

    public void setMajorTypeName(String majorTypeName) {
        this.majorTypeName = majorTypeName;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getLearnChanceCount() {
        return learnChanceCount;
    }

    public void setLearnChanceCount(String learnChanceCount) {
        this.learnChanceCount = learnChanceCount;
    }

    public String getLearnCount() {
        return learnCount;
    }

    public void setLearnCount(String learnCount) {
        this.learnCount = learnCount;
    }


}
