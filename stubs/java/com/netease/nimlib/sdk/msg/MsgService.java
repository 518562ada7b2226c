// Stand-in for the NIM SDK's MsgService: every sent message is kept (NimPeer.sentMessages reads
// them) and printed to System.out.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class MsgService {
    private final List<IMMessage> sent = new ArrayList<>();

    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        synchronized (sent) {
            sent.add(message);
        }
        System.out.println("NIM sendMessage: " + message);
        return new InvocationFuture<>(200, null);
    }

    /**
     * Not an SDK member: the messages sent so far, oldest first.
     */
    public List<IMMessage> getSentMessages() {
        synchronized (sent) {
            return new ArrayList<>(sent);
        }
    }
}
