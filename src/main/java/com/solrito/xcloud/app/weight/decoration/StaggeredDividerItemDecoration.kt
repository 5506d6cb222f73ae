package com.solrito.xcloud.app.weight.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Equal gaps of [spacingDp] dp between the items of a [spanCount]-column grid or staggered grid,
 * with the same gap at the outer edges. An item that spans the whole row (a header) gets none.
 */
class StaggeredDividerItemDecoration(context: Context, spacingDp: Float, private val spanCount: Int) :
    RecyclerView.ItemDecoration() {
    private val spacing = (spacingDp * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.layoutParams
        val column: Int
        when (params) {
            is StaggeredGridLayoutManager.LayoutParams -> {
                if (params.isFullSpan) return
                column = params.spanIndex
            }
            is GridLayoutManager.LayoutParams -> {
                if (params.spanSize >= spanCount) return
                column = params.spanIndex
            }
            else -> column = 0
        }
        outRect.left = spacing - column * spacing / spanCount
        outRect.right = (column + 1) * spacing / spanCount
        // A first row that starts the list sits at positions 0.. in columns 0..; after a header it does not.
        if (parent.getChildAdapterPosition(view) == column) outRect.top = spacing
        outRect.bottom = spacing
    }
}
