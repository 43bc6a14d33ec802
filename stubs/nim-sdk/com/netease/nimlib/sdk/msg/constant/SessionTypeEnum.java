// Stand-in for the NetEase IM SDK's SessionTypeEnum (com.netease.nimlib.sdk.msg.constant), which no registry
// serves at the version the app uses: the kind of a chat session, with the numbers push payloads carry.
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    /** Any number that names no known kind. */
    None(-1),
    P2P(0),
    Team(1);

    private final int value;

    SessionTypeEnum(int value) {
        this.value = value;
    }

    public static SessionTypeEnum typeOfValue(int value) {
        for (SessionTypeEnum type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return None;
    }
}
