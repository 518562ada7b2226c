/*
 * Collects providers and turns their current entities into text messages for one account and
 * session type, polling only providers whose type bits overlap the requested mask.
 */
package com.netease.nim.avchatkit.controll;

import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class RobotControlMsgFactory {
    private List<ControlMsgProvider> providers = new ArrayList<>();

    private List<IMMessage> msgCache = new ArrayList<>();

    private String account;

    private SessionTypeEnum sessionType;

    public RobotControlMsgFactory setAccount(String account) {
        this.account = account;
        return this;
    }

    public RobotControlMsgFactory setSessionType(SessionTypeEnum sessionType) {
        this.sessionType = sessionType;
        return this;
    }

    public RobotControlMsgFactory addProviders(ControlMsgProvider provider) {
        // Duplicates are judged by equals and ignored, so each provider is polled at most once per
        // build.
        if (providers.contains(provider)) {
            return this;
        }
        providers.add(provider);
        return this;
    }

    public List<IMMessage> createMsg(int type) {
        // One list object is reused and cleared on every call, so a list returned earlier is
        // overwritten by the next call.
        msgCache.clear();
        for (ControlMsgProvider provider : providers) {
            // This is a bitwise overlap test: mask 3 matches types 1 (1&3=1) and 2 (2&3=2), while
            // mask 4 matches neither.
            if ((provider.getProviderType() & type) != 0) {
                ControlEntity entity = provider.get();
                if (entity != null) {
                    msgCache.add(MessageBuilder.createTextMessage(account, sessionType, entity.toJson()));
                }
            }
        }
        return msgCache;
    }
}
