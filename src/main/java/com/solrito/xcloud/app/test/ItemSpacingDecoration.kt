/*
 * Adds horizontal gaps around only the first three layout positions. With spacing 15, item 0 gets
 * 30 on the left, item 1 gets 15 on each side, item 2 gets 30 on the right, and later items get
 * none.
 */
package com.solrito.xcloud.app.test

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemSpacingDecoration(private val spacing: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.left = spacing * 2
        } else if (parent.getChildLayoutPosition(view) == 1) {
            outRect.left = spacing
            outRect.right = spacing
        }else if (parent.getChildLayoutPosition(view) == 2) {
            outRect.right = spacing * 2
        }
    }
}
