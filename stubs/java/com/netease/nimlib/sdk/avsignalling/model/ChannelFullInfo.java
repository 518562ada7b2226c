// Stand-in for the NIM SDK's ChannelFullInfo: a channel with its members.
package com.netease.nimlib.sdk.avsignalling.model;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;

import java.util.ArrayList;

public class ChannelFullInfo extends ChannelBaseInfo {
    private final ArrayList<MemberInfo> members = new ArrayList<>();

    public ChannelFullInfo(String channelId, String channelName, ChannelType type, String extension) {
        super(channelId, channelName, type, extension);
    }

    public ArrayList<MemberInfo> getMembers() {
        return members;
    }
}
