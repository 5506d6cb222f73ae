/*
 * Holds one process-wide mutable list that popup views are appended to.
 */
package com.solrito.xcloud.app.dialog.takeout

import com.lxj.xpopup.core.BasePopupView

object PopupRegistry {
    val popups = mutableListOf<BasePopupView>()

    fun add(popupView: BasePopupView) {
        popups.add(popupView)
    }
}
