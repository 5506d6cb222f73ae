/*
 * Draws a horizontal pill-shaped bar: a track, a filled segment from the left edge to progress,
 * and a point bitmap centered on the segment's end. onMeasure stores the width, height and corner
 * radius that the draw methods read. startAnimation must therefore run after layout, or its end
 * value comes from a zero width. startAnimation drives progress up from 0 with a decelerating
 * ValueAnimator and invalidates on every frame, so onDraw repaints the track, the bar and the
 * point in that order.
 */
package com.solrito.xcloud.app.weight.view

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.solrito.xcloud.app.R
import kotlin.math.min

class HorizontalProgressView : View {
    /**
     * 默认画笔
     */
    private var defPaint: Paint? = null

    /**
     * 开始画笔
     */
    private var startPaint: Paint? = null

    /**
     * view 宽高
     */
    private var measuredWidth = 0
    private var measuredHeight = 0
    /**
     * Vertical inset shared by the track and bar rects, which span from padding to measuredHeight
     * - padding.
     */
    private val padding = 10 // 上下填充
    /**
     * Copied into both paints only by initPaints during construction.
     */
    private var strokeWidth = 4 // 画笔宽度
    /**
     * Read when startAnimation builds its animator, so setDuration must be called before that to
     * take effect.
     */
    private var duration: Long = 2500 // 动画时间 ms

    /**
     * 圆角半径
     */
    private var radius = 0

    /**
     * 方向
     */
    private var direction = 0
    /**
     * X coordinate in pixels where the bar ends; it is also the point's center. 0 hides both.
     */
    private var progress = 0f

    /**
     * 开始颜色、默认颜色
     */
    private var startColor: Int = getResources().getColor(R.color.blue)
    private var defColor: Int = getResources().getColor(R.color.blue)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initPaints(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initPaints(attrs)
    }

    /**
     * 绘制默认轨道
     */
    private fun drawDefTrack(canvas: Canvas) {
        if (null != defPaint) {
            // Example with a width of 300: direction 1 draws the track to 285, matching the
            // animation's end. Any other direction draws the full 300.
            val width: Int = if (direction == 1) measuredWidth - 15 else measuredWidth
            val rectF =
                RectF(0F, padding.toFloat(), width.toFloat(), (measuredHeight - padding).toFloat())
            canvas.drawRoundRect(rectF, radius.toFloat(), radius.toFloat(), defPaint!!)
        }
    }

    private fun drawPoint(canvas: Canvas) {
        if (progress == 0f) return
        // Decodes and scales the drawable on every draw. Example: a 90x60 image scales by min(0.5,
        // 0.75) = 0.5 to 45x30.
        val bitmap = BitmapFactory.decodeResource(resources, R.drawable.progress_point)
        val scaledBitmap = scaleBitmap(bitmap, 45, 45)
        val pointWidth = scaledBitmap.width
        val pointHeight = scaledBitmap.height
        canvas.drawBitmap(
            scaledBitmap,
            progress - pointWidth / 2,
            (height / 2 - pointHeight / 2).toFloat(),
            Paint()
        )
    }

    /**
     * 绘制进度
     */
    private fun drawProgress(canvas: Canvas) {
        if (null != startPaint && progress != 0F) {
            val rectF = RectF(0F, padding.toFloat(), progress, (measuredHeight - padding).toFloat())
            canvas.drawRoundRect(rectF, radius.toFloat(), radius.toFloat(), startPaint!!)
        }
    }

    private fun initPaints(attrs: AttributeSet?) {
        if (null != attrs) {
            val array: TypedArray = context.obtainStyledAttributes(
                attrs, R.styleable.progressView
            )
            // Attributes missing from the layout fall back to the current defaults.
            startColor = array.getColor(R.styleable.progressView_startColor, startColor)
            defColor = array.getColor(R.styleable.progressView_defColor, defColor)
            // The TypedArray must be recycled after its values are read.
            array.recycle()
        }
        defPaint = Paint()
        defPaint!!.setColor(defColor)
        defPaint!!.setAntiAlias(true)
        defPaint!!.setStyle(Paint.Style.FILL)
        defPaint!!.setStrokeWidth(strokeWidth.toFloat())
        startPaint = Paint()
        startPaint!!.setColor(startColor)
        startPaint!!.setAntiAlias(true)
        startPaint!!.setStyle(Paint.Style.FILL)
        startPaint!!.setStrokeWidth(strokeWidth.toFloat())
    }

