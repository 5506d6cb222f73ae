/*
 * Horizontal counterpart of MarginDecoration for LinearLayoutManager lists. It puts startMargin
 * before the first item, endMargin after the last and spacing on both sides of the rest. In a
 * vertical list, it puts spacing above and below every item. With centerSmallLists on and one to
 * three items, it instead centres the row by padding the left side of the first item.
 */
package com.solrito.xcloud.app.weight.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

class MarginHorizontalDecoration(
    m: Float,
    topM: Float,
    bottomM: Float,
    private val centerSmallLists: Boolean = false,
) : RecyclerView.ItemDecoration() {
    private val spacing = SizeUtils.dp2px(m)
    /**
     * Fixed item width of 71dp, used only to estimate the width of the centred row.
     */
    private val itemWidth = SizeUtils.dp2px(71f)
    private val startMargin: Int = SizeUtils.dp2px(topM)
    private val endMargin: Int = SizeUtils.dp2px(bottomM)

    private fun requireLinearLayoutManager(view: RecyclerView): LinearLayoutManager =
        (view.layoutManager as? LinearLayoutManager)
            ?: throw IllegalStateException("The layoutManager must be LinearLayoutManager")

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (requireLinearLayoutManager(parent).orientation == RecyclerView.HORIZONTAL) {
            val position = parent.getChildAdapterPosition(view)
            val itemCount = parent.adapter?.itemCount ?: 0
            if (centerSmallLists && itemCount in 1..3) {
                // Two items get a wider gap between them
                val gap = if (itemCount == 2) spacing + SizeUtils.dp2px(10f) else spacing
                // Example: 3 items, a spacing of 8px, an itemWidth of 200px and a 1000px list give
                // totalWidth = 600 + 8·2·2 = 632, so side = (1000 − 632) / 2 = 184.
                val totalWidth = itemWidth * itemCount + gap * 2 * (itemCount - 1)
                // Clamped at zero when the estimated row is wider than the list, so the offset is
                // never negative.
                val side = ((parent.width - totalWidth) / 2).coerceAtLeast(0)
                // Items after the first get gap × 2 on the left, which matches the gaps counted in
                // totalWidth.
                outRect.left = if (position == 0) side else gap * 2
                outRect.right = 0
            } else when (position) {
                0 -> {
                    outRect.left = startMargin
                    outRect.right = spacing
                }

                itemCount - 1 -> {
                    outRect.left = spacing
                    outRect.right = endMargin
                }

                else -> {
                    outRect.right = spacing
                    outRect.left = spacing
                }
            }
        } else {
            outRect.bottom = spacing
            outRect.top = spacing
        }
    }
}
