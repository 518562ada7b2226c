/*
 * Sends factory-built messages through the NIM MsgService, either once or repeatedly on a
 * java.util.Timer, and attachFactory must be called first. The timer is created lazily and
 * discarded on cancel. Timer tasks call createMsg on the timer thread, while sendOnce calls it on
 * the caller's thread, and both read the factory's single shared message list.
 */
package com.netease.nim.avchatkit.controll;

import android.util.Log;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class RobotControlSender {

    private Timer timer;

    private RobotControlMsgFactory factory;

    public void attachFactory(RobotControlMsgFactory factory) {
        this.factory = factory;
    }

    public void sendOnce(int type) {
        sendOnce(factory.createMsg(type));
    }

    public void sendPeriod(final int type, long period) {
        if (timer == null) {
            timer = new Timer();
        }
        // Each call adds another task to the same timer, with the first run immediately and then
        // one run every period ms. Calling it twice without cancelPeriod leaves two tasks polling
        // the providers.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                List<IMMessage> msgs = factory.createMsg(type);
                if (msgs != null && msgs.size() > 0) {
                    for (IMMessage msg : msgs) {
                        Log.d("testSend", "sendMsg : " + msg.getContent());
                        NIMClient.getService(MsgService.class).sendMessage(msg, false);
                    }
                }
            }
        }, 0, period);
    }

    public void cancelPeriod() {
        if (timer != null) {
            timer.cancel();
            // a cancelled Timer cannot be reused, so sendPeriod creates a new one
            timer = null;
        }
    }

    private void sendOnce(List<IMMessage> msgs) {
        if (msgs != null && msgs.size() > 0) {
            for (IMMessage msg : msgs) {
                Log.d("testSendOnce", "once : " + msg.getContent());
                NIMClient.getService(MsgService.class).sendMessage(msg, false);
            }
        }
    }
}
