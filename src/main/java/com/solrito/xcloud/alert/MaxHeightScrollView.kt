/*
 * Caps a ScrollView's height at the max_height attribute, read once from the layout. A missing or
 * non-positive value leaves measuring unchanged.
 */
package com.solrito.xcloud.alert

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

class MaxHeightScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {
    /**
     * -1 means no cap. Assigning a value requests a new layout so that the value takes effect.
     */
    private var mMaxHeight: Int = -1
        set(value) {
            field = value
            requestLayout()
        }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView).apply {
            mMaxHeight = getDimensionPixelSize(R.styleable.MaxHeightScrollView_max_height, -1)
            recycle()
        }
    }

    /**
     * Lowers the parent's offered height to the cap while keeping the spec's mode. With a 300px
     * cap, AT_MOST 800 becomes AT_MOST 300 and EXACTLY 800 becomes EXACTLY 300. An offer at or
     * below the cap, such as 200 or an UNSPECIFIED spec with size 0, passes through unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var measureSpecHeight = heightMeasureSpec
        if (mMaxHeight > 0) {
            val spacySize = MeasureSpec.getSize(heightMeasureSpec)
            if (mMaxHeight < spacySize) {
                measureSpecHeight =
                    MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.getMode(heightMeasureSpec))
            }
        }
        super.onMeasure(widthMeasureSpec, measureSpecHeight)
    }
}
