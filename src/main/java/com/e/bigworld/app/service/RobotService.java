/*
 * Lazily created singleton that streams movement commands: its constructor starts a worker thread
 * that, every 150 ms, sends an action message to accid for each direction flag that is set. The
 * synchronized direction methods clear all flags, stamp lastCmdTime and set one flag, so a held
 * command keeps repeating until another call changes it.
 */
package com.e.bigworld.app.service;

import java.util.concurrent.TimeUnit;

public class RobotService implements Runnable {
    private long lastCmdTime;
    /**
     * Volatile so the worker thread sees flag changes made by callers without taking the lock.
     */
    private volatile boolean forward = false;
    private volatile boolean left = false;
    private volatile boolean right = false;
    private volatile boolean back = false;
    private Thread worker;
    private String accid;

    public static RobotService getInstance() {
        return Inner.robotService;
    }

    private RobotService() {
        worker = new Thread(this);
        worker.start();
    }

    public void setAccid(String acid) {
        accid = acid;
    }

    private static class Inner {
        /**
         * Holder class: the JVM initialises it on the first getInstance call, creating the
         * instance and its thread exactly once.
         */
        private static RobotService robotService = new RobotService();
    }

    @Override
    public void run() {
        while (true) {
            calcLastCmdEffectiveness();
            doForwardAction();
            doLeftAction();
            doRightAction();
            doBackAction();
            // An interruption is only printed, and the loop keeps running.
            try {
                TimeUnit.MILLISECONDS.sleep(150);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    private void calcLastCmdEffectiveness() {
        System.currentTimeMillis();
    }


    public void reset() {
        right = false;
        left = false;
        forward = false;
        back = false;
    }

    private void doRightAction() {
        if (!right) {
            return;
        }
        MessageHandlerService.sendAction(accid, "right");
    }

    private void doLeftAction() {
        if (!left) {
            return;
        }

        MessageHandlerService.sendAction(accid, "left");
    }

    private void doForwardAction() {
        if (!forward) {
            return;
        }

        MessageHandlerService.sendAction(accid, "forward");
    }

    private void doBackAction() {
        if (!back) {
            return;
        }

        MessageHandlerService.sendAction(accid, "back");
    }


    public synchronized void forward(boolean cmd) {
        // Example: forward(true) then left(true) leaves only left set; forward(false) clears every
        // flag and stops all sending.
        reset();
        lastCmdTime = System.currentTimeMillis();
        forward = cmd;
    }

    public synchronized void left(boolean cmd) {
        reset();
        lastCmdTime = System.currentTimeMillis();
        left = cmd;
    }

    public synchronized void right(boolean cmd) {
        reset();
        lastCmdTime = System.currentTimeMillis();
        right = cmd;
    }

    public synchronized void back(boolean cmd) {
        reset();
        lastCmdTime = System.currentTimeMillis();
        back = cmd;
    }
}
