/*
 * Holds a dictionary code and name and implements Parcelable so the pair can pass through a
 * Parcel. Both constructors and the setters store the values as given, and the no-argument
 * constructor leaves both null.
 */
package com.talvalix.health.doctor.ui.patients.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DiseaseSuggestUploadItemBean implements Parcelable {

    private String dictionaryCode;
    private String dictionaryName;

    public DiseaseSuggestUploadItemBean() {
    }

    public DiseaseSuggestUploadItemBean(String dictionaryCode, String dictionaryName) {
        this.dictionaryCode = dictionaryCode;
        this.dictionaryName = dictionaryName;
    }

    /**
     * Reads dictionaryCode then dictionaryName, the same order writeToParcel writes them; changing
     * the order on either side alone would swap the two values after a round trip.
     */
    protected DiseaseSuggestUploadItemBean(Parcel in) {
        dictionaryCode = in.readString();
        dictionaryName = in.readString();
    }

    public static final Creator<DiseaseSuggestUploadItemBean> CREATOR = new Creator<DiseaseSuggestUploadItemBean>() {
        @Override
        public DiseaseSuggestUploadItemBean createFromParcel(Parcel in) {
            return new DiseaseSuggestUploadItemBean(in);
        }

        @Override
        public DiseaseSuggestUploadItemBean[] newArray(int size) {
            return new DiseaseSuggestUploadItemBean[size];
        }
    };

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

    /**
     * 0 declares that the parcel carries no file descriptors; only two strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dictionaryCode);
        dest.writeString(dictionaryName);
    }
}
