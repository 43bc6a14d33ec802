package com.talvalix.health.doctor.ui.patients.bean;

import com.talvalix.health.doctor.ui.patients.bean.extramural.BloodPressureVos;

/**
 * One reading of the blood pressure trend ("bloodPressureList"), the same keys as a day's reading.
 */
public class BpTrendBean extends BloodPressureVos {
}
