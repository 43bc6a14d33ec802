// Stand-in for the IM UI kit's CqUserDataProvider (com.netease.nim.uikit.business.contact.core.provider), a source
// module no registry serves. Plain: it keeps the user infos the app hands in, readable back.
package com.netease.nim.uikit.business.contact.core.provider;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CqUserDataProvider {

    private static List<UserInfo> userInfos = Collections.emptyList();

    public static synchronized void setUserInfos(List<UserInfo> infos) {
        userInfos = infos == null ? Collections.<UserInfo>emptyList()
                : Collections.unmodifiableList(new ArrayList<>(infos));
    }

    /** The user infos last handed in, in their order. */
    public static synchronized List<UserInfo> getUserInfos() {
        return userInfos;
    }
}
