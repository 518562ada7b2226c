// Stand-in for the NIM SDK's AVChatNotifyOption: what the callee is told with the call.
package com.netease.nimlib.sdk.avchat.model;

public class AVChatNotifyOption {
    /**
     * Reaches the callee as AVChatData.getExtra().
     */
    public String extendMessage;
    public String apnsContent;
    public String pushSound;
    public boolean apnsBadge;
}
