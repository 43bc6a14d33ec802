package com.talvalix.health.doctor.ui.patients.bean.chineMedicine;

/**
 * The result the server works out from the eight pulse flags: result, evaluation and prescription,
 * each code and name (and the prescription's description), under DiagnosePulse's keys.
 */
public class PulseResultBean extends DiagnosePulse {
}
