/*
 * Draws an image span centred vertically on the line's text rather than sitting on the baseline,
 * by shifting the canvas before drawing.
 */
package com.solrito.commons.commonutils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class CenteredImageSpan(drawable: Drawable?) : ImageSpan(drawable!!) {
    override fun draw(
        canvas: Canvas, text: CharSequence,
        start: Int, end: Int, x: Float, top: Int, y: Int,
        bottom: Int, paint: Paint
    ) {

        val d: Drawable = drawable
        val fm: Paint.FontMetricsInt = paint.fontMetricsInt
        // This is the midpoint of ascent and descent minus half the drawable's bottom. For
        // example, y=100, ascent=-40, descent=10 and bottom=20 give 85-10=75.
        val transY: Int = (y + y + fm.descent + fm.ascent) / 2 - d.bounds.bottom / 2

        canvas.save()
        canvas.translate(x, transY.toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
