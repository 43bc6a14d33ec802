/*
 * Holds one exercise record as sixteen strings: amount, time slot, sport type, whether it was
 * advised and completed, weekly and daily counts, minutes per session, and a second type code and
 * name. It implements Parcelable so it can be passed between Android components. Three
 * constructors fill growing subsets of the fields, and the rest stay null. writeToParcel and the
 * Parcel constructor, reached through CREATOR, must write and read the strings in exactly the same
 * order, because a Parcel stores values by position, not by name.
 */
package com.talvalix.health.doctor.ui.patients.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 运动
 * 调查 运动实体类
 */

public class SportBean implements Parcelable {
    private String uniqueNo;
    private String type;
    private String time;

    private String sportAmount;
    private String sportTimeCode;
    private String sportTimeName;
    private String sportTypeCode;
    /**
     * Both flags are strings rather than booleans, so they hold whatever value the caller stores;
     * nothing here parses or checks them.
     */
    private String isAdvice;
    private String isComplete;
    private String sportTypeName;

    /**
     * Counts are strings, so callers must parse them before doing any arithmetic.
     */
    private String countOfWeek;
    private String countOfDay;

    /**
     * Declared name before code, but both parcel methods handle minutePerTimeCode before
     * minutePerTimeName; only the parcel order matters, and it matches on the write and read
     * sides.
     */
    private String minutePerTimeName;
    private String minutePerTimeCode;
    private String typeCode;
    private String typeName;

    public SportBean() {
    }

    /**
     * Fills six fields. uniqueNo, sportAmount, sportTimeCode, sportTypeCode, both counts, the
     * minutes-per-time pair and typeCode/typeName stay null.
     */
    public SportBean(String type, String time, String sportTimeName, String isAdvice, String isComplete, String sportTypeName) {
        this.type = type;
        this.time = time;
        this.sportTimeName = sportTimeName;
        this.isAdvice = isAdvice;
        this.isComplete = isComplete;
        this.sportTypeName = sportTypeName;
    }

    /**
     * Adds sportAmount, sportTimeCode and sportTypeCode to the six-argument set; uniqueNo, the
     * counts, the minutes-per-time pair and typeCode/typeName remain null.
     */
    public SportBean(String type, String time, String sportAmount, String sportTimeCode, String sportTimeName, String sportTypeCode, String isAdvice, String isComplete, String sportTypeName) {
        this.type = type;
        this.time = time;
        this.sportAmount = sportAmount;
        this.sportTimeCode = sportTimeCode;
        this.sportTimeName = sportTimeName;
        this.sportTypeCode = sportTypeCode;
        this.isAdvice = isAdvice;
        this.isComplete = isComplete;
        this.sportTypeName = sportTypeName;
    }

    /**
     * Fills all sixteen fields. With this many String parameters in a row, a swapped pair still
     * compiles, so callers must follow this order exactly, for example countOfWeek before
     * countOfDay.
     */
    public SportBean(String uniqueNo, String type,
                     String time, String sportAmount,
                     String sportTimeCode, String sportTimeName,
                     String sportTypeCode, String isAdvice,
                     String isComplete, String sportTypeName,
                     String countOfWeek, String countOfDay,
                     String minutePerTimeName, String minutePerTimeCode,
                     String typeCode, String typeName) {
        this.uniqueNo = uniqueNo;
        this.type = type;
        this.time = time;
        this.sportAmount = sportAmount;
        this.sportTimeCode = sportTimeCode;
        this.sportTimeName = sportTimeName;
        this.sportTypeCode = sportTypeCode;
        this.isAdvice = isAdvice;
        this.isComplete = isComplete;
        this.sportTypeName = sportTypeName;
        this.countOfWeek = countOfWeek;
        this.countOfDay = countOfDay;

        this.minutePerTimeName = minutePerTimeName;
        this.minutePerTimeCode = minutePerTimeCode;
        this.typeCode = typeCode;
        this.typeName = typeName;

    }

    public String getMinutePerTimeName() {
        return minutePerTimeName;
    }

