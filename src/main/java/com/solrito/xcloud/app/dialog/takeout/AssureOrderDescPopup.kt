/*
 * Shows a bottom-sheet popup with a caller-supplied title, body text and a close icon. The static
 * show builds the popup through XPopup and displays it. XPopup then inflates the layout named by
 * getImplLayoutId and calls onCreate, which wires the close icon and fills both text views.
 */
package com.solrito.xcloud.app.dialog.takeout

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.solrito.commons.utils.ClickGuard
import com.solrito.xcloud.app.R

/**
 * AssureOrderDescPopup
 * @Description popup说明
 */
class AssureOrderDescPopup(context: Context, val title: String?, val content: String?) : BottomPopupView(context) {

    companion object {
        fun show(context: Context, title: String?, content: String?) {
            XPopup.Builder(context).asCustom(AssureOrderDescPopup
            (context, title, content))
                    .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_assure_order_desc
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.iv_close).setOnClickListener {
            // Taps for which ClickGuard.isFastClick() returns true are dropped, so only the other
            // taps dismiss the popup.
            if (ClickGuard.isFastClick())
                return@setOnClickListener
            dismiss()
        }
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<TextView>(R.id.tv_content).text = content
    }
}
