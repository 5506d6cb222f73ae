/*
 * Builds linear GradientDrawable backgrounds from color strings. It can make a two-color fill with
 * one radius for every corner, a left-to-right fill with separate radii per corner, or a solid
 * fill with a colored stroke. Color strings go through Color.parseColor, which throws
 * IllegalArgumentException for strings it cannot read, so callers must pass parsable colors.
 */
package com.solrito.xcloud.app.utils

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import kotlin.jvm.JvmStatic

object GradientDrawables {

    @JvmStatic
    fun createGradientDrawable(
        cornerRadius: Float,
        orientation: Int,
        startColor: String?,
        endColor: String?
    ): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.cornerRadius = cornerRadius
        drawable.gradientType = GradientDrawable.LINEAR_GRADIENT;
        //横向 竖向  0横  1竖
        if (orientation == 1) {
            drawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        } else {
            drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        }

        val startParsedColor = Color.parseColor(startColor)
        val endParsedColor = Color.parseColor(endColor)
        drawable.colors = intArrayOf(
            startParsedColor,
            endParsedColor
        )
        return drawable
    }

    @JvmStatic
    fun createCornerGradient(
        topLeftY: Float,
        topRightY: Float,
        bottomLeftY: Float,
        bottomRightY: Float,
        startColor: String?,
        endColor: String?
    ): GradientDrawable {
        val drawable = GradientDrawable()
        // cornerRadii takes x/y pairs in the order top-left, top-right, bottom-right, bottom-left,
        // so bottomRightY is placed before bottomLeftY. Each corner uses one value for both axes,
        // which makes it circular.
        drawable.cornerRadii = floatArrayOf(
            topLeftY, topLeftY,
            topRightY, topRightY,
            bottomRightY, bottomRightY,
            bottomLeftY, bottomLeftY
        )
        drawable.gradientType = GradientDrawable.LINEAR_GRADIENT;
        drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        drawable.colors = intArrayOf(
            Color.parseColor(startColor),
            Color.parseColor(endColor)
        )
        return drawable
    }

    /**
     * 带有描边的渐变背景
     * @param cornerRadius 圆角半径
     * @param strokeWidth 描边宽度
     * @param strokeColor 描边颜色
     * @param fillColor 填充颜色
     * @return GradientDrawable
     */
    @JvmStatic
    fun createStrokedDrawable(
        cornerRadius: Int,
        strokeWidth: Int,
        strokeColor: String?,
        fillColor: Int
    ): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.cornerRadius = cornerRadius.toFloat()
        drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        drawable.setStroke(strokeWidth, Color.parseColor(strokeColor))
        // fillColor is an already resolved color int, unlike strokeColor, which is parsed from
        // text.
        drawable.setColor(fillColor)
        return drawable
    }
}
