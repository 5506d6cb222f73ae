package com.solrito.xcloud.app.fragment.takeout

import com.solrito.commons.utils.SimplePageChangeListener

/** Page change listener whose page selection does nothing. */
internal class PageSelectListener : SimplePageChangeListener() {
    /**
     * Selecting any page triggers no action here.
     */
    override fun onPageSelected(position: Int) {}
}
