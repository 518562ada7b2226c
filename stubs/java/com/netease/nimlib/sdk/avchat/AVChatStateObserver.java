// Stand-in for the NIM SDK's audio/video call state observer (what observeAVChatState takes).
package com.netease.nimlib.sdk.avchat;

public interface AVChatStateObserver {
    void onUserJoined(String account);

    void onUserLeave(String account, int event);

    void onCallEstablished();
}
