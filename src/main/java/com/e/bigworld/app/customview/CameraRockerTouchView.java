/*
 * A View that draws a vertical control pad: a rounded outline with a background, an up and a down
 * arrow, and a camera icon inside a translucent circle. While the pad is not touched, each onDraw
 * anchors it faintly 50dp above the bottom edge, centred horizontally in landscape and against the
 * right edge in portrait. A touch-down moves the pad to the finger, clamped so the pad fits in the
 * view. Moves then slide the icon vertically inside the pad, and lifting or cancelling the touch
 * sends it back to the resting anchor. vcenterPoint (the pad centre) and bmpPoint (the icon
 * centre) are the shared state that the touch handlers set and onDraw reads.
 */
package com.e.bigworld.app.customview;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.e.bigworld.R;
import com.jess.arms.utils.DeviceUtils;

public class CameraRockerTouchView extends View {

    /**
     * The pad size is in pixels, not dp, so it looks different in size on screens of different
     * density.
     */
    private int contentWidth = 200;
    private int contentHeight = 380;

    private Paint mCameraPaint;
    private Drawable bg;
    private Bitmap bitmapArrow;
    private int cameraW = 0;//视频头宽度
    private int cameraH = 0;//视频头高度
    private int arrowW = 0;//箭头宽度
    private int arrowH = 0;//箭头高度
    private Point vcenterPoint;
    private Point bmpPoint;
    private RectF rfDstCamera;
    private Rect rfSrcCamera;
    private Bitmap bitmapCamera;
    private RectF roundRect;

    private int orientation = Configuration.ORIENTATION_PORTRAIT;

    private Paint mCirclePaint;
    private boolean isTouching = false;// 确定当前是否是按住不放处于移动状态
    private Paint mPaint;

    public CameraRockerTouchView(Context context) {
        super(context);
        init(null, 0);
    }

