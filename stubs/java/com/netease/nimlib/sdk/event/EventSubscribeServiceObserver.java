// Stand-in for the NIM SDK's EventSubscribeServiceObserver: observers of subscribed presence events.
package com.netease.nimlib.sdk.event;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ObserverList;
import com.netease.nimlib.sdk.event.model.Event;

import java.util.List;

public class EventSubscribeServiceObserver {
    public final ObserverList<List<Event>> eventChanged = new ObserverList<>();

    public void observeEventChanged(Observer<List<Event>> observer, boolean register) {
        eventChanged.register(observer, register);
    }
}
