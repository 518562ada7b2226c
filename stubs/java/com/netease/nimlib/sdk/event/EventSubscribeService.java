// Stand-in for the NIM SDK's EventSubscribeService: keeps each publisher's latest event per type and
// the subscriptions in memory; a published event of a subscribed publisher goes to the
// EventSubscribeServiceObserver observers.
package com.netease.nimlib.sdk.event;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.event.model.Event;
import com.netease.nimlib.sdk.event.model.EventSubscribeRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EventSubscribeService {
    private static final int CODE_UNLOGIN = 401;

    private final Map<String, Event> latest = new HashMap<>();
    private final Map<Integer, Set<String>> subscriptions = new HashMap<>();

    /**
     * Publishes as the logged-in account; fails when no one is logged in.
     */
    public InvocationFuture<Event> publishEvent(Event event) {
        String account = NIMClient.getService(AuthService.class).getAccount();
        if (account == null) {
            return new InvocationFuture<>(CODE_UNLOGIN, null);
        }
        event.setPublisherAccount(account);
        publish(event);
        return new InvocationFuture<>(200, event);
    }

    /**
     * Not an SDK member: takes an event whose publisher is set (NimPeer publishes through it).
     */
    public synchronized void publish(Event event) {
        latest.put(event.getPublisherAccount() + "/" + event.getEventType(), event);
        Set<String> publishers = subscriptions.get(event.getEventType());
        if (publishers != null && publishers.contains(event.getPublisherAccount())) {
            NIMClient.getService(EventSubscribeServiceObserver.class).eventChanged.post(Collections.singletonList(event));
        }
    }

    /**
     * Not an SDK member: the latest event of that publisher and type, or null.
     */
    public synchronized Event getLatestEvent(String account, int eventType) {
        return latest.get(account + "/" + eventType);
    }

    /**
     * The result lists the publishers that could not be subscribed (none here). With
     * syncCurrentValue the publishers' current events are delivered at once.
     */
    public synchronized InvocationFuture<List<String>> subscribeEvent(EventSubscribeRequest request) {
        Set<String> publishers = subscriptions.get(request.getEventType());
        if (publishers == null) {
            publishers = new HashSet<>();
            subscriptions.put(request.getEventType(), publishers);
        }
        publishers.addAll(request.getPublishers());
        if (request.isSyncCurrentValue()) {
            List<Event> current = new ArrayList<>();
            for (String publisher : request.getPublishers()) {
                Event event = latest.get(publisher + "/" + request.getEventType());
                if (event != null) {
                    current.add(event);
                }
            }
            if (!current.isEmpty()) {
                NIMClient.getService(EventSubscribeServiceObserver.class).eventChanged.post(current);
            }
        }
        return new InvocationFuture<>(200, new ArrayList<>());
    }

    /**
     * Without publishers, drops every subscription of the type.
     */
    public synchronized InvocationFuture<Void> batchUnSubscribeEvent(EventSubscribeRequest request) {
        Set<String> publishers = subscriptions.get(request.getEventType());
        if (publishers != null) {
            if (request.getPublishers() == null) {
                publishers.clear();
            } else {
                publishers.removeAll(request.getPublishers());
            }
        }
        return new InvocationFuture<>(200, null);
    }
}
