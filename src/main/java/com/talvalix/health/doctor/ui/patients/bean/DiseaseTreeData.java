package com.talvalix.health.doctor.ui.patients.bean;

/**
 * A disease in the second level of the disease tree, code and name.
 */
public class DiseaseTreeData extends MemberDiseaseVos {
}
