// Stand-in for the NIM SDK's InvocationFuture: the stand-in services do their work at once and
// return its outcome (code 200 = success); setCallback reports it on the main thread.
package com.netease.nimlib.sdk;

import com.netease.yunxin.base.thread.ThreadUtils;

public class InvocationFuture<T> {
    private final int code;
    private final T result;

    public InvocationFuture(int code, T result) {
        this.code = code;
        this.result = result;
    }

    public void setCallback(final RequestCallback<T> callback) {
        ThreadUtils.runOnUiThread(() -> {
            if (code == 200) {
                callback.onSuccess(result);
            } else {
                callback.onFailed(code);
            }
        });
    }
}
