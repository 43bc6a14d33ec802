// Stand-in for the NetEase IM UI kit's NimUIKit (com.netease.nim.uikit.api), a source module no registry serves.
// Plain where it stands for the IM cloud: a login is logged in to the in-memory SDK and answered with onSuccess
// on the main thread, and the kit keeps the account.
package com.netease.nim.uikit.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

public class NimUIKit {

    private static volatile String account;

    /** The chat last opened: "p2p:" or "team:" and the session id. */
    private static volatile String session;

    public static AbortableFuture<LoginInfo> login(final LoginInfo loginInfo, final RequestCallback<LoginInfo> callback) {
        AbortableFuture<LoginInfo> future = NIMClient.getService(AuthService.class).login(loginInfo);
        account = loginInfo.getAccount();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess(loginInfo);
                }
            }
        });
        return future;
    }

    /** Read-back of the plain stand-in: the account of the last login. */
    public static String getAccount() {
        return account;
    }

    /** Opens the kit's chat with an account; plain: the session is kept. */
    public static void startP2PSession(Context context, String account) {
        session = "p2p:" + account;
    }

    /** Opens the kit's chat of a team; plain: the session is kept. */
    public static void startTeamSession(Context context, String tid) {
        session = "team:" + tid;
    }

    /** Read-back of the plain stand-in: the chat last opened. */
    public static String getSession() {
        return session;
    }
}
