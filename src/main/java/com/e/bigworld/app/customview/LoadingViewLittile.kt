/*
 * Draws a spinner of twelve rounded bars in a square view, tinted by a sweep gradient that fades
 * from transparent to opaque gray. ensureEveryThing renders the gradient disc and the white bars
 * once into bitmaps after measurement. onDraw rotates the gradient bitmap by the frame count,
 * multiplies the bar bitmap over it, then schedules the next frame 60 ms later.
 */
package com.e.bigworld.app.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View

class LoadingViewLittile @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    /**
     * These are fractions of the side: a 100 px view gives bars 7.4 px wide and about 27.8 px
     * long.
     */
    private val lineWidthPercent = 0.074
    private var lineWidth: Float = 0F
    private var lineHeight: Float = 0F
    private val lineHeightPercent = 0.27771428571428575
    private val lineNums = 12 //线的数量
    /**
     * Both entries use the same gray, with index 0 at zero alpha and index 1 at full alpha.
     */
    private val lineColor = IntArray(2) { if (it == 0) Color.parseColor("#008E8E93") else Color.parseColor("#ff8E8E93") }
    private val stepAngle: Float = 360F / lineNums
    private val gradientPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var rect = Rect() //测量区域
    private var linePaths = Array(lineNums) { Path() }

    private val xfermode =
        PorterDuffXfermode(PorterDuff.Mode.MULTIPLY)
    private val rotateMatrix = Matrix()
    private var frameCount = 0 //累计，为了让角度旋转

    init {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)//转变为软加速
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val measureWidth = MeasureSpec.getSize(widthMeasureSpec)
        val measureHeight = MeasureSpec.getSize(heightMeasureSpec)
        // The measure mode is ignored, and the smaller spec size is used for both sides.
        val size = minOf(measureWidth, measureHeight)
        setMeasuredDimension(size, size)
        lineWidth = (lineWidthPercent * measuredWidth).toFloat()
        lineHeight = (lineHeightPercent * measuredHeight).toFloat()
    }

    override fun onDraw(canvas: Canvas?) {
        setLayerType(View.LAYER_TYPE_HARDWARE, linePaint)//转变为硬件加速
        if (!ensureEveryThing()) return
        gradientBitmap?.let {
            linesBitmap?.let {
                // The angle is frameCount × 30 + 15 degrees about the centre, so frame 2 turns the
                // gradient 75 degrees and it steps one bar per frame.
                rotateMatrix.setRotate(frameCount * stepAngle + (stepAngle / 2), rect.exactCenterX(), rect.exactCenterY())
                canvas?.drawBitmap(gradientBitmap!!, rotateMatrix, gradientPaint)
                // MULTIPLY keeps the gradient only under the opaque white bars and clears it
                // elsewhere, and the xfermode is then reset on the shared paint.
                linePaint.xfermode = xfermode
                canvas?.drawBitmap(linesBitmap!!, rect, rect, linePaint)
                linePaint.xfermode = null
                frameCount++
                postInvalidateDelayed(60)//强制重绘，同时添加一个延长时间
            }
        }
    }


    private var gradientBitmap: Bitmap? = null
    private var linesBitmap: Bitmap? = null

    /**
     * 保证所有对象都创建完毕
     */
    private fun ensureEveryThing(): Boolean {
        // Without a size, nothing is drawn and no further redraw is scheduled.
        if (measuredWidth == 0 || measuredHeight == 0) return false
        if (rect.isEmpty) {
            rect.set(0, 0, measuredWidth, measuredHeight)
        }
        // Each bitmap is built on the first sized call and reused on later frames.
        gradientBitmap = gradientBitmap ?: paintGradient()
        linesBitmap = linesBitmap ?: paintLines()
        return true
    }

    /**
     * Positions 0 and 1 spread the two colors over one full turn around the centre.
     */
    private fun initPaint() {
        //画笔准备
        gradientPaint.shader = SweepGradient(
            rect.exactCenterX(),
            rect.exactCenterY(),
            lineColor,
            FloatArray(2) { it.toFloat() })
        linePaint.color = Color.WHITE
    }

    /**
     * 初始化有效路径
     */
    private fun ensureValidPath() {
        // Checking the first path is enough because all twelve are filled together below.
        if (linePaths.first().isEmpty.not()) return//如果不为空，保持一个存在即可
        val left = rect.exactCenterX() - (lineWidth / 2)
        val top = lineWidth / 2
        linePaths.first().apply {
            this.moveTo(left, top)
            // Half-circle caps of diameter lineWidth at both ends make each bar a capsule from y 0
            // to lineHeight.
            this.arcTo(RectF(left, 0F, left + lineWidth, lineWidth), 180F, 180F, true)//关于这个圆的上半月形
            this.lineTo(left + lineWidth, lineHeight - (lineWidth / 2))
            this.arcTo(
                RectF(left, lineHeight - lineWidth, left + lineWidth, lineHeight),
                0F,
                180F,
                true
            )//关于这个圆的下半月形
            this.lineTo(left, top)
            val matrix = Matrix()
            // Paths 1 to 11 receive the first bar rotated by 30, 60 and so on up to 330 degrees.
            linePaths.filterIndexed { i, _ -> i > 0 }
                .forEachIndexed { index, path ->
                    matrix.setRotate((index + 1) * stepAngle, rect.exactCenterX(), rect.exactCenterY())
                    this.transform(matrix, path)
                }
        }
    }

    /**
     * 绘制渐变bitmap
     */
    private fun paintGradient(): Bitmap {
        initPaint()
        val bitmap = Bitmap.createBitmap(
            rect.width(),
            rect.height(),
            Bitmap.Config.ARGB_8888
        )
        bitmap.eraseColor(Color.TRANSPARENT)
        val gradientCanvas = Canvas(bitmap)
        // The radius is half the side, so the disc fills the bitmap.
        gradientCanvas.drawCircle(
            rect.exactCenterX(),
            rect.exactCenterY(),
            rect.exactCenterX(),
            gradientPaint
        )
        return bitmap
    }

    /**
     * 绘制线
     */
    private fun paintLines(): Bitmap {
        initPaint()
        ensureValidPath()
        val bitmap = Bitmap.createBitmap(
            rect.width(),
            rect.height(),
            Bitmap.Config.ARGB_8888
        )
        bitmap.eraseColor(Color.TRANSPARENT)
        //使用bitmap让canvas不要再draw方法里面进行画图
        val linesCanvas = Canvas(bitmap)
        linePaths.forEach {
            linesCanvas.drawPath(it, linePaint)
        }
        return bitmap
    }

}
