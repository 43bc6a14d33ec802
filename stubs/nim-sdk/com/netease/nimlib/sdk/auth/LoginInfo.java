// Stand-in for the NetEase IM SDK's LoginInfo (com.netease.nimlib.sdk.auth), which no registry serves at the
// version the app uses: an IM account. Plain: the token is accepted and not kept.
package com.netease.nimlib.sdk.auth;

public class LoginInfo {

    private final String account;

    public LoginInfo(String account, String token) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }
}
