// Stand-in for the NetEase IM SDK's message model (com.netease.nimlib.sdk.msg), which no registry serves at the
// version the app uses. Plain: an empty message that only names its session, as MessageBuilder makes it.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

class EmptyMessage implements IMMessage {

    private static final long serialVersionUID = 1L;

    private final String sessionId;
    private final SessionTypeEnum sessionType;
    private final long time;

    EmptyMessage(String sessionId, SessionTypeEnum sessionType, long time) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.time = time;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }
}
