package com.solrito.xcloud.app.weight.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for the star (growth) record list: `side` pixels left and right of every row and
 * `between` pixels above each row but the first.
 */
class MemberStarsItemDecoration(context: Context, side: Float, between: Float) : RecyclerView.ItemDecoration() {
    private val sideSpacing = side.toInt()
    private val rowSpacing = between.toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = sideSpacing
        outRect.right = sideSpacing
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = rowSpacing
        }
    }
}
