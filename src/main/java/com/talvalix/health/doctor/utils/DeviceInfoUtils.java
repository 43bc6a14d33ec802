package com.talvalix.health.doctor.utils;

import android.os.Build;

/**
 * 设备信息, as sent with the login.
 */
public class DeviceInfoUtils {

    /**
     * 设备名
     */
    public static String getDeviceDevice() {
        return Build.DEVICE;
    }

    /**
     * 系统版本, e.g. "15"
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 设备型号
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * 设备品牌
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }
}
