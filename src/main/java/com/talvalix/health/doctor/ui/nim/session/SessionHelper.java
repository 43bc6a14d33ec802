/*
 * Wraps the IM kit. nimLogin signs in asynchronously; on success it records the account in
 * DemoCache and the account and token in preferences, then notifies the listener.
 * isNimLoginSuccess reads that account back, and the session methods pass a context and an id
 * straight to the kit.
 */
package com.talvalix.health.doctor.ui.nim.session;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.talvalix.health.doctor.ui.nim.DemoCache;
import com.talvalix.health.doctor.ui.nim.config.preference.Preferences;

/**
 * 云信会话: signing in to IM and opening the chat screens of the IM kit.
 */
public class SessionHelper {

    public interface nimLoginListener {
        void nimLoginSuccess();

        void nimLoginFiled();
    }

    public static boolean isNimLoginSuccess() {
        // True only after a successful nimLogin in this process; LogoutHelper clearing DemoCache
        // makes it false again.
        return !TextUtils.isEmpty(DemoCache.getAccount());
    }

    public static void nimLogin(final String account, final String token, final Context context, final nimLoginListener listener) {
        NimUIKit.login(new LoginInfo(account, token), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                // The account is stored before the listener runs, so isNimLoginSuccess already
                // returns true inside nimLoginSuccess.
                DemoCache.setAccount(account);
                Preferences.saveUserAccount(account);
                Preferences.saveUserToken(token);
                listener.nimLoginSuccess();
            }

            @Override
            public void onFailed(int code) {
                listener.nimLoginFiled();
            }

            @Override
            public void onException(Throwable exception) {
                listener.nimLoginFiled();
            }
        });
    }

    public static void startP2PSession(Context context, String account) {
        NimUIKit.startP2PSession(context, account);
    }

    public static void startTeamSession(Context context, String tid) {
        NimUIKit.startTeamSession(context, tid);
    }
}
