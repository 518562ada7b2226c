// Stand-in for the NIM SDK's Event: a presence event (type, value, expiry in seconds) and its
// publisher, which the service stamps when the event is published.
package com.netease.nimlib.sdk.event.model;

public class Event {
    private final int eventType;
    private final int eventValue;
    private final long expiry;
    private boolean broadcastOnlineOnly;
    private String publisherAccount;

    public Event(int eventType, int eventValue, long expiry) {
        this.eventType = eventType;
        this.eventValue = eventValue;
        this.expiry = expiry;
    }

    public int getEventType() {
        return eventType;
    }

    public int getEventValue() {
        return eventValue;
    }

    public String getPublisherAccount() {
        return publisherAccount;
    }

    /**
     * Not an SDK member: set by the service on publishing.
     */
    public void setPublisherAccount(String publisherAccount) {
        this.publisherAccount = publisherAccount;
    }

    public void setBroadcastOnlineOnly(boolean broadcastOnlineOnly) {
        this.broadcastOnlineOnly = broadcastOnlineOnly;
    }

    @Override
    public String toString() {
        return "Event{type=" + eventType + ", value=" + eventValue + ", expiry=" + expiry
                + ", publisher=" + publisherAccount + "}";
    }
}
