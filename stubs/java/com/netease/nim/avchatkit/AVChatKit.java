// Stand-in for AVChatKit's AVChatKit: holds the application context the app gives it.
package com.netease.nim.avchatkit;

import android.content.Context;

public class AVChatKit {
    private static Context context;

    public static void setContext(Context c) {
        context = c;
    }

    public static Context getContext() {
        return context;
    }
}
