/*
 * Reads and writes two settings in the private SharedPreferences file "bigworld_user": a boolean
 * toggle and a StatusBarNotificationConfig serialized to JSON by Gson. Every call fetches its
 * context from AVChatKit, so none may run before the application has handed its context over at
 * start. Writes use apply(), so the new value is readable at once while the disk write happens in
 * the background.
 */
package com.e.bigworld.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.netease.nim.avchatkit.AVChatKit;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * The user's notification settings: the on/off toggle and the status bar config, the latter kept
 * as JSON.
 */
public class UserPreferences {
    private static final String KEY_NOTIFICATION_TOGGLE = "notification_toggle";
    private static final String KEY_STATUS_BAR_NOTIFICATION_CONFIG = "status_bar_notification_config";

    public static boolean getNotificationToggle() {
        // Defaults to true, so notifications count as on until the user turns them off.
        return getSharedPreferences().getBoolean(KEY_NOTIFICATION_TOGGLE, true);
    }

    public static void setNotificationToggle(boolean on) {
        getSharedPreferences().edit().putBoolean(KEY_NOTIFICATION_TOGGLE, on).apply();
    }

    /**
     * Null until a config has been saved.
     */
    public static StatusBarNotificationConfig getStatusConfig() {
        String json = getSharedPreferences().getString(KEY_STATUS_BAR_NOTIFICATION_CONFIG, null);
        if (json == null) {
            return null;
        }
        return new Gson().fromJson(json, StatusBarNotificationConfig.class);
    }

    public static void setStatusConfig(StatusBarNotificationConfig config) {
        getSharedPreferences().edit().putString(KEY_STATUS_BAR_NOTIFICATION_CONFIG, new Gson().toJson(config)).apply();
    }

    private static SharedPreferences getSharedPreferences() {
        return AVChatKit.getContext().getSharedPreferences("bigworld_user", Context.MODE_PRIVATE);
    }
}
