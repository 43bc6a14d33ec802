/*
 * Holds one advised equipment type with its frequency, each as a code and a name, and is
 * Parcelable so it can be passed between Android components. The Parcel constructor reads the four
 * strings in the same order that writeToParcel writes them. CREATOR is what the platform calls to
 * rebuild instances. The no-argument constructor leaves all four fields null.
 */
package com.talvalix.health.doctor.ui.patients.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AdviceEquipmentBean implements Parcelable
{
    private String frequencyCode;
    private String frequencyName;
    private String adviceEquipmentTypeCode;
    private String adviceEquipmentTypeName;//建议设备类型名称

    public AdviceEquipmentBean()
    {
    }

    public AdviceEquipmentBean(String frequencyCode, String frequencyName, String adviceEquipmentTypeCode, String adviceEquipmentTypeName)
    {
        this.frequencyCode = frequencyCode;
        this.frequencyName = frequencyName;
        this.adviceEquipmentTypeCode = adviceEquipmentTypeCode;
        this.adviceEquipmentTypeName = adviceEquipmentTypeName;
    }
    /**
     * Reads frequencyCode, frequencyName, adviceEquipmentTypeCode and adviceEquipmentTypeName. An
     * added or reordered field must move here and in writeToParcel at the same position, or values
     * land in the wrong fields.
     */
    protected AdviceEquipmentBean(Parcel in){
        frequencyCode=in.readString();
         frequencyName=in.readString();
         adviceEquipmentTypeCode=in.readString();
         adviceEquipmentTypeName=in.readString();
    }
    @Override
    public void writeToParcel(Parcel dest, int flags){
        // Parcel strings may be null and readString returns null for them, so unset fields survive
        // a round trip as null.
        dest.writeString(frequencyCode);
        dest.writeString(frequencyName);
        dest.writeString(adviceEquipmentTypeCode);
        dest.writeString(adviceEquipmentTypeName);
    }
    /**
     * Android finds this field by name when unparceling, so it must stay public static final and
     * be named CREATOR.
     */
    public static final Creator<AdviceEquipmentBean> CREATOR=new Creator<AdviceEquipmentBean>(){
        @Override
        public AdviceEquipmentBean createFromParcel(Parcel in){
            return new AdviceEquipmentBean(in);
        }
        @Override
        public AdviceEquipmentBean[] newArray(int size){
            return new AdviceEquipmentBean[size];
        }
    };
    @Override
    public int describeContents(){
        // Only strings are written and no file descriptors, so no content flags are reported.
        return 0;
    }
    public String getFrequencyCode()
    {
        return frequencyCode;
    }

    public void setFrequencyCode(String frequencyCode)
    {
        this.frequencyCode = frequencyCode;
    }

    public String getFrequencyName()
    {
        return frequencyName;
    }

    public void setFrequencyName(String frequencyName)
    {
        this.frequencyName = frequencyName;
    }

    public String getAdviceEquipmentTypeCode()
    {
        return adviceEquipmentTypeCode;
    }

    public void setAdviceEquipmentTypeCode(String adviceEquipmentTypeCode)
    {
        this.adviceEquipmentTypeCode = adviceEquipmentTypeCode;
    }

    public String getAdviceEquipmentTypeName()
    {
        return adviceEquipmentTypeName;
    }

    public void setAdviceEquipmentTypeName(String adviceEquipmentTypeName)
    {
        this.adviceEquipmentTypeName = adviceEquipmentTypeName;
    }
}
