/*
 * Gives every callback of CommonPagerTitleView's title-change listener an empty body, so an open
 * subclass can override only the selection or scroll events it needs.
 */
package com.solrito.xcloud.app.utils

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

open class EmptyPagerTitleListener : CommonPagerTitleView.OnPagerTitleChangeListener {
    override fun onSelected(index: Int, totalCount: Int) {
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
    }

    override fun onDeselected(index: Int, totalCount: Int) {
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
    }
}
