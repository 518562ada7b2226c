// Stand-in for an obfuscated NIM SDK internal (com.netease.nimlib.k.b): the SDK's log.
package com.netease.nimlib.k;

import android.util.Log;

public class b {
    public static void b(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void c(String tag, String msg) {
        Log.i(tag, msg);
    }
}
