/*
 * Draws a white 270° arc in a square centred in the view. Each onDraw advances the arc's start by
 * 30° and schedules the next frame itself while the view is shown. Drawing reuses the one paint
 * and oval, so no objects are created per frame.
 */
package com.e.bigworld.app.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The loading dialog's indicator: an arc that turns while the view is shown.
 */
public class LoadingView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mStartAngle = 0;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The arc fits the smaller side, inset by a full stroke so the round caps stay inside;
        // e.g. a 100×60 view gives size 60, stroke 6 and an oval from (26,6) to (74,54).
        int size = Math.min(getWidth(), getHeight());
        float stroke = size / 10f;
        mPaint.setStrokeWidth(stroke);
        float left = (getWidth() - size) / 2f + stroke;
        float top = (getHeight() - size) / 2f + stroke;
        mOval.set(left, top, left + size - 2 * stroke, top + size - 2 * stroke);
        canvas.drawArc(mOval, mStartAngle, 270, false, mPaint);
        // One 30° step every 60 ms, for as long as the view is on screen.
        mStartAngle = (mStartAngle + 30) % 360;
        if (isShown()) {
            postInvalidateDelayed(60);
        }
    }
}
