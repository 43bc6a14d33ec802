/*
 * Carries one medication entry: names and codes for the medicine, its type, dosage form and unit,
 * plus the dosage, a list of usage entries and a completeness flag. It can be passed as a
 * Parcelable, through writeToParcel and the Parcel constructor, which must read fields in the same
 * order, and also as a Serializable. equals and hashCode judge identity only on names, dosage and
 * usage-entry names, so codes and isComplete never affect collection lookups.
 */
package com.talvalix.health.doctor.ui.patients.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MedicalBeanInfo implements Parcelable, Serializable {

    /**
     * medicineTypeName : 中成药
     * medicineName : 牛尔伯力妥
     * dosage : 1
     * dosageFormName : 胶囊剂
     * unitName : 瓶
     * isComplete : 否
     * usageList : [{"name":"睡前服","code":"a","sort":"2"},{"name":"早餐前","code":"b","sort":"3"}]
     */
    private String medicineTypeName;
    /**
     * Stored as text, so equality compares it character by character: "1" and "1.0" count as
     * different dosages.
     */
    private String dosage;

    private String unitCode;
    private String dosageFormName;
    private String dosageFormCode;
    private String medicineName;
    private String medicineTypeCode;
    private String unitName;
    private String medicineCode;
    //服药用法
    private ArrayList<UseWayBean> usageList;

    //该条用药信息是否填写完整
    private String isComplete;


    /**
     * Reads fields in exactly the order writeToParcel writes them: nine strings, then isComplete,
     * then the usage list. Moving a read or write on one side only shifts every later value into
     * the wrong field.
     */
    protected MedicalBeanInfo(Parcel in) {
        medicineTypeName    = in.readString();
        dosage              = in.readString();
        unitCode            = in.readString();
        dosageFormName      = in.readString();
        dosageFormCode      = in.readString();
        medicineName        = in.readString();
        medicineTypeCode    = in.readString();
        unitName            = in.readString();
        medicineCode        = in.readString();
        isComplete        = in.readString();
        // The class loader of UseWayBean lets the entries written by writeList be recreated; the
        // unchecked cast assumes the parcel holds only UseWayBean values.
        usageList           = (ArrayList<UseWayBean>)in.readArrayList(UseWayBean.class.getClassLoader());
    }

    /**
     * Android needs this public static CREATOR field to rebuild instances, and arrays of them,
     * from a Parcel.
     */
    public static final Creator<MedicalBeanInfo> CREATOR = new Creator<MedicalBeanInfo>() {
        @Override
        public MedicalBeanInfo createFromParcel(Parcel in) {
            return new MedicalBeanInfo(in);
        }

        @Override
        public MedicalBeanInfo[] newArray(int size) {
            return new MedicalBeanInfo[size];
        }
    };

    public MedicalBeanInfo() {
    }

    /**
     * Leaves isComplete null; the eleven-argument form sets it.
     */
    public MedicalBeanInfo(String medicineTypeName, String dosage, String unitCode, String dosageFormName, String dosageFormCode, String medicineName, String medicineTypeCode, String unitName, String medicineCode, ArrayList<UseWayBean> usageList) {
        this.medicineTypeName = medicineTypeName;
        this.dosage = dosage;
        this.unitCode = unitCode;
        this.dosageFormName = dosageFormName;
        this.dosageFormCode = dosageFormCode;
        this.medicineName = medicineName;
        this.medicineTypeCode = medicineTypeCode;
        this.unitName = unitName;
        this.medicineCode = medicineCode;
        this.usageList = usageList;
    }

    public MedicalBeanInfo(String medicineTypeName, String dosage, String unitCode, String dosageFormName, String dosageFormCode, String medicineName, String medicineTypeCode, String unitName, String medicineCode, ArrayList<UseWayBean> usageList, String isComplete) {
        this.medicineTypeName = medicineTypeName;
        this.dosage = dosage;
        this.unitCode = unitCode;
        this.dosageFormName = dosageFormName;
        this.dosageFormCode = dosageFormCode;
        this.medicineName = medicineName;
        this.medicineTypeCode = medicineTypeCode;
        this.unitName = unitName;
        this.medicineCode = medicineCode;
        this.usageList = usageList;
        this.isComplete = isComplete;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(medicineTypeName);
        parcel.writeString(dosage );
        parcel.writeString(unitCode);
        parcel.writeString(dosageFormName);
        parcel.writeString(dosageFormCode);
        parcel.writeString(medicineName);
        parcel.writeString(medicineTypeCode);
        parcel.writeString(unitName);
        parcel.writeString(medicineCode);
        parcel.writeString(isComplete);
        // writeList stores each entry through Parcel.writeValue, so every UseWayBean must be a
        // type a Parcel can write, or this call throws at runtime.
        parcel.writeList(usageList);
    }



    /**
     * Compares medicineTypeName, medicineName, dosage, dosageFormName and unitName, treating null
     * as equal only to null, then compares the usage lists entry by entry by getName() alone.
     * Example: usage names [睡前服, 早餐前] against [早餐前, 睡前服] are unequal because order counts, while
     * the same names with different codes or sort values are equal. Differing unitCode,
     * dosageFormCode, medicineTypeCode, medicineCode or isComplete never makes two entries
     * unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this==obj)return true;
        if (!(obj instanceof MedicalBeanInfo)) return false;

        MedicalBeanInfo info=(MedicalBeanInfo)obj;
        if (medicineTypeName==null){
            if (info.medicineTypeName!=null) return false;
        }else{
            if (!medicineTypeName.equals(info.medicineTypeName))return false;
        }

        if (medicineName==null){
            if (info.medicineName!=null) return false;
        }else{
            if (!medicineName.equals(info.medicineName))return false;
        }



        if (dosage==null){
            if (info.dosage!=null) return false;
        }else{
            if (!dosage.equals(info.dosage))return false;
        }

        if (dosageFormName==null){
            if (info.dosageFormName!=null) return false;
        }else{
            if (!dosageFormName.equals(info.dosageFormName))return false;
        }

        if (unitName==null){
            if (info.unitName!=null) return false;


        }else{

            if (!unitName.equals(info.unitName))return false;
        }



        if (usageList==null){
            if (info.usageList!=null) return false;


        }else{

            // Reached only when this usage list is non-null. A null or differently sized other
            // list ends the comparison before the loop, so get(i) stays in range on both sides.
            if (info.usageList==null || usageList.size()!=info.usageList.size())return false;
            for (int i=0;i<usageList.size();i++){
                if (!usageList.get(i).getName().equals(info.usageList.get(i).getName()))return false;
            }
        }
        return true;

    }
    //在使用HashSet和HashMap时，调用add(Anobject)方法时，
    // 首先是调用HashCode()方法，尽可能减少equals()比较的次数，提高执行速度
    @Override
    public int hashCode() {
        // Hashes exactly the five string fields that equals compares and leaves usageList out.
        // Equal objects therefore always share a hash; entries that differ only in usage names
        // share one too, and equals then tells them apart.
        return Objects.hash(medicineTypeName,dosage,dosageFormName,medicineName
        ,unitName);
    }

    public String getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(String isComplete) {
        this.isComplete = isComplete;
    }

    public String getMedicineTypeName() {
        return medicineTypeName;
    }

    public void setMedicineTypeName(String medicineTypeName) {
        this.medicineTypeName = medicineTypeName;
    }

    public String getDosage() {
        return dosage;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public String getUnitCode() {
        return unitCode;
    }

    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    public String getDosageFormName() {
        return dosageFormName;
    }

    public void setDosageFormName(String dosageFormName) {
        this.dosageFormName = dosageFormName;
    }

    public String getDosageFormCode() {
        return dosageFormCode;
    }

    public void setDosageFormCode(String dosageFormCode) {
        this.dosageFormCode = dosageFormCode;
    }

    public String getMedicineName() {
        return medicineName;
    }

    public void setMedicineName(String medicineName) {
        this.medicineName = medicineName;
    }

    public String getMedicineTypeCode() {
        return medicineTypeCode;
    }

    public void setMedicineTypeCode(String medicineTypeCode) {
        this.medicineTypeCode = medicineTypeCode;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getMedicineCode() {
        return medicineCode;
    }

    public void setMedicineCode(String medicineCode) {
        this.medicineCode = medicineCode;
    }


    /**
     * Returns the List interface, while the field and setter require ArrayList, which is what
     * readArrayList in the Parcel constructor supplies. The stored list itself is returned, so
     * edits through it change this object and its equality.
     */
    public List<UseWayBean> getUsageList() {
        return usageList;
    }

    public void setUsageList(ArrayList<UseWayBean> usageList) {
        this.usageList = usageList;
    }

}
