/*
 * A LinearLayout whose height always equals its resolved width.
 */
package com.solrito.commons.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

class SquareLinearLayout : LinearLayout {
    /**
     * getDefaultSize yields the spec size for EXACTLY and AT_MOST, and 0 for UNSPECIFIED. The
     * width is then forced as both exact specs, so a 400 px width gives 400 px height whatever
     * height was requested.
     */
    protected override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(0, widthMeasureSpec),
            getDefaultSize(0, heightMeasureSpec)
        )
        super.onMeasure(
            View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY)
        )
    }

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
}
