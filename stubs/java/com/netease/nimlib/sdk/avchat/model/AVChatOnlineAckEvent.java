// Stand-in for the NIM SDK's AVChatOnlineAckEvent: another device of the same account handled a
// call (1 Android, 2 iOS, 4 Windows, 16 web, as the app reads it).
package com.netease.nimlib.sdk.avchat.model;

public class AVChatOnlineAckEvent {
    private final int clientType;

    public AVChatOnlineAckEvent(int clientType) {
        this.clientType = clientType;
    }

    public int getClientType() {
        return clientType;
    }
}
