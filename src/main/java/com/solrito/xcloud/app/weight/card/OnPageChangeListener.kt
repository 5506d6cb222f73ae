package com.solrito.xcloud.app.weight.card

/** Told which card a card slider shows after it turns. */
interface OnPageChangeListener {
    fun onPageSelected(position: Int)
}
