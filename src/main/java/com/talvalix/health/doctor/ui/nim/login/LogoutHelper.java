package com.talvalix.health.doctor.ui.nim.login;

import com.talvalix.health.doctor.ui.nim.DemoCache;

/**
 * 注销: forgets the IM account of this run.
 */
public class LogoutHelper {

    public static void logout() {
        DemoCache.clear();
    }
}
