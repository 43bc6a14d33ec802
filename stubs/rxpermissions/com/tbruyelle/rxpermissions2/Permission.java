/*
 * Stand-in for RxPermissions 0.9.x (com.tbruyelle.rxpermissions2), which no registry serves: the
 * answer for one requested permission.
 */
package com.tbruyelle.rxpermissions2;

public class Permission {

    public final String name;
    public final boolean granted;
    /** True when the permission was denied but may still be asked for again. */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
