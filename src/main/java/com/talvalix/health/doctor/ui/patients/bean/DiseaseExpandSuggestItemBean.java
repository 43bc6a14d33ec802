/*
 * Describes one advice entry under a DiseaseExpandSuggestBean: codes and names for the entry and
 * its group, its level, a use flag and a selection flag, all handled through plain accessors. It
 * is Parcelable so the parent can flatten its advice list, and the parent's Parcel constructor
 * uses this class's CREATOR to rebuild each element. Reads and writes must stay in step field by
 * field, since the Parcel carries no field names.
 */
package com.talvalix.health.doctor.ui.patients.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DiseaseExpandSuggestItemBean implements Parcelable {

    private String parentDictionaryCode;
    private String dictionaryCode;
    private String dictionaryName;
    private String dictionaryGroupCode;
    private String dictionaryGroupName;
    private String dictionaryLevel;
    private String isUse;
    /**
     * Unlike the other fields this is a primitive, so the no-argument constructor leaves it false
     * while the strings stay null.
     */
    private boolean isCheck;

    public DiseaseExpandSuggestItemBean() {
    }

    public DiseaseExpandSuggestItemBean(String parentDictionaryCode, String dictionaryCode, String dictionaryName, String dictionaryGroupCode, String dictionaryGroupName, String dictionaryLevel, String isUse, boolean isCheck) {
        this.parentDictionaryCode = parentDictionaryCode;
        this.dictionaryCode = dictionaryCode;
        this.dictionaryName = dictionaryName;
        this.dictionaryGroupCode = dictionaryGroupCode;
        this.dictionaryGroupName = dictionaryGroupName;
        this.dictionaryLevel = dictionaryLevel;
        this.isUse = isUse;
        this.isCheck = isCheck;
    }

    /**
     * Mirrors writeToParcel read for read. Because items sit one after another inside the parent's
     * parcel, a mismatch here would also misread every later item in the parent's list.
     */
    protected DiseaseExpandSuggestItemBean(Parcel in) {
        parentDictionaryCode = in.readString();
        dictionaryCode = in.readString();
        dictionaryName = in.readString();
        dictionaryGroupCode = in.readString();
        dictionaryGroupName = in.readString();
        dictionaryLevel = in.readString();
        isUse = in.readString();
        // Matches the single byte written for isCheck: 1 for true, 0 for false, and any non-zero
        // value counts as true.
        isCheck = in.readByte() != 0;
    }

    /**
     * Besides Android's own use, DiseaseExpandSuggestBean passes this CREATOR to
     * createTypedArrayList to rebuild each list element.
     */
    public static final Creator<DiseaseExpandSuggestItemBean> CREATOR = new Creator<DiseaseExpandSuggestItemBean>() {
        @Override
        public DiseaseExpandSuggestItemBean createFromParcel(Parcel in) {
            return new DiseaseExpandSuggestItemBean(in);
        }

        @Override
        public DiseaseExpandSuggestItemBean[] newArray(int size) {
            return new DiseaseExpandSuggestItemBean[size];
        }
    };

    public String getParentDictionaryCode() {
        return parentDictionaryCode;
    }

    public void setParentDictionaryCode(String parentDictionaryCode) {
        this.parentDictionaryCode = parentDictionaryCode;
    }

    public String getDictionaryCode() {
        return dictionaryCode;
    }

    public void setDictionaryCode(String dictionaryCode) {
        this.dictionaryCode = dictionaryCode;
    }

    public String getDictionaryName() {
        return dictionaryName;
    }

    public void setDictionaryName(String dictionaryName) {
        this.dictionaryName = dictionaryName;
    }

    public String getDictionaryGroupCode() {
        return dictionaryGroupCode;
    }

    public void setDictionaryGroupCode(String dictionaryGroupCode) {
        this.dictionaryGroupCode = dictionaryGroupCode;
    }

    public String getDictionaryGroupName() {
        return dictionaryGroupName;
    }

    public void setDictionaryGroupName(String dictionaryGroupName) {
        this.dictionaryGroupName = dictionaryGroupName;
    }

    public String getDictionaryLevel() {
        return dictionaryLevel;
    }

    public void setDictionaryLevel(String dictionaryLevel) {
        this.dictionaryLevel = dictionaryLevel;
    }

    public String getIsUse() {
        return isUse;
    }

    public void setIsUse(String isUse) {
        this.isUse = isUse;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }


    /**
     * Returning 0 declares that no file descriptors are written into the parcel, which holds
     * because only strings and one byte are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(parentDictionaryCode);
        dest.writeString(dictionaryCode);
        dest.writeString(dictionaryName);
        dest.writeString(dictionaryGroupCode);
        dest.writeString(dictionaryGroupName);
        dest.writeString(dictionaryLevel);
        dest.writeString(isUse);
        dest.writeByte((byte) (isCheck ? 1 : 0));
    }
}
