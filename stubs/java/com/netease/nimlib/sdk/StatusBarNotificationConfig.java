// Stand-in for the NIM SDK's StatusBarNotificationConfig: the status-bar notification settings
// that NIMClient.updateStatusBarNotificationConfig keeps.
package com.netease.nimlib.sdk;

public class StatusBarNotificationConfig {
}
