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
     * Plain interface with two callbacks, so unlike LoveMemberPopup it cannot be passed as a
     * lambda; implementers must supply both.
     */
    interface OnMemberActionListener {
        fun onRefresh()
        fun onUse()
    }

    override fun F() {
        super.F()
        val refreshContainer = findViewById<ConstraintLayout>(R.id.con_refresh)
        refreshContainer.setOnClickListener {
            u()
            listener?.onRefresh()
        }

        // Each row runs u() before its own callback; with a null listener both taps reach only
        // u().
        val useContainer = findViewById<ConstraintLayout>(R.id.con_use)
        useContainer.setOnClickListener {
            u()
            listener?.onUse()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_member_popup
    }
}
