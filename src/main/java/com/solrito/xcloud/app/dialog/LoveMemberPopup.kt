/*
 * Shows an attached popup, inflated from dialog_love_member_popup, with one refresh row that
 * closes the popup and then calls an optional OnRefreshListener stored at construction.
 */
package com.solrito.xcloud.app.dialog

import android.content.Context
import android.widget.RelativeLayout
import com.lxj.xpopup.core.AttachPopupView
import com.solrito.xcloud.app.R

class LoveMemberPopup(context: Context, listener: OnRefreshListener? = null) : AttachPopupView(context) {
    private var listener: OnRefreshListener? = null

    init {
        this.listener = listener
    }

    /**
     * This is a fun interface, so callers can pass a Kotlin lambda as the listener.
     */
    fun interface OnRefreshListener {
        fun onRefresh()
    }

    override fun onCreate() {
        super.onCreate()
        val refreshContainer = findViewById<RelativeLayout>(R.id.rl_refresh)
        // A tap dismisses the popup first and only then notifies the listener.
        refreshContainer.setOnClickListener {
            dismiss()
            listener?.onRefresh()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_love_member_popup
    }
}
