package com.e.bigworld.app.utils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.event.EventSubscribeServiceObserver;
import com.netease.nimlib.sdk.event.model.Event;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.simple.eventbus.EventBus;

/**
 * Each IM account's presence: online, and busy or free while online. Fed by the presence events
 * the accounts publish (event type 1, values ConstStrs.IM_EVENT_TYPE_BUSY / _FREE) and by this
 * user's own login. A change is posted on "on_refresh_attention_status" with the account.
 */
public class StateManager {
    private static StateManager instance;

    private final Set<String> online = new HashSet<>();
    private final Set<String> busy = new HashSet<>();

    private final Observer<List<Event>> eventObserver = new Observer<List<Event>>() {
        @Override
        public void onEvent(List<Event> events) {
            for (Event event : events) {
                if (event.getEventType() != 1) {
                    continue;
                }
                if (event.getEventValue() == ConstStrs.IM_EVENT_TYPE_BUSY) {
                    setState(event.getPublisherAccount(), true, true);
                } else if (event.getEventValue() == ConstStrs.IM_EVENT_TYPE_FREE) {
                    setState(event.getPublisherAccount(), true, false);
                }
            }
        }
    };

    /**
     * The observer is registered once, when the manager is first used.
     */
    public static synchronized StateManager getInstance() {
        if (instance == null) {
            instance = new StateManager();
            NIMClient.getService(EventSubscribeServiceObserver.class).observeEventChanged(instance.eventObserver, true);
        }
        return instance;
    }

    /**
     * A login makes the account online and free; a logout makes it offline.
     */
    public void changeLoginStatus(String accid, boolean login) {
        setState(accid, login, false);
    }

    public synchronized boolean isOnline(String accid) {
        return online.contains(accid);
    }

    public synchronized boolean isBusy(String accid) {
        return busy.contains(accid);
    }

    private synchronized void setState(String accid, boolean isOnline, boolean isBusy) {
        if (isOnline == isOnline(accid) && isBusy == isBusy(accid)) {
            return;
        }
        if (isOnline) {
            online.add(accid);
        } else {
            online.remove(accid);
        }
        if (isBusy) {
            busy.add(accid);
        } else {
            busy.remove(accid);
        }
        EventBus.getDefault().post(accid, "on_refresh_attention_status");
    }
}
