/*
 * Hands the refund detail activity to KeyboardUtils2.hideKeyboard whenever the dialog reports its
 * dismissal through DismissCallback.
 */
package com.solrito.xcloud.app.ui.order

import com.solrito.commons.commonutils.KeyboardUtils2
import com.solrito.commons.nice_dialog.DismissCallback

class DismissListener(private val activity: OrderRefundDetailActivity):DismissCallback {
    override fun onDismiss() {
        KeyboardUtils2.hideKeyboard(activity)
    }
}
