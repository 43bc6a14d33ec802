// Stand-in for the NetEase IM SDK's MessageBuilder (com.netease.nimlib.sdk.msg), which no registry serves at the
// version the app uses. Plain: it builds in-memory messages.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MessageBuilder {

    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum sessionType, long time) {
        return new EmptyMessage(sessionId, sessionType, time);
    }
}
