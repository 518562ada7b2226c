/*
 * Produces type-1 joystick entities carrying the attached view's angle and touch percent. Every
 * nonzero reading is sent, while a zero reading is sent once and then suppressed until the reading
 * turns nonzero again.
 */
package com.netease.nim.avchatkit.controll;

import com.netease.nim.avchatkit.common.widgets.RockerTouchView;

public class RockerProvider implements ControlMsgProvider {
    public RockerTouchView rockerTouchView;
    private boolean isPreZero = false;

    private long lastMsgTime;

    public void attachRocker(RockerTouchView rockerTouchView) {
        this.rockerTouchView = rockerTouchView;
    }

    @Override
    public ControlEntity get() {
        // For example, readings 0.5, 0, 0, 0.3 send 0.5 and 0, skip the second 0, then send 0.3.
        if (rockerTouchView.getTouchPercent() == 0 && isPreZero) {
            return null;
        }
        ControlEntity entity = new ControlEntity();
        entity.t = 1;
        entity.d = rockerTouchView.getAngle();
        entity.o = rockerTouchView.getTouchPercent();
        entity.s1 = System.currentTimeMillis();
        entity.s2 = lastMsgTime;
        lastMsgTime = entity.s1;
        if (entity.o == 0) {
            isPreZero = true;
        } else {
            isPreZero = false;
        }
        return entity;
    }

    @Override
    public int getProviderType() {
        return 1;
    }
}
