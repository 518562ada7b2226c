// Stand-in for the NIM SDK's ChannelBaseInfo: a signalling channel's id, name, type and extension.
package com.netease.nimlib.sdk.avsignalling.model;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;

import java.io.Serializable;

public class ChannelBaseInfo implements Serializable {
    private final String channelId;
    private final String channelName;
    /**
     * Type and extension are stored without getters here, unlike the SDK's ChannelBaseInfo.
     */
    private final ChannelType type;
    private final String extension;

    public ChannelBaseInfo(String channelId, String channelName, ChannelType type, String extension) {
        this.channelId = channelId;
        this.channelName = channelName;
        this.type = type;
        this.extension = extension;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }
}
