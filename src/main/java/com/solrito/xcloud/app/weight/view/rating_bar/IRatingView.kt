/*
 * Defines the contract for building one rating star view and repainting it by state, with integer
 * codes for three star states and two sizes.
 */
package com.solrito.xcloud.app.weight.view.rating_bar

import android.content.Context
import android.view.ViewGroup

interface IRatingView {
    fun createView(context: Context?, hasChecked: Int, position: Int, sizeType: Int): ViewGroup?

    fun updateStars(position: Int, hasChecked: Int, starPosition: Int)

    companion object {
        const val STATE_EMPTY = 0
        const val STATE_CHECKED = 1
        const val STATE_SELECTED = 2

        /** 大小 常见的两种 */
        const val SIZE_SMALL = 0
        const val SIZE_LARGE = 1
    }
}
