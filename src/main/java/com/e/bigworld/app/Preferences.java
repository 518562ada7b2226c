package com.e.bigworld.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.nim.avchatkit.AVChatKit;

/**
 * The IM login (account and token) saved after a successful IM login.
 */
public class Preferences {
    private static final String KEY_USER_ACCOUNT = "account";
    private static final String KEY_USER_TOKEN = "token";

    public static void saveUserAccount(String account) {
        saveString(KEY_USER_ACCOUNT, account);
    }

    public static void saveUserToken(String token) {
        saveString(KEY_USER_TOKEN, token);
    }

    private static void saveString(String key, String value) {
        getSharedPreferences().edit().putString(key, value).apply();
    }

    /**
     * The context is the application that the app's lifecycle hands to AVChatKit at start.
     */
    private static SharedPreferences getSharedPreferences() {
        return AVChatKit.getContext().getSharedPreferences("bigworld", Context.MODE_PRIVATE);
    }
}
