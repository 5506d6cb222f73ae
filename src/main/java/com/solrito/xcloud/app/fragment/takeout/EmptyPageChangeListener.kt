/*
 * Page-change listener whose page-selected callback does nothing; its other callbacks come from
 * the base class.
 */
package com.solrito.xcloud.app.fragment.takeout

import com.solrito.commons.utils.SimplePageChangeListener

/**
 * 页面切换监听，选中页面时不做处理。
 */
class EmptyPageChangeListener : SimplePageChangeListener() {
    override fun onPageSelected(position: Int) {
        // no-op
    }
}
