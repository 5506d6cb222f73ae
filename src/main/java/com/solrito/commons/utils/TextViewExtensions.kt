/*
 * Extends TextView with style and drawable helpers. The paint helpers change the TextView's own
 * Paint and return the view so calls can be chained. The drawable helpers load a resource through
 * ResourceUtils and set its bounds to its minimum width and height before attaching it.
 */
package com.solrito.commons.utils

import android.graphics.Paint
import android.widget.TextView
import com.blankj.utilcode.util.ResourceUtils

fun TextView.setBold(): TextView {
    // Fake bold thickens the strokes in the paint itself rather than switching typeface;
    // setNotBold undoes only this flag.
    paint.isFakeBoldText = true
    return this
}

fun TextView.setStrikeThrough(): TextView {
    // Adds to the existing paint flags, so earlier flags such as underline are kept.
    paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
    return this
}

fun TextView.setNotBold(): TextView {
    paint.isFakeBoldText = false
    return this
}

fun TextView.setEndDrawable(drawable: Int) {
    // The relative array is ordered start, top, end, bottom, so index 2 is the end slot and the
    // other three slots keep their current drawables.
    val drawables = compoundDrawablesRelative
    val endDrawable = ResourceUtils.getDrawable(drawable)
    
    // Bounds must be set by hand, because setCompoundDrawablesRelative does not size the drawable.
    endDrawable.setBounds(0, 0, endDrawable.minimumWidth, endDrawable.minimumHeight)
    drawables[2] = endDrawable
    
    setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3])
}

fun TextView.setStartDrawable(drawableResId: Int) {
    val drawables = compoundDrawablesRelative
    val startDrawable = ResourceUtils.getDrawable(drawableResId)
    
    startDrawable.setBounds(0, 0, startDrawable.minimumWidth, startDrawable.minimumHeight)
    drawables[0] = startDrawable
    
    setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3])
}

fun TextView.setDrawableByPosition(drawableResId: Int, position: Int = 0) {
    val drawable = ResourceUtils.getDrawable(drawableResId)
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    
    when (position) {
        // Uses absolute left, top, right, bottom order and clears the other three slots; any
        // position outside 0..3 removes all drawables.
        0 -> setCompoundDrawables(drawable, null, null, null)
        1 -> setCompoundDrawables(null, drawable, null, null)
        2 -> setCompoundDrawables(null, null, drawable, null)
        3 -> setCompoundDrawables(null, null, null, drawable)
        else -> setCompoundDrawables(null, null, null, null)
    }
}

fun TextView.setUnderline(): TextView {
    // Combines with the existing paint flags, so a strike-through already set is kept.
    paint.flags = paint.flags or Paint.UNDERLINE_TEXT_FLAG
    return this
}
