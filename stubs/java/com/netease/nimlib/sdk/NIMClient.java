// Stand-in for the NIM SDK's NIMClient: init keeps the context, getService hands out one in-memory
// service instance per class, and the notification switch and status-bar config are kept.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.c;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.event.EventSubscribeServiceObserver;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class NIMClient {
    private static final Map<Class<?>, Object> services = new HashMap<>();
    private static boolean notificationEnabled;
    private static StatusBarNotificationConfig notificationConfig;

    /**
     * Keeps the context; a non-null LoginInfo logs in at once. The options are not used.
     */
    public static void init(Context context, LoginInfo loginInfo, Object options) {
        c.a(context.getApplicationContext());
        if (loginInfo != null) {
            getService(AuthService.class).login(loginInfo);
        }
    }

    public static synchronized <T> T getService(Class<T> clazz) {
        Object service = services.get(clazz);
        if (service == null) {
            try {
                service = clazz.getConstructor().newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException("no NIM service " + clazz.getName(), e);
            }
            services.put(clazz, service);
        }
        return clazz.cast(service);
    }

    public static void toggleNotification(boolean on) {
        notificationEnabled = on;
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        notificationConfig = config;
    }

    /**
     * Not an SDK member (for tests, through NimPeer.reset): drops every service with its state,
     * AVChatManager's observers included, but keeps the online-status, message and event observers.
     */
    public static synchronized void reset() {
        services.keySet().retainAll(Arrays.asList(AuthServiceObserver.class, MsgServiceObserve.class,
                EventSubscribeServiceObserver.class));
        notificationEnabled = false;
        notificationConfig = null;
    }
}
