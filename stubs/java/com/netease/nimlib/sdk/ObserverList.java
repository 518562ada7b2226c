// Part of the NIM SDK stand-in (not an SDK member): the observers of one observe*(…, register)
// stream. Events reach the observers still registered when they run, on the main thread.
package com.netease.nimlib.sdk;

import com.netease.yunxin.base.thread.ThreadUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ObserverList<T> {
    private final List<Observer<T>> observers = new CopyOnWriteArrayList<>();

    public void register(Observer<T> observer, boolean register) {
        if (!register) {
            observers.remove(observer);
        } else if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void post(final T event) {
        ThreadUtils.runOnUiThread(() -> {
            for (Observer<T> observer : observers) {
                if (observers.contains(observer)) {
                    observer.onEvent(event);
                }
            }
        });
    }
}
