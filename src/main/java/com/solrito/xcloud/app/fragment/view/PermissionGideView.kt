/*
 * Shows a bar that asks for device location, and hides it once location services and the location
 * permission are both in place or once it was dismissed on the current day. The host must call
 * setup before the action link does anything. The host calls refreshVisibility to recompute the
 * state. Dismissal writes today's formatted date to CmsCacheUtils under the same key that
 * refreshVisibility reads, so the two methods share state across launches.
 */
package com.solrito.xcloud.app.fragment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.binding.IncludePermissionAddressBottomBinding
import com.solrito.commons.commonutils.CmsCacheUtils
import com.solrito.commons.commonutils.DateUtils
import com.solrito.commons.utils.ClickFilter
import com.solrito.commons.utils.PermissionChecker
import com.solrito.xcloud.app.permission.PermissionCallback
import com.solrito.xcloud.app.permission.PermissionFragment
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.weight.location.LocationUtils

class PermissionGideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private var binding: IncludePermissionAddressBottomBinding
    private var activity: FragmentActivity? = null
    private var callback: OnPermissionResult? = null

    init {
        binding = IncludePermissionAddressBottomBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        initClickListeners()
    }

    private fun initClickListeners() {
        binding.openJpushText.setOnClickListener(this)
        binding.dismissFrame.setOnClickListener(this)
    }

    /**
     * The checks run in order. A stored date equal to today's formatted date hides the view first.
     * GPS on plus the permission granted hides it next. Any other case shows it, so GPS off with
     * the permission granted still shows the bar.
     */
    fun refreshVisibility() {
        val bLocate = PermissionChecker.hasLocationPermission(context)
        val sTime = CmsCacheUtils.get("sp_permission_address_date", "") as String
        // Stays hidden on the day the guide was dismissed
        if (sTime == DateUtils.formatDotDate(System.currentTimeMillis())) {
            visibility = GONE
        } else if (LocationUtils.instance.isGpsEnabled(context) && bLocate) {
            visibility = GONE
        } else {
            visibility = VISIBLE
        }
    }

    fun setup(activity: FragmentActivity?, callback: OnPermissionResult?) {
        this.activity = activity
        this.callback = callback
    }

    override fun onClick(v: View) {
        if (v == binding.openJpushText) {
            if (ClickFilter.isQuickClick()) {
                return
            }
            // Without a callback from setup, the tap is ignored before GPS or permissions are
            // checked.
            if (callback == null) {
                return
            }
            // With GPS off, the tap opens the system location settings and makes no permission
            // request.
            if (!LocationUtils.instance.isGpsEnabled(context)) {
                ActivityNavigator.openLocationSettings(context)
                return
            }
            // Both outcomes report true, so the callback learns only that the request finished,
            // not whether it was granted.
            PermissionFragment.show(activity, "request_address_nodialog", object : PermissionCallback {
                    override fun onDenied() {
                        callback?.onResult(true)
                    }

                    override fun onSuccess() {
                        callback?.onResult(true)
                    }
                })
        } else if (v == binding.dismissFrame) {
            // Storing the date string makes refreshVisibility keep the view hidden until
            // DateUtils.formatDotDate yields a different day.
            visibility = GONE
            CmsCacheUtils.put(
                "sp_permission_address_date",
                DateUtils.formatDotDate(System.currentTimeMillis())
            )
        }
    }

    /**
     * As a single-method interface, it lets callers pass a Kotlin lambda to setup.
     */
    fun interface OnPermissionResult {
        fun onResult(result: Boolean?)
    }
}
