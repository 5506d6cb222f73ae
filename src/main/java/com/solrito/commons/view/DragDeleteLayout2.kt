/*
 * A horizontally scrolling row that snaps open or closed when the finger lifts, with a smaller
 * open width and threshold. Scroll changes feed scrollOffsetX, and the release handler compares it
 * to a threshold. It then posts a smooth scroll to either end and reports 1 or 0 through
 * onExpandChanged.
 */
package com.solrito.commons.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils

class DragDeleteLayout2 : HorizontalScrollView {
    val TAG = "x-era"

    var vDrag: View? = null

    var vDelete: View? = null

    var lastX: Float = 0f

    /**
     * Called with 1 when a release opens the row, and with 0 when a release closes it or a gesture
     * is cancelled; set through setOnCartChangedListener.
     */
    var onExpandChanged: (Int) -> Unit = {}

    /**
     * Latest scrollX in pixels, kept by the scroll listener and read when a gesture ends.
     */
    var scrollOffsetX: Int = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The listener API needs API 23; on older devices the offset never updates and releases
        // always close.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
                scrollOffsetX = scrollX
            }
        }
    }

    /**
     * Runs on the next message-loop turn, after the event currently being dispatched, so super's
     * handling cannot override the snap.
     */
    private fun postScrollTo(offset: Int) {
        this.post {
            this@DragDeleteLayout2.smoothScrollTo(offset, 0)
        }
    }

    fun collapse() {
        postScrollTo(0)
    }

    /**
     * Sets the child to screen width minus ratio dp (screen 720 px, ratio 10 at density 2 gives
     * 700 px); the child's params must be LinearLayout.LayoutParams.
     */
    fun setItemWidth(layoutId: Int, ratio: Float = 0f) {
        val item = this.findViewById<ViewGroup>(layoutId)
        val deleteBtnLayoutParams = item.layoutParams as LinearLayout.LayoutParams
        deleteBtnLayoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(ratio)
        item.layoutParams = deleteBtnLayoutParams
        if (scrollOffsetX > 0) {
            postScrollTo(0)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Lookup by tag happens only when layout bounds changed; missing tags leave null.
        if (changed) {
            vDrag = this.findViewWithTag("drag")
            vDelete = this.findViewWithTag("delete")
        }
    }

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        when (e?.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = e.rawX
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.rawX - lastX
                lastX = e.rawX
            }
            // Example: scrollOffsetX 200 is past 160, so the row animates to 240 and reports 1; at
            // 120 it returns to 0 and reports 0.
            MotionEvent.ACTION_UP -> {
                lastX = e.rawX
                // Snap open past the threshold, otherwise snap closed
                if (scrollOffsetX > 160) {
                    postScrollTo(240)
                    onExpandChanged.invoke(1)
                } else {
                    postScrollTo(0)
                    onExpandChanged.invoke(0)
                }
            }
            // A cancelled gesture always closes the row and reports 0.
            MotionEvent.ACTION_CANCEL -> {
                postScrollTo(0)
                onExpandChanged.invoke(0)
            }
        }
        return super.onTouchEvent(e)
    }

    fun setOnCartChangedListener(block: (Int) -> Unit) {
        this.onExpandChanged = block
    }
}
