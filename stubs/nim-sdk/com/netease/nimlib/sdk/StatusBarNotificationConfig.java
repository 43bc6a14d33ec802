// Stand-in for the NetEase IM SDK's StatusBarNotificationConfig (com.netease.nimlib.sdk), which no registry serves
// at the version the app uses. Plain: the app only creates one and hands it to NIMClient, which does not keep it.
package com.netease.nimlib.sdk;

public class StatusBarNotificationConfig {
}