    /**
     * 开始动画
     *
     * @param direction 方向
     */
    fun startAnimation(direction: Int) {
        this.direction = direction

        // 动画
        val animator = ValueAnimator.ofFloat(
            0f,
            (if (direction == 1) (measuredWidth - 15) / direction else measuredWidth / direction).toFloat()
        )
        animator.setDuration(duration)
        animator.interpolator = DecelerateInterpolator()
        // Each frame updates progress and requests a redraw.
        animator.addUpdateListener { animation ->
            progress = animation.animatedValue as Float
            invalidate()
        }
        animator.start()
    }

    /**
     * Drawing order sets stacking, so the point lands on top of the bar, which lands on top of the
     * track.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawDefTrack(canvas)
        drawProgress(canvas)
        drawPoint(canvas)
    }

    /**
     * 测量view
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode: Int = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode: Int = MeasureSpec.getMode(heightMeasureSpec)
        val widthSize: Int = MeasureSpec.getSize(widthMeasureSpec)
        var heightSize: Int = MeasureSpec.getSize(heightMeasureSpec)
        // An UNSPECIFIED width gives 0, which leaves nothing to draw.
        if (widthMode != MeasureSpec.AT_MOST && widthMode != MeasureSpec.EXACTLY) {
            measuredWidth = 0
        } else {
            measuredWidth = widthSize
        }
        // Only EXACTLY keeps the given height. Wrap-content or unspecified heights use 10 px.
        // Example: an exact height of 40 gives a radius of 20.
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            heightSize = getDefaultHeight()
        }
        measuredHeight = heightSize
        radius = measuredHeight / 2
        setMeasuredDimension(measuredWidth, measuredHeight)
    }


    /**
     * 设置默认颜色
     * setter
     */
    fun setDefColor(color: Int) {
        // Changes only the paint, not defColor, and shows on the next draw.
        if (null != defPaint) defPaint!!.setColor(color)
    }

    /**
     * 设置动画时间
     * setter
     */
    fun setDuration(duration: Long) {
        this.duration = duration
    }

    /**
     * 设置开始颜色
     * setter
     */
    fun setStartColor(color: Int) {
        // Like setDefColor, this updates only the paint and not startColor.
        if (null != startPaint) startPaint!!.setColor(color)
    }

    /**
     * 设置画笔宽度
     * setter
     */
    fun setStrokeWidth(width: Int) {
        strokeWidth = width
    }

    /**
     * view 默认高度
     */
    private fun getDefaultHeight(): Int {
        return 10
    }

    companion object {
        /**
         * 根据目标宽高缩放图片
         *
         * @param bitmap       原始图片
         * @param targetWidth  目标宽度
         * @param targetHeight 目标高度
         * @return 缩放后的 Bitmap
         */
        fun scaleBitmap(bitmap: Bitmap, targetWidth: Int, targetHeight: Int): Bitmap {
            // Uses the smaller of the two ratios, so the result fits inside the target box and
            // keeps its aspect ratio.
            val originalWidth = bitmap.width
            val originalHeight = bitmap.height

            // 计算缩放比例
            val scale =
                min(targetWidth.toFloat() / originalWidth, targetHeight.toFloat() / originalHeight)

            // 创建缩放矩阵
            val matrix = Matrix()
            matrix.postScale(scale, scale)

            // 使用缩放矩阵创建缩放后的 Bitmap
            return Bitmap.createBitmap(
                bitmap,
                0,
                0,
                originalWidth,
                originalHeight,
                matrix,
                true
            )
        }
    }
}
