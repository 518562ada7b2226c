/*
 * A SurfaceView on a transparent, top-most surface that draws a vertical bar bitmap with a ball
 * bitmap on it, and moves the ball to follow the touch. init reads the screen density and sizes
 * both bitmaps from it, then puts the ball at the bottom of the bar. onTouchEvent clamps the touch
 * y into the bar, stores it and calls redraw, which locks the holder's canvas, clears it and draws
 * the bar and then the ball. isHide switches redraw to clearing only and stops touches from moving
 * the ball, and the surface callbacks redraw whenever the surface is created or resized.
 */
package com.e.bigworld.app.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.e.bigworld.R;

/**
 * Describe  垂直滑块控件
 */

public class AppVerticalSeekBar extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * When true, redraw only clears the surface, and touches push nextDraw forward without moving
     * the ball.
     */
    private boolean isHide = false;
    SurfaceHolder holder;
    Bitmap stickBar = null;//两图片
    Bitmap stickBall = null;
    Paint paint;
    /**
     * Each constructor overwrites this, so it refers to the most recently created seek bar until
     * that one leaves its window.
     */
    public static AppVerticalSeekBar instance;  // 本身对象
    /**
     * The ball's x stays 0, so it is drawn flush with the bar's left edge; y is the ball's top in
     * pixels.
     */
    private float stickBallPointX = 0;   // 滚球的x,y坐标
    private float stickBallPointY = 100;
    private float stickBarPointX = 0;       //滚柱位置
    private float stickBarPointY = 0;
    float y;
    /**
     * Event time in milliseconds; ACTION_MOVE events earlier than this are dropped.
     */
    long nextDraw;//下次响应移动的时间
    /**
     * Both sizes are in pixels, converted from dp in init.
     */
    int stickBar_height;//滚柱的高度
    int stickBall_width;//滚球的直径
    double dimension = 0; //屏幕物理尺寸
    float scale;//屏幕密度
    Context context;

    public AppVerticalSeekBar(Context context) { // 构造方法
        super(context);
        instance = this;
        this.context = context;
        init();
    }

    public AppVerticalSeekBar(Context context, AttributeSet attributeSet) { // 构造方法
        super(context, attributeSet);
        instance = this;
        this.context = context;
        init();
    }

    //dp转像素
    public int dip2px(float dpValue) {
        // Rounds to the nearest pixel, e.g. 180dp at scale 3 gives 540.5, which truncates to 540.
        return (int) (scale * dpValue + 0.5f);
    }

    //像素转dp
    public int px2dip(float pxValue) {
        return (int) (pxValue / scale + 0.5f);
    }

    //获取屏幕物理尺寸
    public void getDisplayMetrics() {
        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
        //1.获取密度
        DisplayMetrics dm = context.getApplicationContext().getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The density comes from the view's context, while the pixel counts come from the
        // application context.
        scale = metrics.density;
        //2.获取屏幕物理尺寸
        double diagonalPixels = Math.sqrt(Math.pow(width, 2) + Math.pow(height, 2));
        double dotsPerInch = dm.density * 160;
        dimension = diagonalPixels / dotsPerInch;
    }

    public void init() {             // 初始化

        holder = this.getHolder();
        holder.addCallback(this);//SurfaceHolder.Callback监听者
        // This must run before the dip2px calls, because with scale still 0 every converted size
        // would be 0.
        getDisplayMetrics();
        paint = new Paint();
        paint.setAlpha(255);
        paint.setAntiAlias(true); // 去除锯齿
        this.setFocusable(true);// 设置可获得焦点
        this.setFocusableInTouchMode(true);// 设置可通过触摸获得焦点
        this.setZOrderOnTop(true);// 使SurfaceView放到顶层
        this.stickBar_height = this.dip2px(180);
        this.stickBall_width = this.dip2px(40);
        //设置滚球的初始位置
        stickBallPointY = stickBar_height - stickBall_width;
        holder.setFormat(PixelFormat.TRANSPARENT);// 使窗口支持透明度
        Bitmap temp = BitmapFactory.decodeResource(getResources(), R.drawable.ver_bar);
        stickBall = BitmapFactory.decodeResource(getResources(), R.drawable.ball_bar);
        stickBar = Bitmap.createScaledBitmap(temp, stickBall_width, stickBar_height, true);//缩小滚柱
        // temp is reused to hold the unscaled ball before it is scaled to a square of the bar's
        // width.
        temp = stickBall;
        stickBall = Bitmap.createScaledBitmap(temp, stickBall_width, stickBall_width, true);//缩小滚球
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {//重写触摸方法
        try {
            if (isHide == false) {
                // Moves that come before nextDraw are skipped; the touch thread never waits.
                if (event.getAction() == MotionEvent.ACTION_MOVE && event.getEventTime() < nextDraw) return true;
                y = event.getY();
                if (y < 0) y = 0;
                // Keeps the whole ball on the bar, e.g. a touch at y=500 becomes 420 when the bar
                // is 540 and the ball 120.
                if (y > stickBar_height - stickBall_width) y = stickBar_height - stickBall_width;
                stickBallPointY = y;
                redraw();//重绘屏幕
                // Exceptions are ignored, and the event is always reported as handled.
                nextDraw = event.getEventTime() + 70;//减轻响应频率
            } else {
                //状态为隐藏时，延长间隔，增加按钮响应稳定性
                nextDraw = event.getEventTime() + 200;
            }
        } catch (Exception e) {
        }
        return true;
    }

    /**
     * Synchronized so that two callers cannot interleave their lockCanvas and unlockCanvasAndPost
     * pairs.
     */
    synchronized public void redraw() {
        Canvas c = null;
        try {
            if (isHide == false) {
                // lockCanvas returns null while the surface does not exist; the
                // NullPointerException that follows is swallowed, and finally skips the unlock.
                c = holder.lockCanvas();
                // CLEAR wipes the previous frame, because the surface is transparent and would
                // otherwise keep old ball positions.
                c.drawColor(Color.TRANSPARENT, android.graphics.PorterDuff.Mode.CLEAR);
                c.drawBitmap(stickBar, stickBarPointX, stickBarPointY, paint);// 绘制滚柱
                c.drawBitmap(stickBall, stickBallPointX, stickBallPointY, paint);// 绘制滚球
            } else {
                c = holder.lockCanvas();
                c.drawColor(Color.TRANSPARENT, android.graphics.PorterDuff.Mode.CLEAR);
            }
        } catch (Exception e) {
        } finally {
            if (c != null)
                holder.unlockCanvasAndPost(c);
        }
    }

    //自己写隐藏接口，让此组件隐藏
    public void isHide(boolean opt) {
        // Redraws at once, so hiding clears the surface without waiting for a touch.
        this.isHide = opt;
        this.redraw();
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        redraw();
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears the shared reference only if no newer seek bar has replaced it.
        if (instance == this) instance = null;
    }

    public void surfaceCreated(SurfaceHolder holder) {
        // Sets the transparent format again before the first draw on the new surface.
        holder.setFormat(PixelFormat.TRANSPARENT);
        redraw();
    }
}
