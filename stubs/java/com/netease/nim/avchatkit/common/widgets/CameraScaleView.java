// Stand-in for AVChatKit's CameraScaleView: a plain view that reports a vertical drag from where
// the finger went down, as a part of its height (-1..1, up is positive); 0 when released. It draws
// nothing.
package com.netease.nim.avchatkit.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CameraScaleView extends View {
    private volatile double touchPercent;
    private float downY;

    public CameraScaleView(Context context) {
        super(context);
    }

    public CameraScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public double getTouchPercent() {
        return touchPercent;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                touchPercent = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                touchPercent = Math.max(-1, Math.min(1, (downY - event.getY()) / getHeight()));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchPercent = 0;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
