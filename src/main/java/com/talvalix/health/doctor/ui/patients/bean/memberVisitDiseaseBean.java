package com.talvalix.health.doctor.ui.patients.bean;

/**
 * A follow-up visit's disease as the visit screens list and edit it; it travels to the add and edit
 * screens as a Serializable extra ("disease").
 */
public class memberVisitDiseaseBean extends VisitBeanDiseaseJson {
}
