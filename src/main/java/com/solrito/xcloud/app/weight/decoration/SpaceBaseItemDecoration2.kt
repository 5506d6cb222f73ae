/*
 * Spaces the items of a StaggeredGridLayoutManager list. Each item gets spacing above it, except a
 * view whose id is empty_cms. The columns are split by half of spacing on each facing side.
 */
package com.solrito.xcloud.app.weight.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.solrito.xcloud.app.R.id as ResIds

class SpaceBaseItemDecoration2(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The cast throws if the list uses any other layout manager.
        val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams

        val itemCount = parent.adapter?.itemCount ?: 0
        val position = parent.getChildAdapterPosition(view)
        // 计算顶部边距
        if (view.id == ResIds.empty_cms) {
            outRect.top = 0 // No top space for empty_cms
        } else {
            outRect.top = spacing
        }


        // 计算左右边距
        if (layoutParams.spanIndex == 0) {
            // Span 0 gets spacing/2 on its right and every other span gets it on its left. The
            // first two columns therefore sit spacing apart. With an odd spacing of 9, each side
            // gets 4, so the gap is 8.
            outRect.left = 0
            outRect.right = spacing / 2
        } else {
            outRect.left = spacing / 2
            outRect.right = 0
        }
    }
}
