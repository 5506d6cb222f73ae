/*
 * Closes a nullable dialog from a click unless ClickGuard reports the tap as too fast.
 */
package com.solrito.xcloud.app.fragment.takeout

import android.view.View
import com.solrito.commons.nice_dialog.BaseNiceDialog
import com.solrito.commons.utils.ClickGuard

/** Dismisses [dialog] on tap, ignoring fast repeat clicks. */
internal class DismissClickListener(private val dialog: BaseNiceDialog?) : View.OnClickListener {
    override fun onClick(view: View?) {
        // A rapid repeat tap returns early and leaves the dialog open.
        if (ClickGuard.isFastClick()) {
            return
        }
        dialog?.dismiss()
    }
}
