package com.e.bigworld.app.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The robot's joystick: a pad with a knob that follows the finger. While the knob is held away
 * from the centre it reports the direction 1 forward, 2 left, 3 right or 4 back (the numbers of
 * VideoPresenter.direction); in the centre and on release it reports 0. Only changes are
 * reported.
 */
public class RockerTouchView extends View {
    private static final int DIRECTION_NONE = 0;
    private static final int DIRECTION_FORWARD = 1;
    private static final int DIRECTION_LEFT = 2;
    private static final int DIRECTION_RIGHT = 3;
    private static final int DIRECTION_BACK = 4;

    public interface OnDirectionListener {
        void onDirection(int direction);
    }

    private final Paint mPadPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mKnobPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnDirectionListener mListener;
    private int mDirection = DIRECTION_NONE;
    // Knob offset from the centre, in px.
    private float mKnobX;
    private float mKnobY;

    public RockerTouchView(Context context) {
        this(context, null);
    }

    public RockerTouchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RockerTouchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mPadPaint.setColor(Color.parseColor("#50FFFFFF"));
        mKnobPaint.setColor(Color.parseColor("#C8FFFFFF"));
    }

    public void setOnDirectionListener(OnDirectionListener listener) {
        this.mListener = listener;
    }

    private float padRadius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawCircle(cx, cy, padRadius(), mPadPaint);
        canvas.drawCircle(cx + mKnobX, cy + mKnobY, padRadius() / 3, mKnobPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                moveKnob(event.getX() - getWidth() / 2f, event.getY() - getHeight() / 2f);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mKnobX = 0;
                mKnobY = 0;
                setDirection(DIRECTION_NONE);
                invalidate();
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * The knob stays inside the pad. Within a third of the pad's radius it counts as centred;
     * further out the larger of the two offsets picks the direction.
     */
    private void moveKnob(float dx, float dy) {
        float radius = padRadius();
        double distance = Math.hypot(dx, dy);
        if (distance > radius) {
            dx = (float) (dx * radius / distance);
            dy = (float) (dy * radius / distance);
        }
        mKnobX = dx;
        mKnobY = dy;
        if (distance < radius / 3) {
            setDirection(DIRECTION_NONE);
        } else if (Math.abs(dy) >= Math.abs(dx)) {
            setDirection(dy < 0 ? DIRECTION_FORWARD : DIRECTION_BACK);
        } else {
            setDirection(dx < 0 ? DIRECTION_LEFT : DIRECTION_RIGHT);
        }
        invalidate();
    }

    private void setDirection(int direction) {
        if (direction == mDirection) {
            return;
        }
        mDirection = direction;
        if (mListener != null) {
            mListener.onDirection(direction);
        }
    }
}
