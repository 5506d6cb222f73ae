package com.solrito.commons.banner

import com.solrito.commons.R

/**
 * Cover pictures of the member card pager: drawable ids, one a page.
 */
class MemberPagerAdapter {
    companion object {
        val COVER_IMAGES: IntArray = intArrayOf(R.drawable.default_banner, R.drawable.default_new)
    }
}
