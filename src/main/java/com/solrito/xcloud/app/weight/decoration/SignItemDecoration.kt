package com.solrito.xcloud.app.weight.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * The sign page's goods grid: [spacing] pixels between the [spanCount] columns and below each
 * item, none at the outer edges.
 */
class SignItemDecoration(context: Context, private val spacing: Int, private val spanCount: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.layoutParams
        val column = if (params is StaggeredGridLayoutManager.LayoutParams) params.spanIndex else 0
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount
        outRect.bottom = spacing
    }
}
