/*
 * Binds ItemListBean rows as a key/value pair, with an optional gradient bubble and arrow that
 * show pointsToAmount. When pointsToAmount, color1 and color2 are all present, convert anchors the
 * bubble and arrow to tv_value: on its right for ordinary rows and on its left for the final row.
 * Sizing and offsets need tv_value's measured width, so convert posts updatePopLayout to run after
 * layout. ShadedIconDrawable repaints the arrow image with the bubble's vertical gradient so the
 * two match.
 */
package com.solrito.xcloud.app.adapter.cms

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.ComposeShader
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.homebean.CmptInfoBean
import com.solrito.commons.bean.homebean.ItemListBean
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.setDrawableByPosition
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.helper.PageJumper

class CmsMemberInfoPopAdapter: BaseQuickAdapter<ItemListBean, BaseViewHolder>(
    R.layout.item_home_cms_view_member_info2, arrayListOf()
) {
    private var cmptInfo: CmptInfoBean? = null
    fun setCmptInfo(cmptInfo: CmptInfoBean?) {
        this.cmptInfo = cmptInfo
    }
    override fun convert(helper: BaseViewHolder, item: ItemListBean) {
        // Each bind sets a fresh listener that captures the current item, so a recycled holder
        // never opens a previous row's target.
        helper.itemView.setOnClickListener { v ->
            SensorsTracker.trackCmsMktPointClick(item?.cmsMktPoint)
            PageJumper.launchFromCmsButton(context, item, Bundle())
        }
        helper.setText(R.id.tv_key, item?.name)
            .setText(R.id.tv_value, item?.showValue)

        // 设置文字颜色（key 和 value）
        if (!item.textColor.isNullOrEmpty()) {
            helper.setTextColor(R.id.tv_key, Color.parseColor(item?.textColor))
            helper.setTextColor(R.id.tv_value, Color.parseColor(item?.textColor))
        }

        val tvPop = helper.getView<TextView>(R.id.tv_pop)
        val ivArrow = helper.getView<ImageView>(R.id.iv_pop_arrow)
        val tvValue = helper.getView<TextView>(R.id.tv_value)

        // The bubble appears only when all three fields are non-empty; if any one is missing, the
        // code takes the hidden branch below.
        if (!item!!.pointsToAmount.isNullOrEmpty() && !item!!.color1.isNullOrEmpty() && !item!!.color2.isNullOrEmpty()) {
            tvPop.visibility = View.VISIBLE
            ivArrow.visibility = View.VISIBLE

            // With three items, position 2 is last, so it gets member_pop_r and is anchored left
            // of tv_value. Positions 0 and 1 get member_pop_l and are anchored to its right.
            val isLastOne = (helper.adapterPosition == itemCount - 1)

            // 根据位置设置尾巴方向
            ivArrow.setImageResource(if (isLastOne) R.drawable.member_pop_r else R.drawable.member_pop_l)

            tvPop.text = item?.pointsToAmount
            // These casts require tv_pop and iv_pop_arrow to sit directly inside a
            // ConstraintLayout.
            val popParams = tvPop.layoutParams as ConstraintLayout.LayoutParams
            val arrowParams = ivArrow.layoutParams as ConstraintLayout.LayoutParams

            if (isLastOne) {
                // 末尾项目 -> 气泡和箭头贴 value 左边
                popParams.startToStart = ConstraintLayout.LayoutParams.UNSET
                // Both branches clear the opposite-side constraints because holders are recycled.
                // Without this, a view last bound as an ordinary row would keep startToEnd
                // alongside the new endToStart.
                popParams.startToEnd = ConstraintLayout.LayoutParams.UNSET
                popParams.endToStart = R.id.tv_value

                arrowParams.startToStart = ConstraintLayout.LayoutParams.UNSET
                arrowParams.startToEnd = ConstraintLayout.LayoutParams.UNSET
                arrowParams.endToStart = R.id.tv_value
            } else {
                // 普通项目 -> 气泡和箭头贴 value 右边
                popParams.startToEnd = R.id.tv_value
                popParams.startToStart = ConstraintLayout.LayoutParams.UNSET
                popParams.endToStart = ConstraintLayout.LayoutParams.UNSET

                arrowParams.startToStart = ConstraintLayout.LayoutParams.UNSET
                arrowParams.startToEnd = R.id.tv_value
                arrowParams.endToStart = ConstraintLayout.LayoutParams.UNSET
            }

            tvPop.layoutParams = popParams
            ivArrow.layoutParams = arrowParams

            // Posting defers the call until after the pending layout pass, when tvValue.width has
            // been measured. Run inline, it would read the previous width or zero.
            tvPop.post {
                updatePopLayout(tvPop, isLastOne, tvValue, ivArrow)
            }

            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    Color.parseColor(item?.color1),
                    Color.parseColor(item?.color2)
                )
            ).apply {
                cornerRadius = context.resources.getDimension(R.dimen.dp17)
            }

            tvPop.background = gradientDrawable

            val startColor = Color.parseColor(if (item?.color1.isNullOrEmpty()) "#36AAE8" else item?.color1)
            val endColor = Color.parseColor(if (item?.color2.isNullOrEmpty()) "#36AAE8" else item?.color2)

            // The drawable read here is the resource set just above, so each bind builds the
            // wrapper from the plain arrow rather than wrapping an earlier ShadedIconDrawable.
            val originalDrawable: Drawable? = ivArrow.drawable
            originalDrawable?.let {
                ivArrow.setImageDrawable(ShadedIconDrawable(it, startColor, endColor))
            }

        } else {
            // 不符合条件则隐藏
            tvPop.visibility = View.GONE
            ivArrow.visibility = View.GONE
        }
        helper.getView<TextView>(R.id.tv_key).setDrawableByPosition(R.drawable.triangle_right,2)
        // 设置颜色
        val keyView = helper.getView<TextView>(R.id.tv_key)
            // Each compound drawable is mutated before tinting, so the tint applies to this view's
            // copy instead of every view that shares the same drawable state.
            if (!item.textColor.isNullOrEmpty()) keyView.compoundDrawables.forEach { drawable ->
                drawable?.mutate()
                drawable?.setTintList(
                    ColorStateList.valueOf(
                        Color.parseColor(
                            item.textColor
                        )
                    )
                )
            }

    }


    /**
     * Sets the bubble's width to its measured text plus horizontal padding, then shifts the bubble
     * and arrow toward tv_value's center by half its width, with the arrow moved a further dp3.
     * For example, 60 px of text with 12 px padding on each side gives 84 px. With tv_value 100 px
     * wide, the last row moves the bubble +50 px and the arrow +50 px plus dp3; other rows move
     * them -50 px and -50 px minus dp3.
     */
    private fun updatePopLayout(
        tvPop: TextView,
        isLastOne: Boolean,
        tvValue: TextView,
        ivArrow: ImageView
    ) {
        val textWidth = (tvPop.paint.measureText(tvPop.text.toString()) +
                tvPop.paddingLeft + tvPop.paddingRight).toInt()

        val params = tvPop.layoutParams as ConstraintLayout.LayoutParams
        params.width = textWidth
        tvPop.layoutParams = params

        if (isLastOne) {
            tvPop.translationX = tvValue.width / 2f
            ivArrow.translationX =
                tvValue.width / 2f + context.resources.getDimension(R.dimen.dp3)
        } else {
            tvPop.translationX = -tvValue.width / 2f
            ivArrow.translationX =
                -tvValue.width / 2f - context.resources.getDimension(R.dimen.dp3)
        }
    }
    /**
     * Draws a vertical startColor-to-endColor gradient clipped to another drawable's shape. init
     * rasterizes the source once at its intrinsic size, which must be positive because
     * Bitmap.createBitmap rejects zero or negative dimensions. draw then scales that bitmap to the
     * current bounds and uses its alpha as a mask.
     */
    class ShadedIconDrawable(drawable: Drawable, private val startColor: Int, private val endColor: Int) : Drawable() {
        private val bitmap: Bitmap
        private val paint = Paint()

        init {
            val width = drawable.intrinsicWidth
            val height = drawable.intrinsicHeight
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(0, PorterDuff.Mode.CLEAR)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
        }

        override fun draw(canvas: Canvas) {
            val bounds = RectF(bounds)
            val gradientShader = LinearGradient(
                0f, 0f, 0f, bounds.height(), // 垂直渐变
                intArrayOf(startColor, endColor), null,
                Shader.TileMode.CLAMP
            )
            // coerceAtLeast(1) stops createScaledBitmap from receiving a zero size when the bounds
            // are empty or smaller than a pixel.
            val scaledBitmap = Bitmap.createScaledBitmap(
                bitmap,
                bounds.width().toInt().coerceAtLeast(1),
                bounds.height().toInt().coerceAtLeast(1),
                true
            )
            val maskShader = BitmapShader(scaledBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            // With DST_IN, the gradient (the destination) is kept only where the scaled bitmap
            // (the source) is opaque. The result has the arrow's outline and the gradient's
            // colors.
            val composeShader = ComposeShader(gradientShader, maskShader, PorterDuff.Mode.DST_IN)
            paint.shader = composeShader
            canvas.drawRect(bounds, paint)
        }

        override fun setAlpha(alpha: Int) { paint.alpha = alpha }
        override fun setColorFilter(colorFilter: ColorFilter?) { paint.colorFilter = colorFilter }
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}
