package com.talvalix.health.doctor.ui.patients.bean.chineMedicine;

import com.talvalix.health.doctor.ui.patients.bean.MemberDiseaseVos;

/**
 * A TCM disease of an organ system, code and name.
 */
public class Disease extends MemberDiseaseVos {
}
