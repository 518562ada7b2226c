/*
 * Shares one lazily created player whose field holds at most one ToneGenerator, opened on the
 * voice-call stream at full volume. Every public method synchronizes, so play() and stop() from
 * different threads cannot interleave.
 */
package com.e.bigworld.app.utils.sound;

import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * Plays the call tones: the ring repeats until stop().
 */
public class AVChatSoundPlayer {

    public enum RingerTypeEnum {
        RING,
    }

    private static AVChatSoundPlayer instance;
    private ToneGenerator toneGenerator;

    public static synchronized AVChatSoundPlayer instance() {
        if (instance == null) {
            instance = new AVChatSoundPlayer();
        }
        return instance;
    }

    public synchronized void play(RingerTypeEnum type) {
        // Releases any previous generator first, so repeated play() calls never leave an old one
        // running.
        stop();
        toneGenerator = new ToneGenerator(AudioManager.STREAM_VOICE_CALL, ToneGenerator.MAX_VOLUME);
        switch (type) {
            case RING:
                toneGenerator.startTone(ToneGenerator.TONE_SUP_RINGTONE);
                break;
        }
    }

    public synchronized void stop() {
        if (toneGenerator != null) {
            toneGenerator.stopTone();
            toneGenerator.release();
            toneGenerator = null;
        }
    }
}
