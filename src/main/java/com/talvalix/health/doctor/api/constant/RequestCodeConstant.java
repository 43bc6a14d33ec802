package com.talvalix.health.doctor.api.constant;

/**
 * Request codes of screens started for a result.
 */
public class RequestCodeConstant {

    public static final Integer REQUEST_CODE_DIET_EVALUATE = 1100;
}
