/*
 * Shows an attached popup from dialog_member_popup with two rows, refresh and use. Each row
 * dismisses the popup and then calls the matching method of an optional OnMemberActionListener,
 * which is stored at construction.
 */
package com.solrito.xcloud.app.dialog

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.lxj.xpopup.core.AttachPopupView
import com.solrito.xcloud.app.R

class MemberPopup(context: Context, listener: OnMemberActionListener? = null) : AttachPopupView(context) {
    private var listener: OnMemberActionListener? = null

    init {
        this.listener = listener
    }

    /**
     * This is a plain interface rather than a fun interface, so a lambda cannot stand in for it.
     * Callers must supply an object that implements both methods.
     */
    interface OnMemberActionListener {
        fun onRefresh()
        fun onUse()
    }

    override fun onCreate() {
        super.onCreate()
        val refreshContainer = findViewById<ConstraintLayout>(R.id.con_refresh)
        refreshContainer.setOnClickListener {
            dismiss()
            listener?.onRefresh()
        }

        // Each row dismisses the popup before its own callback; with a null listener both taps only
        // dismiss.
        val useContainer = findViewById<ConstraintLayout>(R.id.con_use)
        useContainer.setOnClickListener {
            dismiss()
            listener?.onUse()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_member_popup
    }
}
