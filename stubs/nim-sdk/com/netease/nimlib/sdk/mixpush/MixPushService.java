// Stand-in for the NetEase IM SDK's MixPushService (com.netease.nimlib.sdk.mixpush), which no registry serves at
// the version the app uses. Plain: the in-memory one from NIMClient.getService reads an FCM intent's extras.
package com.netease.nimlib.sdk.mixpush;

import android.content.Intent;

public interface MixPushService {

    /** True when the intent came from tapping an FCM notification. */
    boolean isFCMIntent(Intent intent);

    /** The FCM data payload carried by the intent, as a JSON object string. */
    String parseFCMPayload(Intent intent);
}
