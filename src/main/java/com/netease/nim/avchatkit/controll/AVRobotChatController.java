/*
 * Builds a message factory for one account in a P2P session, gives it to a sender, and offers
 * one-shot and periodic sending of provider messages.
 */
package com.netease.nim.avchatkit.controll;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class AVRobotChatController {
    private RobotControlMsgFactory factory;
    private RobotControlSender sender;

    /**
     * Must run first, because the other methods use factory and sender without null checks.
     */
    public AVRobotChatController initByAccount(String account) {
        factory = new RobotControlMsgFactory();
        factory.setAccount(account);
        factory.setSessionType(SessionTypeEnum.P2P);
        sender = new RobotControlSender();
        sender.attachFactory(factory);
        return this;
    }

    public AVRobotChatController addProvider(ControlMsgProvider provider) {
        factory.addProviders(provider);
        return this;
    }

    public void sendPicOnce() {
        sender.sendOnce(4);
    }

    public void startSendControl() {
        // Mask 3 selects providers whose type is 1 or 2, polled every 230 ms.
        sender.sendPeriod(3, 230);
    }

    public void stopControlPeriod() {
        sender.cancelPeriod();
    }
}
