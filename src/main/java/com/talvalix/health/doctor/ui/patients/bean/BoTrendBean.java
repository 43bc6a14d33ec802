package com.talvalix.health.doctor.ui.patients.bean;

import com.talvalix.health.doctor.ui.patients.bean.extramural.BloodOxygenVos;

/**
 * One reading of the blood oxygen trend ("bloodOxygenList"), the same keys as a day's reading.
 */
public class BoTrendBean extends BloodOxygenVos {
}
