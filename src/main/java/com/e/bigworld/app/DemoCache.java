package com.e.bigworld.app;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * The IM account of this process and the default notification settings.
 */
public class DemoCache {
    private static String account;

    public static void setAccount(String account) {
        DemoCache.account = account;
    }

    /**
     * Used when UserPreferences holds no saved config yet.
     */
    public static StatusBarNotificationConfig getNotificationConfig() {
        return new StatusBarNotificationConfig();
    }
}
