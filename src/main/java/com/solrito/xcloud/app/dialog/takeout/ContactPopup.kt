/*
 * Shows a bottom-sheet popup whose only dynamic content is a caller-supplied title, plus a close
 * icon that dismisses it. show passes a new instance to XPopup, which inflates the layout from
 * getImplLayoutId and then calls onCreate to wire the close icon and set the title. A null title
 * is assigned unchanged.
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
 * ContactPopup
 * @Description 联系方式弹窗
 */
class ContactPopup(context: Context, val title: String?) : BottomPopupView(context) {

    companion object {
        fun show(context: Context, title: String?) {
            XPopup.Builder(context).asCustom(
                ContactPopup
                    (context, title))
                    .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_contact
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.iv_close).setOnClickListener {
            if (ClickGuard.isFastClick())
                return@setOnClickListener
            dismiss()
        }
        findViewById<TextView>(R.id.tv_title).text = title
    }
}
