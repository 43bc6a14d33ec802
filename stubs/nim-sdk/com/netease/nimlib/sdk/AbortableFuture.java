// Stand-in for the NetEase IM SDK's AbortableFuture (com.netease.nimlib.sdk), which no registry serves at the
// version the app uses. Plain: the app only holds the future of a login request, so it is a bare type.
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> {
}
