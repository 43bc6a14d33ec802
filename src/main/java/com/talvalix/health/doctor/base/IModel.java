package com.talvalix.health.doctor.base;

/**
 * Marker for the models a presenter sends its requests through.
 */
public interface IModel {
}
