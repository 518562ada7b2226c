package com.e.bigworld.app.nim;

import com.netease.nimlib.sdk.avchat.AVChatStateObserver;

/**
 * AVChatStateObserver with empty bodies; subclasses override the events they need.
 */
public class SimpleAVChatStateObserver implements AVChatStateObserver {

    @Override
    public void onUserJoined(String account) {

    }

    @Override
    public void onUserLeave(String account, int event) {

    }

    @Override
    public void onCallEstablished() {

    }
}
