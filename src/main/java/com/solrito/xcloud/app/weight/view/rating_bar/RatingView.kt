/*
 * Builds one star cell from the item_rating layout, sizes its image to a small or large square,
 * and later swaps the image by state. createView must run before updateStars, because updateStars
 * finds the image inside the container that createView stored. Each instance therefore stands for
 * a single star.
 */
package com.solrito.xcloud.app.weight.view.rating_bar

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import com.solrito.xcloud.app.R

class RatingView : IRatingView {
    private var starContainer: ViewGroup? = null

    override fun createView(context: Context?, hasChecked: Int, position: Int, sizeType: Int): ViewGroup? {
        // Each call replaces the stored container, so an instance repaints only the last view it
        // created.
        starContainer = View.inflate(context, R.layout.item_rating, null) as ViewGroup
        val iv_star = starContainer?.findViewById<ImageView>(R.id.iv_star)
        val layoutParams = iv_star?.layoutParams
        when (sizeType) {
            IRatingView.SIZE_SMALL -> {
                // The literal after ?: is used only when context or its resources is null; a
                // sizeType other than the two constants keeps the layout's own size.
                layoutParams?.width = context?.resources?.getDimensionPixelOffset(R.dimen.dp13) ?: 13
                layoutParams?.height = context?.resources?.getDimensionPixelOffset(R.dimen.dp13) ?: 13
            }

            IRatingView.SIZE_LARGE -> {
                layoutParams?.width = context?.resources?.getDimensionPixelOffset(R.dimen.dp20) ?: 20
                layoutParams?.height = context?.resources?.getDimensionPixelOffset(R.dimen.dp20) ?: 20
            }
        }
        iv_star?.layoutParams = layoutParams

        // Weight 1 with WRAP_CONTENT makes several stars in a horizontal LinearLayout split its
        // leftover width equally.
        starContainer?.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            weight = 1f
        }
        return starContainer ?: null
    }

    override fun updateStars(position: Int, hasChecked: Int, starPosition: Int) {
        val iv_star = starContainer?.findViewById<ImageView>(R.id.iv_star)
        // STATE_CHECKED and STATE_SELECTED both show stars_check, and any other code leaves the
        // current image unchanged; position and starPosition are not read.
        when (hasChecked) {
            IRatingView.STATE_CHECKED -> {
                iv_star?.setImageResource(R.drawable.stars_check)
            }

            IRatingView.STATE_SELECTED -> {
                iv_star?.setImageResource(R.drawable.stars_check)
            }

            IRatingView.STATE_EMPTY -> {
                iv_star?.setImageResource(R.drawable.stars_def)
            }
        }
    }

}
