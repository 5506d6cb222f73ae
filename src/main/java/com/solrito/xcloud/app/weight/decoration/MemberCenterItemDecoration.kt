package com.solrito.xcloud.app.weight.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for the member centre's horizontal shelves: `space` pixels between neighbouring items,
 * none before the first or after the last.
 */
class MemberCenterItemDecoration(context: Context, space: Float) : RecyclerView.ItemDecoration() {
    private val spacing = space.toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position > 0) {
            outRect.left = spacing
        }
    }
}