    public void setMinutePerTimeName(String minutePerTimeName) {
        this.minutePerTimeName = minutePerTimeName;
    }

    public String getMinutePerTimeCode() {
        return minutePerTimeCode;
    }

    public void setMinutePerTimeCode(String minutePerTimeCode) {
        this.minutePerTimeCode = minutePerTimeCode;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Reads strings back in the order writeToParcel wrote them. Parcel.readString returns null
     * where null was written, so unset fields come back as null. A new field must be added at the
     * same position here and in writeToParcel, or every later field receives its neighbour's
     * value.
     */
    protected SportBean(Parcel in) {
        uniqueNo = in.readString();
        type = in.readString();
        time = in.readString();
        sportAmount = in.readString();
        sportTimeCode = in.readString();
        sportTimeName = in.readString();
        sportTypeCode = in.readString();
        isAdvice = in.readString();
        isComplete = in.readString();
        sportTypeName = in.readString();
        countOfWeek = in.readString();
        countOfDay = in.readString();

        minutePerTimeCode = in.readString();
        minutePerTimeName = in.readString();
        typeCode = in.readString();
        typeName = in.readString();

    }

    /**
     * Android finds this static CREATOR field by name when unparceling. createFromParcel delegates
     * to the protected Parcel constructor, and newArray supplies typed arrays for parcelled arrays
     * of this bean.
     */
    public static final Creator<SportBean> CREATOR = new Creator<SportBean>() {
        @Override
        public SportBean createFromParcel(Parcel in) {
            return new SportBean(in);
        }

        @Override
        public SportBean[] newArray(int size) {
            return new SportBean[size];
        }
    };

    public String getUniqueNo() {
        return uniqueNo;
    }

    public void setUniqueNo(String uniqueNo) {
        this.uniqueNo = uniqueNo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSportAmount() {
        return sportAmount;
    }

    public void setSportAmount(String sportAmount) {
        this.sportAmount = sportAmount;
    }

    public String getSportTimeCode() {
        return sportTimeCode;
    }

    public void setSportTimeCode(String sportTimeCode) {
        this.sportTimeCode = sportTimeCode;
    }

    public String getSportTimeName() {
        return sportTimeName;
    }

    public void setSportTimeName(String sportTimeName) {
        this.sportTimeName = sportTimeName;
    }

    public String getSportTypeCode() {
        return sportTypeCode;
    }

    public void setSportTypeCode(String sportTypeCode) {
        this.sportTypeCode = sportTypeCode;
    }

    public String getSportTypeName() {
        return sportTypeName;
    }

    public void setSportTypeName(String sportTypeName) {
        this.sportTypeName = sportTypeName;
    }

    public String getIsAdvice() {
        return isAdvice;
    }

    public void setIsAdvice(String isAdvice) {
        this.isAdvice = isAdvice;
    }

    public String getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(String isComplete) {
        this.isComplete = isComplete;
    }

    public String getCountOfWeek() {
        return countOfWeek;
    }

    public void setCountOfWeek(String countOfWeek) {
        this.countOfWeek = countOfWeek;
    }

    public String getCountOfDay() {
        return countOfDay;
    }

    public void setCountOfDay(String countOfDay) {
        this.countOfDay = countOfDay;
    }

    /**
     * Returns 0 because the bean holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; every field is written as a string in a fixed order, nulls included.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uniqueNo);
        dest.writeString(type);
        dest.writeString(time);
        dest.writeString(sportAmount);
        dest.writeString(sportTimeCode);
        dest.writeString(sportTimeName);
        dest.writeString(sportTypeCode);
        dest.writeString(isAdvice);
        dest.writeString(isComplete);
        dest.writeString(sportTypeName);
        dest.writeString(countOfWeek);
        dest.writeString(countOfDay);

        // These four follow countOfDay, and the read side takes them in this same order, code
        // before name.
        dest.writeString(minutePerTimeCode);
        dest.writeString(minutePerTimeName);
        dest.writeString(typeCode);
        dest.writeString(typeName);


    }
}
