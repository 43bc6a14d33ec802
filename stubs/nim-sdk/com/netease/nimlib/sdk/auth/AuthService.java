// Stand-in for the NetEase IM SDK's AuthService (com.netease.nimlib.sdk.auth), which no registry serves at the
// version the app uses. Plain: NIMClient.getService hands back an in-memory one that accepts logins and logouts and
// keeps nothing.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;

public interface AuthService {

    AbortableFuture<LoginInfo> login(LoginInfo info);

    void logout();
}
