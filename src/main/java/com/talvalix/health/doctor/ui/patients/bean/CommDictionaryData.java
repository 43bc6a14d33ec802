package com.talvalix.health.doctor.ui.patients.bean;

/**
 * A dictionary entry (content code and name) of the order screens' option lists; the medicine
 * lists also carry the medicine's name, its type's name and its uniqueNo.
 */
public class CommDictionaryData extends DictionaryBean {
    private String medicineName;
    private String medicineTypeName;
    private String uniqueNo;

    public String getMedicineName() {
        return medicineName;
    }

    public String getMedicineTypeName() {
        return medicineTypeName;
    }

    public String getUniqueNo() {
        return uniqueNo;
    }
}
