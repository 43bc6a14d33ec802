package com.talvalix.health.doctor.ui.patients.bean;

/**
 * 疾病体征: one of a member's diagnosed diseases (the diagnosedDisease reply), code and name.
 */
public class BodyStatusBean extends MemberDiseaseVos {
}
