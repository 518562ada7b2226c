// Stand-in for the NIM SDK's UserLeaveEvent: a member left a channel.
package com.netease.nimlib.sdk.avsignalling.event;

import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;

public class UserLeaveEvent {
    private final ChannelBaseInfo channelBaseInfo;
    private final String fromAccountId;

    public UserLeaveEvent(ChannelBaseInfo channelBaseInfo, String fromAccountId) {
        this.channelBaseInfo = channelBaseInfo;
        this.fromAccountId = fromAccountId;
    }

    public ChannelBaseInfo getChannelBaseInfo() {
        return channelBaseInfo;
    }

    public String getFromAccountId() {
        return fromAccountId;
    }
}
