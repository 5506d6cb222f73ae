/*
 * Does nothing when a page is selected.
 */
package com.solrito.xcloud.app.dialog.takeout

class PageChangeListener : com.solrito.commons.utils.SimplePageChangeListener() {
    override fun onPageSelected(position: Int) {
    }
}
