package com.solrito.xcloud.app.weight.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [space] pixels between the items of a list: below each item of a vertical list
 * ([Decoration.VERTICAL]), right of each item of a horizontal one; none after the last item.
 */
class SpacesItemDecoration(private val space: Int, private val orientation: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        if (position == RecyclerView.NO_POSITION || position == last) {
            return
        }
        if (orientation == Decoration.VERTICAL) {
            outRect.bottom = space
        } else {
            outRect.right = space
        }
    }
}
