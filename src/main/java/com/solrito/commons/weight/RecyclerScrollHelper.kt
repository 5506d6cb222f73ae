/*
 * Starts an animated scroll of a RecyclerView to an adapter position, with a type code choosing
 * where the target item lands. Only lists driven by a LinearLayoutManager move; for any other
 * layout manager the call does nothing.
 */
package com.solrito.commons.weight

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

object RecyclerScrollHelper {

    /**
     * Snap value -1 is LinearSmoothScroller.SNAP_TO_START, so the target's leading edge lines up
     * with the list's leading edge on either axis.
     */
    class TopSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
        override fun getHorizontalSnapPreference(): Int {
            return -1
        }

        override fun getVerticalSnapPreference(): Int {
            return -1 //对齐到起始位置
        }
    }

    /**
     * Snap value 1 is SNAP_TO_END, which aligns the target's trailing edge with the list's end.
     */
    class BottomSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
        override fun getHorizontalSnapPreference(): Int {
            return 1
        }

        override fun getVerticalSnapPreference(): Int {
            return 1 //对齐到末尾位置
        }
    }

    fun smoothScrollToPosition(recyclerView:RecyclerView, type:Int ,position:Int) {
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            // Type -1 aligns to the start and 1 aligns to the end. Any other value uses the
            // default scroller, which moves only as far as needed to bring the item into view.
            val mScroller = when(type) {
                -1 -> {
                    TopSmoothScroller(recyclerView.context)
                }
                1 -> {
                    BottomSmoothScroller(recyclerView.context)
                }
                else ->
                    LinearSmoothScroller(recyclerView.context)
            }

            mScroller.targetPosition = position
            layoutManager.startSmoothScroll(mScroller)
        }
    }
}
