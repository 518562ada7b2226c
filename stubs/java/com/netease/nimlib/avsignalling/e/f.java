// Stand-in for an obfuscated NIM SDK internal (com.netease.nimlib.avsignalling.e.f): the "query
// channel info" request for one channel id.
package com.netease.nimlib.avsignalling.e;

public class f {
    private final String channelId;

    public f(String channelId) {
        this.channelId = channelId;
    }

    public String a() {
        return channelId;
    }
}
