// Stand-in for the NIM SDK's signalling ChannelType.
package com.netease.nimlib.sdk.avsignalling.constant;

public enum ChannelType {
    CUSTOM
}
