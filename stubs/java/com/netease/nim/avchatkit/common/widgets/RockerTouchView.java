// Stand-in for AVChatKit's RockerTouchView: a plain view that reports the touch around its centre,
// as an angle in degrees (0 to the right, counter-clockwise) and the drag distance as a part of
// the radius (0..1); both are 0 when released. It draws nothing.
package com.netease.nim.avchatkit.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RockerTouchView extends View {
    private volatile double angle;
    private volatile double touchPercent;

    public RockerTouchView(Context context) {
        super(context);
    }

    public RockerTouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public double getAngle() {
        return angle;
    }

    public double getTouchPercent() {
        return touchPercent;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                double dx = event.getX() - getWidth() / 2.0;
                double dy = getHeight() / 2.0 - event.getY();
                double radius = Math.min(getWidth(), getHeight()) / 2.0;
                touchPercent = Math.min(1, Math.hypot(dx, dy) / radius);
                angle = (Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchPercent = 0;
                angle = 0;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
