/*
 * Action strings for broadcasts passed between the app's screens and receivers; each value is the
 * app's package prefix plus the constant's own name, and a receiver only matches when its filter
 * uses the same string the sender put on the Intent.
 */
package com.talvalix.health.doctor.api.constant;

/**
 * Actions of the broadcasts sent inside the app.
 */
public class BroadcastConstant {

    public static final String BROADCAST_OPEN_LEFT_MENU = "com.talvalix.health.doctor.BROADCAST_OPEN_LEFT_MENU";
    public static final String BROADCAST_COMMUNICATION_REFRESH = "com.talvalix.health.doctor.BROADCAST_COMMUNICATION_REFRESH";
    public static final String BROADCAST_EXTRAMURAL_DETAILS_REFRESH = "com.talvalix.health.doctor.BROADCAST_EXTRAMURAL_DETAILS_REFRESH";
    public static final String BROADCAST_JPUSH_RECEIVE_TODO_DAILY = "com.talvalix.health.doctor.BROADCAST_JPUSH_RECEIVE_TODO_DAILY";
    public static final String BROADCAST_JPUSH_RECEIVE_UPLOAD_COMMUNICATION = "com.talvalix.health.doctor.BROADCAST_JPUSH_RECEIVE_UPLOAD_COMMUNICATION";
    public static final String NOTIFY_ITEM = "com.talvalix.health.doctor.NOTIFY_ITEM";
}
