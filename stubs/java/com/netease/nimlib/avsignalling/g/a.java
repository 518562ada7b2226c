// Stand-in for an obfuscated NIM SDK internal (com.netease.nimlib.avsignalling.g.a): hands a
// member-update event to the signalling member-update observers.
package com.netease.nimlib.avsignalling.g;

import com.netease.nimlib.sdk.ObserverList;
import com.netease.nimlib.sdk.avsignalling.event.MemberUpdateEvent;

public class a {
    public static final ObserverList<MemberUpdateEvent> memberUpdateObservers = new ObserverList<>();

    public static void a(MemberUpdateEvent event) {
        memberUpdateObservers.post(event);
    }
}
