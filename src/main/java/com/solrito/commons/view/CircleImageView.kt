/*
 * An ImageView that draws its image cropped into a circle, with an optional ring border. Each
 * image setter converts the drawable to a Bitmap. setupShader then builds a clamped BitmapShader
 * and derives the border and image circles from the view size, and updateShaderMatrix scales and
 * centres the bitmap center-crop style. onDraw paints the two circles with these paints. A ready
 * flag defers setup until construction has finished reading attributes.
 */
package com.solrito.commons.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.solrito.commons.R
import kotlin.math.min

class CircleImageView : AppCompatImageView{
    /**
     * Unchanged values are ignored. A new width re-runs setupShader because it changes both radii
     * and the inset of the image rect.
     */
    var borderWidth: Int = DEFAULT_BORDER_WIDTH
        set(borderWidth) {
            if (borderWidth == field) {
                return
            }
            field = borderWidth
            setupShader()
        }
    /**
     * A colour change only needs the paint updated and a redraw, not a shader rebuild.
     */
    var borderColor: Int = DEFAULT_BORDER_COLOR
        set(borderColor) {
            if (borderColor == field) {
                return
            }
            field = borderColor
            borderPaint.setColor(field)
            invalidate()
        }

    companion object {
        private val DEFAULT_SCALE_TYPE: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP
        /**
         * ARGB_8888 keeps the alpha channel when drawables are rendered into bitmaps.
         */
        private val BITMAP_CONFIG: Bitmap.Config = Bitmap.Config.ARGB_8888

        private const val DEFAULT_BORDER_WIDTH = 0
        private const val DEFAULT_BORDER_COLOR = Color.TRANSPARENT
    }

    private var bitmap: Bitmap? = null
    private var shader: BitmapShader? = null
    /**
     * The bitmap size is cached here for updateShaderMatrix.
     */
    private var bitmapWidth = 0
    private var bitmapHeight = 0

    /**
     * fillRadius is for the image circle. borderRadius is for the stroke's centre line.
     */
    private var fillRadius = 0f
    private var borderRadius = 0f

    private val imageRect = RectF()
    private val borderRect = RectF()

    private val shaderMatrix = Matrix()
    private val imagePaint: Paint = Paint()
    private val borderPaint: Paint = Paint()

    // 属性读取完成前推迟着色器的创建
    private var ready = false
    /**
     * This is set when setupShader is called before ready, and the constructor replays the setup
     * afterwards.
     */
    private var pendingSetup = false



    /**
     * With no attributes to read, this constructor becomes ready at once with the default border.
     * A null context throws here.
     */
    constructor(context: Context?) : super(context!!) {
        ready = true
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        // The setScaleType override never forwards to super, so this is the only place the base
        // class's scale type is actually set.
        super.setScaleType(DEFAULT_SCALE_TYPE)

        val a: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.CircleImageView,
            defStyle,
            0
        )

        // These setters run while ready is false, so any setupShader they trigger only marks
        // pendingSetup.
        borderWidth = a.getDimensionPixelSize(
            R.styleable.CircleImageView_border_width,
            DEFAULT_BORDER_WIDTH
        )
        borderColor = a.getColor(
            R.styleable.CircleImageView_border_color,
            DEFAULT_BORDER_COLOR
        )

