package com.solrito.xcloud.app.weight.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.solrito.xcloud.app.R.id as ResIds

class SpaceBaseItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        // Throws ClassCastException unless the list uses StaggeredGridLayoutManager.
        val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
        // 瀑布流

        // 计算底部边距
        if (position != itemCount - 1 && position != itemCount - 2 && view.id != ResIds.empty_cms) {
            outRect.bottom =
                spacing // Add bottom space for all items except the last two and empty_cms
        } else {
            outRect.bottom = 0 // No bottom space for the last two items and empty_cms
        }


        // 计算左右边距
        if (layoutParams.spanIndex == 0) {
            outRect.left = 0
            outRect.right = spacing / 2
        } else {
            outRect.left = spacing / 2
            outRect.right = 0
        }
    }

}
