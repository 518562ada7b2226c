/*
 * Produces type-2 camera scale entities from the attached view's touch percentage and suppresses
 * repeats, so a value is sent only when it changes.
 */
package com.netease.nim.avchatkit.controll;

import com.netease.nim.avchatkit.common.widgets.CameraScaleView;

public class CameraProvider implements ControlMsgProvider {
    public CameraScaleView rockerTouchView;

    private long lastMsgTime;

    private double lastO;

    public void attachRocker(CameraScaleView rockerTouchView) {
        this.rockerTouchView = rockerTouchView;
    }

    @Override
    public ControlEntity get() {
        double current = rockerTouchView.getTouchPercent();
        // This compares exact doubles with the last sent value, and an unchanged reading gives
        // null, which the factory skips. Since lastO starts at 0.0, an initial reading of 0 is
        // never sent.
        if (current == lastO) {
            return null;
        }
        ControlEntity entity = new ControlEntity();
        entity.t = 2;
        entity.d = -1;
        entity.o = rockerTouchView.getTouchPercent();
        entity.s1 = System.currentTimeMillis();
        // s2 holds the previous entity's s1, or 0 on the first send.
        entity.s2 = lastMsgTime;
        lastMsgTime = entity.s1;
        lastO = entity.o;
        return entity;
    }

    @Override
    public int getProviderType() {
        return 2;
    }
}
