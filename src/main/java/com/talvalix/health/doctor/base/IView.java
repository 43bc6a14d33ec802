package com.talvalix.health.doctor.base;

/**
 * Marker for the view interfaces a presenter reports back to.
 */
public interface IView {
}
