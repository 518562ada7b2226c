// Stand-in for an obfuscated NIM SDK internal (com.netease.nimlib.d.e): sends a request. The
// channel-info query is answered from the in-memory signalling channels, and a copy of the channel
// goes to the channel cache (avsignalling.c.a), which reports a member change.
package com.netease.nimlib.d;

import com.netease.nimlib.avsignalling.e.f;
import com.netease.nimlib.s.a;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.avsignalling.SignallingService;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;

public class e {
    private static final e instance = new e();

    public static e a() {
        return instance;
    }

    public void a(f request) {
        ChannelFullInfo channel = NIMClient.getService(SignallingService.class).findChannel(request.a());
        if (channel != null) {
            ChannelFullInfo copy = a.a(channel);
            com.netease.nimlib.avsignalling.c.a.a().a(copy);
        }
    }
}
