// Stand-in for the NIM SDK's AVChatManager: there is no media here, so the engine switches, the
// capturer, the renderers and the parameters are only kept; calls live in memory, one at a time.
// call2 is answered by the peer side at once (callee ack AGREE, then onCallEstablished and
// onUserJoined); NimPeer rings the user and hangs up. Every callback and event arrives on the
// main thread.
package com.netease.nimlib.sdk.avchat;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ObserverList;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.avchat.constant.AVChatEventType;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatCalleeAckEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatNotifyOption;
import com.netease.nimlib.sdk.avchat.model.AVChatOnlineAckEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatParameters;
import com.netease.nimlib.sdk.avchat.video.AVChatCameraCapturer;
import com.netease.nimlib.sdk.avchat.video.AVChatSurfaceViewRenderer;
import com.netease.yunxin.base.thread.ThreadUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Comes from NIMClient.getService rather than being a lasting singleton, so NIMClient.reset swaps
 * in a fresh instance and chat ids start again at 1. setupLocalVideoRender and
 * setupRemoteVideoRender ignore mirror and scalingType, which the SDK applies to the render.
 * hangUp2 only drops the call and answers 200, and no hang-up reaches the other side as it would
 * in the SDK. accept2 takes any current call whose chat id matches, including one placed by call2,
 * and then fires onCallEstablished and onUserJoined again, whereas the SDK accepts only an
 * incoming call.
 */
public class AVChatManager {
    private static final int CODE_UNLOGIN = 401;
    private static final int CODE_NO_SUCH_CALL = 404;

    private final List<AVChatStateObserver> stateObservers = new CopyOnWriteArrayList<>();
    private final ObserverList<AVChatCommonEvent> hangUpObservers = new ObserverList<>();
    private final ObserverList<AVChatCalleeAckEvent> calleeAckObservers = new ObserverList<>();
    private final ObserverList<AVChatOnlineAckEvent> onlineAckObservers = new ObserverList<>();
    private final ObserverList<AVChatData> incomingCallObservers = new ObserverList<>();

    private long lastChatId;
    /**
     * The call being placed, rung or held; null when there is none.
     */
    private AVChatData call;

    private boolean rtcEnabled;
    private boolean videoEnabled;
    private boolean previewing;
    private boolean videoPublished;
    private boolean localAudioMuted;
    private boolean localVideoMuted;
    private boolean speakerOn;
    private boolean microphoneMuted;
    private AVChatCameraCapturer capturer;
    private AVChatSurfaceViewRenderer localRender;
    private final Map<String, AVChatSurfaceViewRenderer> remoteRenders = new HashMap<>();
    private AVChatParameters parameters;

    public static AVChatManager getInstance() {
        return NIMClient.getService(AVChatManager.class);
    }

    public void enableRtc() {
        rtcEnabled = true;
    }

    public void disableRtc() {
        rtcEnabled = false;
    }

    public void enableVideo() {
        videoEnabled = true;
    }

    public void disableVideo() {
        videoEnabled = false;
    }

    public void startVideoPreview() {
        previewing = true;
    }

    public void stopVideoPreview() {
        previewing = false;
    }

    public void publishVideo() {
        videoPublished = true;
    }

    public void muteLocalAudio(boolean mute) {
        localAudioMuted = mute;
    }

    public void muteLocalVideo(boolean mute) {
        localVideoMuted = mute;
    }

    public void setSpeaker(boolean on) {
        speakerOn = on;
    }

    public void setMicrophoneMute(boolean mute) {
        microphoneMuted = mute;
    }

    public void setupVideoCapturer(AVChatCameraCapturer capturer) {
        this.capturer = capturer;
    }

    public void setParameters(AVChatParameters parameters) {
        this.parameters = parameters;
    }

    public void setupLocalVideoRender(AVChatSurfaceViewRenderer render, boolean mirror, int scalingType) {
        localRender = render;
    }

    public void setupRemoteVideoRender(String account, AVChatSurfaceViewRenderer render, boolean mirror, int scalingType) {
        remoteRenders.put(account, render);
    }

    public void observeAVChatState(AVChatStateObserver observer, boolean register) {
        if (!register) {
            stateObservers.remove(observer);
        } else if (!stateObservers.contains(observer)) {
            stateObservers.add(observer);
        }
    }

    public void observeHangUpNotification(Observer<AVChatCommonEvent> observer, boolean register) {
        hangUpObservers.register(observer, register);
    }

    public void observeCalleeAckNotification(Observer<AVChatCalleeAckEvent> observer, boolean register) {
        calleeAckObservers.register(observer, register);
    }

    public void observeOnlineAckNotification(Observer<AVChatOnlineAckEvent> observer, boolean register) {
        onlineAckObservers.register(observer, register);
    }

    public void observeIncomingCall(Observer<AVChatData> observer, boolean register) {
        incomingCallObservers.register(observer, register);
    }

    /**
     * Fails when no one is logged in. The notify option's extendMessage becomes the call's extra.
     */
    public synchronized void call2(String account, AVChatType callType, AVChatNotifyOption notifyOption,
                                   AVChatCallback<AVChatData> callback) {
        if (NIMClient.getService(AuthService.class).getAccount() == null) {
            answer(callback, CODE_UNLOGIN, null);
            return;
        }
        call = new AVChatData(++lastChatId, account, callType, notifyOption.extendMessage);
        answer(callback, 200, call);
        calleeAckObservers.post(new AVChatCalleeAckEvent(call.getChatId(), AVChatEventType.CALLEE_ACK_AGREE));
        establish(account);
    }

    /**
     * Accepts the call NimPeer rang.
     */
    public synchronized void accept2(long chatId, AVChatCallback<Void> callback) {
        if (call == null || call.getChatId() != chatId) {
            answer(callback, CODE_NO_SUCH_CALL, null);
            return;
        }
        answer(callback, 200, null);
        establish(call.getAccount());
    }

    public synchronized void hangUp2(long chatId, AVChatCallback<Void> callback) {
        if (call == null || call.getChatId() != chatId) {
            answer(callback, CODE_NO_SUCH_CALL, null);
            return;
        }
        call = null;
        answer(callback, 200, null);
    }

    /**
     * Not an SDK member: NimPeer rings the user with an incoming video call.
     */
    public synchronized AVChatData ring(String fromAccount, String extra) {
        call = new AVChatData(++lastChatId, fromAccount, AVChatType.VIDEO, extra);
        incomingCallObservers.post(call);
        return call;
    }

    /**
     * Not an SDK member: the other side hangs up the current call, if any.
     */
    public synchronized void peerHangUp() {
        if (call != null) {
            hangUpObservers.post(new AVChatCommonEvent(call.getChatId(), call.getAccount()));
            call = null;
        }
    }

    private void establish(final String account) {
        ThreadUtils.runOnUiThread(() -> {
            for (AVChatStateObserver observer : stateObservers) {
                if (stateObservers.contains(observer)) {
                    observer.onCallEstablished();
                }
            }
            for (AVChatStateObserver observer : stateObservers) {
                if (stateObservers.contains(observer)) {
                    observer.onUserJoined(account);
                }
            }
        });
    }

    private static <T> void answer(final AVChatCallback<T> callback, final int code, final T result) {
        ThreadUtils.runOnUiThread(() -> {
            if (code == 200) {
                callback.onSuccess(result);
            } else {
                callback.onFailed(code);
            }
        });
    }
}