        a.recycle()
        // The super constructor may have set a drawable before the property initializers ran.
        bitmap = drawableToBitmap(drawable)
        ready = true
        // Setup runs if a call was deferred or if a drawable already produced a bitmap.
        if (pendingSetup || bitmap != null) {
            setupShader()
            pendingSetup = false
        }
    }
    private fun drawableToBitmap(drawable: Drawable?): Bitmap? {
        if (drawable == null) {
            return null
        }

        if (drawable is BitmapDrawable) {
            // The drawable's own bitmap is used as is.
            return drawable.bitmap
        }

        try {
            val bitmap: Bitmap = when (drawable) {
                is ColorDrawable -> {
                    // A ColorDrawable becomes a single pixel of its colour, which the clamped
                    // shader stretches over the whole circle.
                    Bitmap.createBitmap(1, 1, BITMAP_CONFIG)
                }
                else -> {
                    // Drawables without an intrinsic size report negative values, which are raised
                    // to 1 pixel.
                    Bitmap.createBitmap(
                        drawable.intrinsicWidth.coerceAtLeast(1),
                        drawable.intrinsicHeight.coerceAtLeast(1), BITMAP_CONFIG
                    )
                }
            }

            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        } catch (e: OutOfMemoryError) {
            // If allocation fails, the result is null and setupShader then returns without
            // rebuilding the shader.
            return null
        }
    }
    private fun setupShader() {
        if (!ready) {
            pendingSetup = true
            return
        }
        // Without a bitmap there is nothing to shade.
        val bitmap: Bitmap = bitmap ?: return
        shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        imagePaint.setAntiAlias(true)
        imagePaint.setShader(shader)
        borderPaint.setStyle(Paint.Style.STROKE)
        borderPaint.setAntiAlias(true)
        borderPaint.setColor(borderColor)
        borderPaint.setStrokeWidth(borderWidth.toFloat())
        bitmapHeight = bitmap.height
        bitmapWidth = bitmap.width
        // Example with a 100x80 view and a 4px border: borderRadius = min(38, 48) = 38. It is
        // inset by half the stroke because the stroke is centred on the circle.
        borderRect[0f, 0f, width.toFloat()] = height.toFloat()
        borderRadius =
            min((borderRect.height() - borderWidth) / 2.0f, (borderRect.width() - borderWidth) / 2.0f)
        // Same example: imageRect becomes (4,4,96,76), a 92x72 rect, so fillRadius = 36.
        imageRect[borderWidth.toFloat(), borderWidth.toFloat(), borderRect.width() - borderWidth] =
            borderRect.height() - borderWidth
        fillRadius = min(imageRect.height() / 2.0f, imageRect.width() / 2.0f)
        updateShaderMatrix()
        invalidate()
    }

    private fun updateShaderMatrix() {
        val scale: Float
        var dx = 0f
        var dy = 0f
        shaderMatrix.set(null)
        // This compares aspect ratios without division. For a 200x100 bitmap in a 92x72 rect,
        // 14400 > 9200, so scale = 0.72 and dx = (92 - 144) / 2 = -26, which centres the bitmap
        // horizontally.
        if (bitmapWidth * imageRect.height() > imageRect.width() * bitmapHeight) {
            scale = imageRect.height() / bitmapHeight.toFloat()
            dx = (imageRect.width() - bitmapWidth * scale) * 0.5f
        } else {
            scale = imageRect.width() / bitmapWidth.toFloat()
            dy = (imageRect.height() - bitmapHeight * scale) * 0.5f
        }
        shaderMatrix.setScale(scale, scale)
        // Offsets are rounded through +0.5 and truncation, then shifted by borderWidth so the
        // image starts inside the border.
        shaderMatrix.postTranslate(
            (dx + 0.5f).toInt() + borderWidth.toFloat(),
            (dy + 0.5f).toInt() + borderWidth.toFloat()
        )
        // shader was assigned by setupShader just before this call.
        shader!!.setLocalMatrix(shaderMatrix)
    }

    override fun getScaleType(): ImageView.ScaleType {
        // CENTER_CROP is reported whatever was requested.
        return DEFAULT_SCALE_TYPE
    }


    override fun onDraw(canvas: Canvas) {
        // Nothing is drawn until a drawable is set.
        getDrawable() ?: return
        canvas.drawCircle(
            (width / 2).toFloat(),
            (height / 2).toFloat(),
            fillRadius,
            imagePaint
        )
        // The border is drawn after the image so the ring overlaps its edge. Both circles share
        // the view centre, computed with integer division.
        canvas.drawCircle(
            (width / 2).toFloat(),
            (height / 2).toFloat(),
            borderRadius,
            borderPaint
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Both radii depend on the view size, which is 0 before the first layout, so they are
        // recomputed here.
        setupShader()
    }

    override fun setImageBitmap(bm: Bitmap) {
        super.setImageBitmap(bm)
        bitmap = bm
        setupShader()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        bitmap = drawableToBitmap(drawable)
        setupShader()
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        // The drawable that super just loaded from the resource is read back and converted.
        bitmap = drawableToBitmap(drawable)
        setupShader()
    }

    // 只支持 CENTER_CROP
    override fun setScaleType(scaleType: ImageView.ScaleType) {
        // Any other scale type throws IllegalArgumentException. CENTER_CROP is accepted but not
        // forwarded to super.
        require(scaleType == DEFAULT_SCALE_TYPE) {
            String.format(
                "ScaleType %s not supported.", scaleType
            )
        }
    }
}
