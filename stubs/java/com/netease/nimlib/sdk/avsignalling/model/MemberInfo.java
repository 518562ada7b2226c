// Stand-in for the NIM SDK's MemberInfo: one member of a signalling channel.
package com.netease.nimlib.sdk.avsignalling.model;

import java.io.Serializable;

public class MemberInfo implements Serializable {
    private final String accountId;
    private final long uid;

    public MemberInfo(String accountId, long uid) {
        this.accountId = accountId;
        this.uid = uid;
    }

    public String getAccountId() {
        return accountId;
    }

    public long getUid() {
        return uid;
    }

    @Override
    public String toString() {
        return "MemberInfo{accountId=" + accountId + ", uid=" + uid + "}";
    }
}
