// Stand-in for the NetEase IM SDK's RequestCallback (com.netease.nimlib.sdk), which no registry serves at the
// version the app uses: the answer to a request.
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {

    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
