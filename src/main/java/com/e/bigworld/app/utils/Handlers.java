package com.e.bigworld.app.utils;

import android.content.Context;
import android.os.Handler;

/**
 * One Handler on the main thread, shared by its callers.
 */
public class Handlers {
    private static Handler sharedHandler;

    public static synchronized Handler sharedHandler(Context context) {
        if (sharedHandler == null) {
            sharedHandler = new Handler(context.getMainLooper());
        }
        return sharedHandler;
    }
}
