package com.solrito.xcloud.app.weight.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the CMS horizontal icon and goods rows: [spacing] pixels between neighbouring items
 * and [edgeSpacing] pixels before the first and after the last one.
 */
class CmsDTnavItemDecoration(
    context: Context,
    private val spacing: Float,
    private val edgeSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.left = if (position == 0) edgeSpacing else 0
        outRect.right = if (position == last) edgeSpacing else spacing.toInt()
    }
}
