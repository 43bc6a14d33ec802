/*
 * Four network quality levels, declared from best (SMOOTH) to worst (BAD).
 */
package com.talvalix.health.doctor.ui.live.entertainment.constant;

/**
 * <p>网络级别</p>
 */

public enum NetStateType {
    SMOOTH,
    COMMON,
    POOR,
    BAD
}
