// Stand-in for the NetEase IM SDK's NIMClient (com.netease.nimlib.sdk), which no registry serves at the version
// the app uses. Plain: the IM cloud is not rebuilt. Logins, logouts, the notification toggle and the status bar
// config are accepted and not kept; getService hands back the in-memory services, of which MixPushService reads
// FCM intents.
package com.netease.nimlib.sdk;

import android.content.Intent;
import android.os.Bundle;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.mixpush.MixPushService;

import org.json.JSONException;
import org.json.JSONObject;

public class NIMClient {

    /** FCM puts its message id under this extra of the intent that opens the app from a notification. */
    private static final String FCM_MESSAGE_ID = "google.message_id";
    private static final String FCM_KEY_PREFIX = "google.";

    private static final AuthService AUTH_SERVICE = new AuthService() {
        @Override
        public AbortableFuture<LoginInfo> login(LoginInfo info) {
            return new AbortableFuture<LoginInfo>() {
            };
        }

        @Override
        public void logout() {
        }
    };

    private static final MixPushService MIX_PUSH_SERVICE = new MixPushService() {
        @Override
        public boolean isFCMIntent(Intent intent) {
            return intent != null && intent.hasExtra(FCM_MESSAGE_ID);
        }

        @Override
        public String parseFCMPayload(Intent intent) {
            // The data payload of an FCM message arrives as the intent's string extras.
            JSONObject payload = new JSONObject();
            Bundle extras = intent == null ? null : intent.getExtras();
            if (extras != null) {
                for (String key : extras.keySet()) {
                    Object value = extras.get(key);
                    if (!key.startsWith(FCM_KEY_PREFIX) && value instanceof String) {
                        try {
                            payload.put(key, value);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            return payload.toString();
        }
    };

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        if (clazz == AuthService.class) {
            return (T) AUTH_SERVICE;
        }
        if (clazz == MixPushService.class) {
            return (T) MIX_PUSH_SERVICE;
        }
        throw new IllegalArgumentException("No in-memory service for " + clazz.getName());
    }

    public static void toggleNotification(boolean on) {
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
    }
}
