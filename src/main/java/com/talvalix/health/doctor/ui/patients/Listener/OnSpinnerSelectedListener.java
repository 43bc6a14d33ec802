package com.talvalix.health.doctor.ui.patients.Listener;

/**
 * Told which item of a spinner set up by ViewUtils.setSpinner was picked.
 */
public interface OnSpinnerSelectedListener {
    void spinnerItemSelected(int position);
}
