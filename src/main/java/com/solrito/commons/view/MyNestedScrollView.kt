/*
 * A vertical nested scroll container that collapses its header before letting an inner scrolling
 * child move. The header is the first child of its single LinearLayoutCompat child. During nested
 * pre-scroll, downward deltas are taken by the outer view until its scrollY reaches the header
 * height. Downward flings are also passed to a RecyclerView found inside the first item of the
 * first RecyclerView in the tree.
 */
package com.solrito.commons.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

class MyNestedScrollView : NestedScrollView {
    private var outerScrollActive: Boolean = true

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    fun init() {

    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> findChildOfType(root: View?, type: Class<T>): T? {
        if (root != null && root.javaClass == type) {
            return root as T
        } else if (root is ViewGroup) {
            for (i in 0 until root.childCount) {
                val childResult = root.getChildAt(i)
                if (childResult is ViewGroup) {
                    val grandChildResult = findChildOfType(childResult, type)
                    if (grandChildResult != null) return grandChildResult
                }
            }
        }
        return null
    }

    /**
     * Requires the first child to be a LinearLayoutCompat, or the cast throws. Example: header 300
     * px, scrollY 100, dy 50, so the outer view scrolls 50 and reports all 50 consumed, leaving
     * the nested child nothing.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        val child = getChildAt(0) as LinearLayoutCompat
        val headerHeight = child.getChildAt(0).measuredHeight
        //Down scrolling
        if (dy > 0 && scrollY < headerHeight) {
            outerScrollActive = true
            scrollBy(0, dy)
            consumed[1] = dy
        } else {
            if (outerScrollActive) {
                outerScrollActive = false
            }
        }
    }

    /**
     * If the outer list has no children, getChildAt(0) is null and the search returns null, so
     * nothing is flung.
     */
    override fun fling(velocityY: Int) {
        super.fling(velocityY)
        if (velocityY > 0) {
            val listView: RecyclerView? = findChildOfType(this, RecyclerView::class.java)
            if (listView != null) {
                val recyclerView: RecyclerView? =
                    findChildOfType(listView.getChildAt(0), RecyclerView::class.java)

                recyclerView?.fling(0, velocityY)
            }
        }
    }
}
