// Stand-in for the NIM SDK's SignallingService: channels live in memory, found by name or id;
// joining needs a logged-in account.
package com.netease.nimlib.sdk.avsignalling;

import android.text.TextUtils;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.nimlib.sdk.avsignalling.model.MemberInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class SignallingService {
    private static final int CODE_UNLOGIN = 401;
    private static final int CODE_NOT_FOUND = 10404;
    private static final int CODE_EXISTS = 10405;
    private static final int CODE_ALREADY_JOINED = 10407;

    /**
     * Channels exist only in this map for the service's lifetime, and nothing reaches other
     * clients.
     */
    private final Map<String, ChannelFullInfo> channels = new HashMap<>();

    public synchronized InvocationFuture<ChannelBaseInfo> queryChannelInfo(String channelName) {
        ChannelFullInfo channel = findByName(channelName);
        return channel == null ? new InvocationFuture<>(CODE_NOT_FOUND, null) : new InvocationFuture<>(200, channel);
    }

    public synchronized InvocationFuture<ChannelBaseInfo> create(ChannelType type, String channelName, String ext) {
        if (findByName(channelName) != null) {
            return new InvocationFuture<>(CODE_EXISTS, null);
        }
        ChannelFullInfo channel = new ChannelFullInfo(UUID.randomUUID().toString(), channelName, type, ext);
        channels.put(channel.getChannelId(), channel);
        return new InvocationFuture<>(200, channel);
    }

    /**
     * customInfo and offlineEnabled are ignored, and joining posts no event to any observer,
     * unlike the SDK, which notifies the channel's other members.
     */
    public synchronized InvocationFuture<ChannelFullInfo> join(String channelId, long uid, String customInfo, boolean offlineEnabled) {
        String account = NIMClient.getService(AuthService.class).getAccount();
        if (account == null) {
            return new InvocationFuture<>(CODE_UNLOGIN, null);
        }
        ChannelFullInfo channel = channels.get(channelId);
        if (channel == null) {
            return new InvocationFuture<>(CODE_NOT_FOUND, null);
        }
        for (MemberInfo member : channel.getMembers()) {
            if (account.equals(member.getAccountId())) {
                return new InvocationFuture<>(CODE_ALREADY_JOINED, null);
            }
        }
        channel.getMembers().add(new MemberInfo(account, uid));
        return new InvocationFuture<>(200, channel);
    }

    /**
     * Not an SDK member: the channel with that id, or null (the SDK internals' query uses it).
     */
    public synchronized ChannelFullInfo findChannel(String channelId) {
        return channels.get(channelId);
    }

    private ChannelFullInfo findByName(String channelName) {
        for (ChannelFullInfo channel : channels.values()) {
            if (TextUtils.equals(channelName, channel.getChannelName())) {
                return channel;
            }
        }
        return null;
    }
}
