// Stand-in for an obfuscated NIM SDK internal (com.netease.nimlib.d.e_2): sends a request. The
// channel-info query is answered from the in-memory signalling channels, and a copy of the channel
// goes to the channel cache (avsignalling.c.a), which reports a member change.
package com.netease.nimlib.d;

import com.netease.nimlib.avsignalling.e.f;
import com.netease.nimlib.s.a_2;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.avsignalling.SignallingService;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;

public class e_2 {
    private static final e_2 instance = new e_2();

    public static e_2 a() {
        return instance;
    }

    public void a(f request) {
        ChannelFullInfo channel = NIMClient.getService(SignallingService.class).findChannel(request.a());
        if (channel != null) {
            ChannelFullInfo copy = a_2.a(channel);
            com.netease.nimlib.avsignalling.c.a.a().a(copy);
        }
    }
}
