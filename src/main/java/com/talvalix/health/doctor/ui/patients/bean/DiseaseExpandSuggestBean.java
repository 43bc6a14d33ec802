/*
 * Represents a dictionary entry with its group, level, use flag, a selection flag and a list of
 * child advice items, and can cross Android component boundaries as a Parcelable. writeToParcel
 * and the Parcel constructor must handle the fields in the same order, because a Parcel is read
 * back strictly by position. The child list is written as typed items and rebuilt with
 * DiseaseExpandSuggestItemBean's own CREATOR, so each item is flattened inside this bean's parcel.
 * Setters and getters otherwise store and return fields directly.
 */
package com.talvalix.health.doctor.ui.patients.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DiseaseExpandSuggestBean implements Parcelable {

    private String parentDictionaryCode;
    private String dictionaryCode;
    private String dictionaryName;
    private String dictionaryGroupCode;
    private String dictionaryGroupName;
    private String dictionaryLevel;
    private String isUse;
    private boolean isCheck;
    private ArrayList<DiseaseExpandSuggestItemBean> adviceList;

    public DiseaseExpandSuggestBean() {
    }

    public DiseaseExpandSuggestBean(String parentDictionaryCode, String dictionaryCode, String dictionaryName, String dictionaryGroupCode, String dictionaryGroupName, String dictionaryLevel, String isUse, boolean isCheck, ArrayList<DiseaseExpandSuggestItemBean> adviceList) {
        this.parentDictionaryCode = parentDictionaryCode;
        this.dictionaryCode = dictionaryCode;
        this.dictionaryName = dictionaryName;
        this.dictionaryGroupCode = dictionaryGroupCode;
        this.dictionaryGroupName = dictionaryGroupName;
        this.dictionaryLevel = dictionaryLevel;
        this.isUse = isUse;
        this.isCheck = isCheck;
        this.adviceList = adviceList;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on only one side shifts every later read and yields wrong values.
     */
    protected DiseaseExpandSuggestBean(Parcel in) {
        parentDictionaryCode = in.readString();
        dictionaryCode = in.readString();
        dictionaryName = in.readString();
        dictionaryGroupCode = in.readString();
        dictionaryGroupName = in.readString();
        dictionaryLevel = in.readString();
        isUse = in.readString();
        // The boolean travels as one byte: writeToParcel writes 1 for true and 0 for false, and
        // any non-zero byte reads back as true.
        isCheck = in.readByte() != 0;
        // createTypedArrayList rebuilds each element through the item class's CREATOR. When the
        // list was null on the write side, writeTypedList records a length of -1 and this call
        // returns null, so null survives the round trip.
        adviceList = in.createTypedArrayList(DiseaseExpandSuggestItemBean.CREATOR);
    }

    /**
     * Android uses this CREATOR to rebuild the bean from a Parcel; newArray only allocates an
     * array of nulls of the requested size.
     */
    public static final Creator<DiseaseExpandSuggestBean> CREATOR = new Creator<DiseaseExpandSuggestBean>() {
        @Override
        public DiseaseExpandSuggestBean createFromParcel(Parcel in) {
            return new DiseaseExpandSuggestBean(in);
        }

        @Override
        public DiseaseExpandSuggestBean[] newArray(int size) {
            return new DiseaseExpandSuggestBean[size];
        }
    };

    public void setAdviceList(ArrayList<DiseaseExpandSuggestItemBean> adviceList) {
        this.adviceList = adviceList;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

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

    /**
     * Returns the stored ArrayList itself, typed as List, so a caller that adds or removes items
     * changes this bean's advice list.
     */
    public List<DiseaseExpandSuggestItemBean> getAdviceList() {
        return adviceList;
    }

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
        dest.writeTypedList(adviceList);
    }
}
