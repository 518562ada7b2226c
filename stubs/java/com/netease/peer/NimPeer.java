// Own helper for runs and tests, not an SDK member: the other side of the NIM stand-in. It delivers
// messages to the logged-in user, kicks the user out, publishes other accounts' presence, rings the
// user and hangs up, and reads what the app sent. Observers get everything on the main thread.
package com.netease.peer;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.event.EventSubscribeService;
import com.netease.nimlib.sdk.event.model.Event;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.StandInMessage;

import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class NimPeer {
    public static final int PRESENCE_BUSY = 100001;
    public static final int PRESENCE_FREE = 100002;

    private NimPeer() {
    }

    public static IMMessage deliverText(String fromAccount, String text) {
        return deliverText(fromAccount, text, null);
    }

    public static IMMessage deliverText(String fromAccount, String text, Map<String, Object> remoteExtension) {
        IMMessage message = new StandInMessage(SessionTypeEnum.P2P, fromAccount, fromAccount, MsgTypeEnum.text, text, null);
        message.setRemoteExtension(remoteExtension);
        return deliver(message);
    }

    public static IMMessage deliverImage(String fromAccount, String url) {
        return deliver(new StandInMessage(SessionTypeEnum.P2P, fromAccount, fromAccount, MsgTypeEnum.image, "",
                new ImageAttachment(url, url)));
    }

    /**
     * Ends the user's session with status KICKOUT.
     */
    public static void kickOut() {
        NIMClient.getService(AuthService.class).report(StatusCode.KICKOUT);
    }

    /**
     * Publishes a presence event (type 1) of that account, e.g. PRESENCE_BUSY or PRESENCE_FREE.
     */
    public static void publishPresence(String account, int value) {
        Event event = new Event(1, value, 7 * 24 * 60 * 60L);
        event.setPublisherAccount(account);
        NIMClient.getService(EventSubscribeService.class).publish(event);
    }

    /**
     * The latest presence event (type 1) that account published, the app's user included; or null.
     */
    public static Event presenceOf(String account) {
        return NIMClient.getService(EventSubscribeService.class).getLatestEvent(account, 1);
    }

    /**
     * Rings the user with an incoming video call; its extra is {"name":..,"img":..}.
     */
    public static AVChatData ring(String fromAccount, String name, String img) {
        Map<String, Object> extra = new HashMap<>();
        extra.put("name", name);
        extra.put("img", img);
        return AVChatManager.getInstance().ring(fromAccount, new JSONObject(extra).toString());
    }

    /**
     * The other side hangs up the current call (the hang-up observers are told).
     */
    public static void hangUp() {
        AVChatManager.getInstance().peerHangUp();
    }

    /**
     * Every message the app sent, oldest first.
     */
    public static List<IMMessage> sentMessages() {
        return NIMClient.getService(MsgService.class).getSentMessages();
    }

    /**
     * Forgets the NIM stand-in's state (login, sent messages, presence, subscriptions, channels,
     * calls and the call observers); the online-status, message and event observers stay registered.
     */
    public static void reset() {
        NIMClient.reset();
    }

    private static IMMessage deliver(IMMessage message) {
        NIMClient.getService(MsgServiceObserve.class).receiveMessage.post(Collections.singletonList(message));
        return message;
    }
}
