/*
 * Adds dp-based spacing around the items of a LinearLayoutManager list. In a vertical list, the
 * first item gets startMargin above it and the last item gets endMargin below it. Every item in
 * between gets spacing above and below. In a horizontal list, every item gets spacing on its left
 * and right.
 */
package com.solrito.xcloud.app.weight.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

class MarginDecoration(
    m: Float,
    topM: Float,
    bottomM: Float,
) : RecyclerView.ItemDecoration() {
    /**
     * Constructor values are in dp and are converted to pixels once here. topM and bottomM become
     * the margins before the first item and after the last item.
     */
    private var spacing = SizeUtils.dp2px(m)
    private var startMargin: Int = SizeUtils.dp2px(topM)
    private var endMargin: Int = SizeUtils.dp2px(bottomM)

    /**
     * Any other layout manager makes getItemOffsets throw.
     */
    private fun requireLinearLayoutManager(view: RecyclerView): LinearLayoutManager =
        (view.layoutManager as? LinearLayoutManager)
            ?: throw IllegalStateException("The layoutManager must be LinearLayoutManager")

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (requireLinearLayoutManager(parent).orientation == RecyclerView.VERTICAL) {
            val position = parent.getChildAdapterPosition(view)
            val itemCount = parent.adapter?.itemCount ?: 0
            // A single item takes both outer margins and no spacing.
            if (itemCount == 1) {
                outRect.top = startMargin
                outRect.bottom = endMargin
            } else {
                when (position) {
                    0 -> {
                        outRect.top = startMargin
                        outRect.bottom = spacing
                    }

                    // Example: with 5 items, position 4 gets spacing above it and endMargin below
                    // it. Neighbouring items sit 2 × spacing apart, because each one adds spacing
                    // on its own side.
                    itemCount - 1 -> {
                        outRect.top = spacing
                        outRect.bottom = endMargin
                    }

                    else -> {
                        outRect.bottom = spacing
                        outRect.top = spacing
                    }
                }
            }
        } else {
            outRect.right = spacing
            outRect.left = spacing
        }
    }
}
