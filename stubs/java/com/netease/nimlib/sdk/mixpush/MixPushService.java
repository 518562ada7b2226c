// Stand-in for the NIM SDK's MixPushService: keeps whether third-party push is on.
package com.netease.nimlib.sdk.mixpush;

import com.netease.nimlib.sdk.InvocationFuture;

public class MixPushService {
    private boolean enabled;

    public InvocationFuture<Void> enable(boolean enable) {
        enabled = enable;
        return new InvocationFuture<>(200, null);
    }
}
