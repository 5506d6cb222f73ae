/*
 * Shows a location-permission prompt bar and hides it when the bound AddressBean has status false
 * or when the user already dismissed it that day. bindAddress decides visibility and fills the
 * texts, and attach supplies the listener that the confirm button calls. The dismiss area writes
 * today's formatted date under the same cache key that bindAddress checks. Every click path
 * reports the view to the analytics tracker exactly once.
 */
package com.solrito.xcloud.app.fragment.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.solrito.commons.bean.homebean.AddressBean
import com.solrito.commons.commonutils.CmsCacheUtils
import com.solrito.commons.commonutils.DateUtils
import com.solrito.commons.utils.ClickFilter

import app.binding.IncludeAddressBottomBinding

/**
 * @Description
 * 地理位置权限引导view；
 */
class AddressGideView
@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener{

    private val binding: IncludeAddressBottomBinding

    private var activity: FragmentActivity? = null
    private var listener: OnAddressActionListener? = null

    init {

        binding = IncludeAddressBottomBinding.inflate(LayoutInflater.from(context), this, true)
        bindClicks()
    }

    private fun bindClicks() {
        binding.openJpushText.setOnClickListener(this)
        binding.dimissLayout.setOnClickListener(this)
    }

    fun bindAddress(addressbean: AddressBean) {
        // The day check runs first, so a prompt dismissed today stays hidden whatever the bean
        // says; it compares today's text from DateUtils with the stored one.
        val markDate = CmsCacheUtils.get("sp_permission_address_date2", "") as String
        val currentDate = DateUtils.formatDotDate(System.currentTimeMillis())
        if (markDate == currentDate) {
            //当前这一天的弹窗不再弹出
            visibility = View.GONE
            return
        }
        // Only an explicit false hides the bar; any other status lets it show.
        if (false == addressbean.status) {
            visibility = View.GONE
            return
        }

        // Empty texts are cleared so a reused view does not keep a previous bean's labels.
        if (!TextUtils.isEmpty(addressbean.btnText)) {
            binding.openJpushText.setText(addressbean.btnText)
        } else {
            binding.openJpushText.text = ""
        }
        if (!TextUtils.isEmpty(addressbean.statusText)) {
            binding.statusText.text = addressbean.statusText
        } else {
            binding.statusText.text = ""
        }

        visibility = View.VISIBLE
    }

    fun attach(activity: FragmentActivity?, listener: OnAddressActionListener?) {
        this.activity = activity
        this.listener = listener
    }

    @SensorsDataInstrumented
    override fun onClick(view: View) {
        // Quick repeated taps and a missing listener are tracked and then return early, so
        // onConfirm is not called for them.
        if (view == binding.openJpushText) {
            if (ClickFilter.isQuickClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return
            }
            if (listener == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return
            }
            listener?.onConfirm(true)
        }else if (view == binding.dimissLayout) {
            visibility = View.GONE
            // Storing today's date makes later bindAddress calls on the same day hide the bar.
            CmsCacheUtils.put("sp_permission_address_date2", DateUtils.formatDotDate(System.currentTimeMillis()))
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    interface OnAddressActionListener {
        fun onConfirm(checked: Boolean?)
    }


}
