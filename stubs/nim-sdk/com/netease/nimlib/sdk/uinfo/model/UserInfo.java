// Stand-in for the NetEase IM SDK's UserInfo (com.netease.nimlib.sdk.uinfo.model), which no registry serves at
// the version the app uses: who an IM account is.
package com.netease.nimlib.sdk.uinfo.model;

public interface UserInfo {

    String getAccount();

    String getName();

    String getAvatar();
}
