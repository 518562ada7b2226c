// Stand-in for an obfuscated NIM SDK internal (com.netease.nimlib.e.b.a): the SDK's background
// Handler, on one shared HandlerThread.
package com.netease.nimlib.e.b;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

public class a {
    private static Handler handler;

    public static synchronized Handler b(Context context) {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("nim-background");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }
}
