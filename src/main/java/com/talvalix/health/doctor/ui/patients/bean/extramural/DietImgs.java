/*
 * Declares an empty class that adds no fields or methods.
 */
package com.talvalix.health.doctor.ui.patients.bean.extramural;

public class DietImgs {
}
