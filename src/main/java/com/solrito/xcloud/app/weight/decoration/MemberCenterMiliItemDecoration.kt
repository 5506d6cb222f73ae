package com.solrito.xcloud.app.weight.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for the member centre's grain (米粒) shelf: `space` pixels between neighbouring items
 * and at both ends of the row.
 */
class MemberCenterMiliItemDecoration(context: Context, space: Float) : RecyclerView.ItemDecoration() {
    private val spacing = space.toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.left = if (position == 0) spacing else spacing / 2
        outRect.right = if (position == last) spacing else spacing / 2
    }
}
