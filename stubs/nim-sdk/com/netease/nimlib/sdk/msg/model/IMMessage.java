// Stand-in for the NetEase IM SDK's IMMessage (com.netease.nimlib.sdk.msg.model), which no registry serves at the
// version the app uses. Serializable, since the app carries messages in intent extras.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;

public interface IMMessage extends Serializable {

    String getSessionId();

    SessionTypeEnum getSessionType();
}
