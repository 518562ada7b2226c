// Stand-in for an obfuscated NIM SDK internal (com.netease.nimlib.c): holds the SDK's context,
// which NIMClient.init sets.
package com.netease.nimlib;

import android.content.Context;

public class c {
    private static Context context;

    public static void a(Context c) {
        context = c;
    }

    public static Context d() {
        return context;
    }
}