    public CameraRockerTouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public CameraRockerTouchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        DeviceUtils.dpToPixel(getContext(), 200);
        // camera_src is used only if it is a BitmapDrawable; otherwise the icon size stays 0,
        // nothing is drawn for it, and the circle's radius is 0.
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CameraRockerTouchView, defStyle, 0);
        Drawable cameraDrawable = a.getDrawable(R.styleable.CameraRockerTouchView_camera_src);
        if (cameraDrawable != null && cameraDrawable instanceof BitmapDrawable) {
            bitmapCamera = ((BitmapDrawable) cameraDrawable).getBitmap();
            if (bitmapCamera != null) {
                cameraW = bitmapCamera.getWidth();
                cameraH = bitmapCamera.getHeight();
            }
        }
        bg = getResources().getDrawable(R.drawable.shape_robot_camera_ctl);

        Drawable arrow = getResources().getDrawable(R.drawable.icon_ctl_up);
        if (arrow != null && arrow instanceof BitmapDrawable) {
            bitmapArrow = ((BitmapDrawable) arrow).getBitmap();
            if (bitmapArrow != null) {
                arrowW = bitmapArrow.getWidth();
                arrowH = bitmapArrow.getHeight();
            }
        }

        a.recycle();
        mCameraPaint = new Paint();
        mCameraPaint.setAntiAlias(true);
        mCameraPaint.setFilterBitmap(true);

        mCirclePaint = new Paint();
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setColor(Color.parseColor("#50FFFFFF"));

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(3);
        mPaint.setAlpha(200);
        mPaint.setStyle(Paint.Style.STROKE);
        rfSrcCamera = new Rect();
        rfDstCamera = new RectF();
        roundRect = new RectF();
        vcenterPoint = new Point();
        bmpPoint = new Point();
    }

    /**
     * The circle alpha is fixed at 100, which replaces the alpha in its colour from the first draw
     * on.
     */
    private void setPaintAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        mCirclePaint.setAlpha(100);
        mCameraPaint.setAlpha(alpha);
    }

    private void getOrientation() {
        orientation = getResources().getConfiguration().orientation;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        getOrientation();
        // Both sizes ignore the spec mode, so the view takes all offered space, padding included.
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);
        int realWidthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int realHeightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        setMeasuredDimension(realWidthSpec, realHeightSpec);
    }

    private int measureWidth(int widthMeasureSpec) {
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        return width;
    }

    private int measureHeight(int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        return height;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The resting state recomputes both centres on every draw, which discards the last touch
        // position.
        if (!isTouching) {
            setPaintAlpha(30);
            int ccx = getWidth() / 2;
            int ccy = getHeight() / 2;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // Example: with a height of 1000, 50dp = 150px at density 3 and a half pad height
                // of 190, the centre y is 660.
                ccy = (int) (getHeight() - DeviceUtils.dpToPixel(getContext(), 50) - contentHeight / 2);
                bmpPoint.set(ccx, ccy);
                vcenterPoint.set(ccx, ccy);
            } else {
                // Puts the pad's right edge on the view's right edge, e.g. width 1080 gives a
                // centre x of 980.
                ccx = getWidth() - contentWidth / 2;
                ccy = (int) (getHeight() - DeviceUtils.dpToPixel(getContext(), 50) - contentHeight / 2);
                bmpPoint.set(ccx, ccy);
                vcenterPoint.set(ccx, ccy);
            }
        } else {
            setPaintAlpha(255);
        }
        if (bg != null) {
            bg.setBounds(vcenterPoint.x - contentWidth / 2
                    , vcenterPoint.y - contentHeight / 2
                    , vcenterPoint.x + contentWidth / 2
                    , vcenterPoint.y + contentHeight / 2);
            bg.setAlpha(80);
            bg.draw(canvas);
        }
        // The whole bitmap is drawn at its own pixel size, centred on bmpPoint.
        rfSrcCamera.set(0, 0, cameraW, cameraH);
        rfDstCamera.set(bmpPoint.x - cameraW / 2
                , bmpPoint.y - cameraH / 2
                , bmpPoint.x + cameraW / 2
                , bmpPoint.y + cameraH / 2);
        if (bitmapCamera != null) {
            canvas.drawBitmap(bitmapCamera, rfSrcCamera, rfDstCamera, mCameraPaint);
        }

        // The radius is the icon's larger side, so the circle's diameter is twice that side.
        float radius = Math.max(cameraW, cameraH);
        canvas.drawCircle(bmpPoint.x, bmpPoint.y, radius, mCirclePaint);

        roundRect.set(vcenterPoint.x - contentWidth / 2
                , vcenterPoint.y - contentHeight / 2
                , vcenterPoint.x + contentWidth / 2
                , vcenterPoint.y + contentHeight / 2);
        // A corner radius of 100 is half the 200px pad width, so the top and bottom ends are full
        // semicircles.
        canvas.drawRoundRect(roundRect, 100, 100, mPaint);

        // The up arrow sits 50px below the pad's top, at its own pixel size.
        RectF rectfArrow = new RectF(vcenterPoint.x - arrowW / 2
                , vcenterPoint.y - contentHeight / 2 + 50
                , vcenterPoint.x + arrowW / 2
                , vcenterPoint.y - contentHeight / 2 + arrowH + 50);
        canvas.drawBitmap(bitmapArrow, null, rectfArrow, mPaint);
        Matrix matrix = new Matrix();
        // The translate puts the arrow's top 50px above the pad bottom, and the 180° turn about a
        // point half an arrow height higher flips it; it ends up spanning from arrowH + 50 to 2 *
        // arrowH + 50 px above the pad bottom.
        matrix.postTranslate(vcenterPoint.x - arrowW / 2
                , vcenterPoint.y + contentHeight / 2 - 50);
        matrix.postRotate(180, vcenterPoint.x, vcenterPoint.y + contentHeight / 2 - 50 - arrowH / 2);
        canvas.drawBitmap(bitmapArrow, matrix, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The action is not masked, so secondary-pointer events reach the default branch and are
        // ignored.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isTouching = true;
                int downX = (int) event.getX();
                int downY = (int) event.getY();
                bmpPoint.set(downX, downY);
                vcenterPoint.set(downX, downY);
                // Replaces the raw position just set with one clamped so the whole pad stays
                // inside the view.
                checkTouchDownPoint(event);
                break;
            case MotionEvent.ACTION_MOVE:
                updateMoveStatus(event);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // invalidate is needed here because onDraw re-anchors the pad only while
                // isTouching is false.
                isTouching = false;
                invalidate();
                break;
            default:
                break;
        }
        return true;
    }

    private void checkTouchDownPoint(MotionEvent event) {

        int x = (int) event.getX();
        int y = (int) event.getY();

        // Example: width 1080 with a half pad width of 100 limits x to 100–980; y is limited the
        // same way with 190.
        if (x > getWidth() - this.contentWidth / 2) {
            x = getWidth() - this.contentWidth / 2;
        }
        if (x < this.contentWidth / 2) {
            x = this.contentWidth / 2;
        }
        if (y > getHeight() - this.contentHeight / 2) {
            y = getHeight() - this.contentHeight / 2;
        }
        if (y < this.contentHeight / 2) {
            y = this.contentHeight / 2;
        }
        bmpPoint.set(x, y);
        vcenterPoint.set(x, y);
    }


    private void updateMoveStatus(MotionEvent event) {
        int ccx = (int) event.getX();
        int ccy = (int) event.getY();
        // x stays on the pad's centre line, so dragging moves the icon only vertically.
        ccx = vcenterPoint.x;
        ccy = (int) event.getY();
        float radius = Math.max(cameraW, cameraH);
        // Keeps the icon's circle inside the pad, e.g. with a radius of 40 the icon's y stays
        // within 150px of the pad centre.
        if (ccy > vcenterPoint.y + contentHeight / 2 - radius) {
            ccy = (int) (vcenterPoint.y + contentHeight / 2 - radius);
        }
        if (ccy < vcenterPoint.y - contentHeight / 2 + radius) {
            ccy = (int) (vcenterPoint.y - contentHeight / 2 + radius);
        }
        bmpPoint.set(ccx, ccy);
        invalidate();
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        // The new orientation takes effect at the next resting draw.
        orientation = newConfig.orientation;
    }
}
