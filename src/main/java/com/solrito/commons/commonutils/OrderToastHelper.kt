/*
 * Shows a centred custom toast whose layout is chosen by a type key, and writes the given text
 * into that layout's tv_toast view. showOrderToast drops null text, then showToast inflates the
 * layout and shows it through ToastUtils instead of the system toast.
 */
package com.solrito.commons.commonutils

import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.solrito.commons.R
import com.solrito.commons.base.BaseApp

object OrderToastHelper {

    const val ORDER_BILL_TYPE = "order_bill"
    const val ORDER_ADDRESS_TYPE = "order_address"

    private fun showToast(toastText: String?, toastType: String) {
        // Any type other than the two constants yields null, so nothing is shown.
        val toastView: View? = when (toastType) {
            ORDER_BILL_TYPE -> View.inflate(BaseApp.getContext(), R.layout.toast, null)
            ORDER_ADDRESS_TYPE -> View.inflate(BaseApp.getContext(), R.layout.toast_order_address, null)
            else -> {
                null
            }
        }
        toastView?.let {
            // Both layouts are expected to contain a TextView with this id.
            val tv_toast: TextView = it.findViewById(R.id.tv_toast)
            tv_toast.text = toastText
            ToastUtils.make()
                .setNotUseSystemToast()
                .setGravity(Gravity.CENTER, 0, 0)
                .show(it)
        }
    }

    fun showOrderToast(text: String?, type: String) {
        if (text == null) {
            return
        }
        showToast(text, type)
    }
}
