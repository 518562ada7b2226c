// Stand-in for the NIM SDK's UserJoinEvent: a member joined a channel.
package com.netease.nimlib.sdk.avsignalling.event;

import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;
import com.netease.nimlib.sdk.avsignalling.model.MemberInfo;

public class UserJoinEvent {
    private final ChannelBaseInfo channelBaseInfo;
    private final MemberInfo memberInfo;

    public UserJoinEvent(ChannelBaseInfo channelBaseInfo, MemberInfo memberInfo) {
        this.channelBaseInfo = channelBaseInfo;
        this.memberInfo = memberInfo;
    }

    public ChannelBaseInfo getChannelBaseInfo() {
        return channelBaseInfo;
    }

    public MemberInfo getMemberInfo() {
        return memberInfo;
    }
}
