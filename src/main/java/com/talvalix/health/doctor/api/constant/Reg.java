package com.talvalix.health.doctor.api.constant;

/**
 * Regular expressions for checking input.
 */
public class Reg {

    public static final String EmailReg = "^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$";
}
