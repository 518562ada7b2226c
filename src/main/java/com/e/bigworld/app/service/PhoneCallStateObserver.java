/*
 * A lazily created singleton keeps the list of observers. Each register or unregister call
 * rechecks the list, starting the telephony listener when the first observer arrives and stopping
 * it when the last one leaves. Registering the same observer twice keeps a single entry. Observers
 * receive the raw TelephonyManager call state, ringing or off-hook; idle is filtered out.
 */
package com.e.bigworld.app.service;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.netease.nim.avchatkit.AVChatKit;
import com.netease.nimlib.sdk.Observer;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the call screens when a local phone call rings or is taken, so they can hang up the video
 * call. The phone state is listened to only while some screen observes.
 */
public class PhoneCallStateObserver {
    private static PhoneCallStateObserver instance;

    private final List<Observer<Integer>> autoHangUpObservers = new ArrayList<>();
    private PhoneStateListener phoneStateListener;

    public static synchronized PhoneCallStateObserver getInstance() {
        if (instance == null) {
            instance = new PhoneCallStateObserver();
        }
        return instance;
    }

    public void observeAutoHangUpForLocalPhone(Observer<Integer> observer, boolean register) {
        if (register) {
            if (!autoHangUpObservers.contains(observer)) {
                autoHangUpObservers.add(observer);
            }
        } else {
            autoHangUpObservers.remove(observer);
        }

        // AVChatKit must already hold the application context, which is set at app start.
        TelephonyManager telephonyManager = (TelephonyManager) AVChatKit.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        if (!autoHangUpObservers.isEmpty() && phoneStateListener == null) {
            phoneStateListener = new PhoneStateListener() {
                @Override
                public void onCallStateChanged(int state, String phoneNumber) {
                    if (state == TelephonyManager.CALL_STATE_IDLE) {
                        return;
                    }
                    // A copy is iterated, so an observer may unregister itself inside onEvent
                    // without breaking the loop.
                    for (Observer<Integer> o : new ArrayList<>(autoHangUpObservers)) {
                        o.onEvent(state);
                    }
                }
            };
            // Listening starts here and lasts until the list is empty; a non-null listener field
            // marks that listening is on.
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        } else if (autoHangUpObservers.isEmpty() && phoneStateListener != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            phoneStateListener = null;
        }
    }
}
