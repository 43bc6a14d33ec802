package com.talvalix.health.doctor.ui.patients.Listener;

/**
 * Told when the count of a member's unread messages changes.
 */
public interface UnReadMsgListener {
    void getUnReadListener(String memberId, int unReadCount);
}
