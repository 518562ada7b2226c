// Stand-in for yunxin's ThreadUtils: posts to the main looper.
package com.netease.yunxin.base.thread;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtils {
    public static void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
