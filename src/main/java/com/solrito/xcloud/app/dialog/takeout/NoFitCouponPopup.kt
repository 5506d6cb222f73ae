/*
 * Shows a centered dialog with a caller-supplied title and message. Its action button opens the
 * address screen through ActivityNavigator, passing the cached home address, and then closes the
 * dialog. The companion keeps a weak reference to the last popup shown, so show replaces any open
 * one and dismiss can close it from anywhere.
 */
package com.solrito.xcloud.app.dialog.takeout

import android.content.Context
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.solrito.commons.utils.ClickGuard
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.homecache.HomeDataManager
import com.solrito.xcloud.app.utils.ActivityNavigator
import java.lang.ref.WeakReference

class NoFitCouponPopup(context: Context, val data: ShowInfo) : CenterPopupView(context) {

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.iv_close).setOnClickListener {
            if (ClickGuard.isFastClick()) return@setOnClickListener
            dismiss()
        }
        findViewById<TextView>(R.id.switch_title).text = data.title
        findViewById<TextView>(R.id.switch_content).text = data.content
        findViewById<View>(R.id.switch_btn).setOnClickListener {
            if (ClickGuard.isFastClick()) return@setOnClickListener
            // Passes HomeDataManager's current address together with fixed arguments, then
            // dismisses so the dialog does not stay behind the new screen.
            ActivityNavigator.openAddressNew(
                context, HomeDataManager.getInstance().address,
                "1", "自提", 2, false
            )
            dismiss()
        }
    }

    override fun getImplLayoutId() = R.layout.popup_no_fit_coupon

    data class ShowInfo(
        val title: String,
        val content: String
    )

    companion object {
        /**
         * The reference is weak so a popup that has already gone can still be collected; get()
         * then returns null and both functions skip it.
         */
        private var popupReference: WeakReference<NoFitCouponPopup>? = null
        fun dismiss() {
            popupReference?.get()?.let {
                if (!it.isDismiss) it.dismiss()
            }
            popupReference = null
        }

        /**
         * Closes a still-open previous popup before showing the new one, so at most one tracked
         * instance is visible.
         */
        fun show(context: Context, data: ShowInfo) {
            popupReference?.get()?.let {
                if (!it.isDismiss) it.dismiss()
            }
            val popup = NoFitCouponPopup(context, data)
            popupReference = WeakReference(popup)
            XPopup.Builder(context)
                .asCustom(popup).show()
        }
    }
}
