/*
 * Shows a top navigation bar with the current delivery or pickup address and a row of icon buttons
 * built from CMS content. The constructor inflates the layout, sets type "0" and moves the bar
 * below the status bar. While attached, the view listens on the event bus so onMarginEvent can
 * apply the page spacing as side margins. setAddress fills the label and stores the address and
 * type that onClick later passes to the address screen. setStyleData tints the bar and rebuilds
 * the right-side buttons, keeping the page-20 button so setMessageNumber can update its badge.
 */
package com.solrito.xcloud.app.fragment.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.blankj.utilcode.util.BarUtils
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.homebean.AddressBean
import com.solrito.commons.bean.homebean.CmsContentBean
import com.solrito.commons.commonutils.ScreenUtils
import com.solrito.commons.commonutils.TextValidator
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.homecache.HomeDataManager
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.utils.ComponentStyler

import org.greenrobot.eventbus.Subscribe

import app.binding.TopNavBinding

@Deprecated("3.0.7废弃")
class TopNavView : LinearLayout, View.OnClickListener {
    private lateinit var binding: TopNavBinding
    /**
     * Holds whatever was last passed to setAddress, null included; onClick forwards it only when
     * the type is not "0".
     */
    private var address: AddressBean? = null
    /**
     * This is the right-side button whose item has nativePageValue 20. It stays null until
     * setStyleData builds one, so a badge count set earlier is only kept in messageNumber.
     */
    private var messageView : TopNavRightView? = null
    /**
     * Holds the last count, which setStyleData applies to a newly built message button; negative
     * counts are stored but never shown.
     */
    private var messageNumber = 0
    private lateinit var addressType: String //0 外卖 1自提

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // With attachToParent true the layout is added to this view here, so initView can use the
        // binding right away.
        binding = TopNavBinding.inflate(LayoutInflater.from(getContext()), this, true)
        addressType = "0"
        initView()
    }

    private fun initView() {
        binding.ivAddressType.setOnClickListener(this)
        binding.layoutAddress.setOnClickListener(this)
        var params = binding.topNavLayout.layoutParams as LayoutParams
        // The top margin equals the status bar height, so the bar is not drawn under the status
        // bar.
        params.topMargin = BarUtils.getStatusBarHeight()
        binding.topNavLayout.layoutParams = params

        setBackgroundResource(R.drawable.shap_topnav_bg_gradient)
    }


    /**
     * This only receives events between onAttachedToWindow and onDetachedFromWindow, because that
     * is when the view is registered. Messages with any other tag are ignored.
     */
    @Subscribe
    fun onMarginEvent(event: EventMessage<*>?) {
        if (event != null) {
            if (event.tag == "cms_topnav_margin") {
                // Page spacing is given in dp and becomes equal left and right margins in px; for
                // example, spacing 12 gives dpToPx(12) on each side.
                val valuePx = ScreenUtils.dpToPx(HomeDataManager.getInstance().getPageSetup().spacing)

                var params = binding.topNavLayout.layoutParams as LayoutParams
                params.leftMargin = valuePx
                params.rightMargin = valuePx
                binding.topNavLayout.layoutParams = params
            }
        }
    }

    fun setAddress(data: AddressBean?, addressType: String = "0") {
        address = data
        // A null address is stored, but the label, the type and the arrow keep their previous
        // state.
        if (address == null) return

        this.addressType = addressType
        // This default stays only when every field checked below is empty.
        var showText: String? = "上海"
        if (addressType == "0") {
            binding.ivAddressType.text = "外卖"
            binding.ivAddressType.visibility = View.VISIBLE
            // For type "0" a non-empty locationAddress wins. Otherwise address overrides cityName
            // because it is checked second: with an empty locationAddress, cityName "A" and
            // address "B", the label shows "B".
            if (TextUtils.isEmpty(address!!.locationAddress)) {
                if (!TextUtils.isEmpty(address!!.cityName)) {
                    showText = address!!.cityName
                }
                if (!TextUtils.isEmpty(address!!.address)) {
                    showText = address!!.address
                }
            } else {
                showText = address!!.locationAddress
            }
        } else {
            binding.ivAddressType.text = "自提"
            binding.ivAddressType.visibility = View.VISIBLE
            // Any type other than "0" shows storeName first, then cityName, then the default.
            if (TextUtils.isEmpty(address!!.storeName)) {
                if (!TextUtils.isEmpty(address!!.cityName)) {
                    showText = address!!.cityName
                }
            } else {
                showText = address!!.storeName
            }
        }
        binding.tvAddress.text = showText
        binding.imgArrow.visibility = View.VISIBLE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBusUtils.register(this)
    }

    override fun onClick(v: View) {
        // Taps that come too close together are dropped, so one tap opens only one address screen.
        if (ClickFilter.isQuickClick()) {
            return
        }
        if (v == binding.ivAddressType || v == binding.layoutAddress) {
            SensorsTracker.trackAddressClick()
            // addressType 0表示外卖跳转操作
            if (addressType == "0") {
                // For type "0" the stored address is not passed; only the label text currently
                // shown is sent.
                ActivityNavigator.openAddressNew(getContext(), null, addressType, binding.tvAddress.text.toString(), 1, false)
            } else {
                ActivityNavigator.openAddressNew(getContext(), address, addressType, binding.tvAddress.text.toString(), 1, false)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusUtils.unregister(this)
    }

    fun setMessageNumber(messageNumber: Int) {
        this.messageNumber = messageNumber
        // A count of -1 or lower updates the stored value but leaves the badge unchanged.
        if (messageNumber > -1) {
            messageView?.updateMessageBadge(messageNumber)
        }
    }

    fun setStyleData(bean: CmsContentBean?) {
        val cmptInfoBean = bean?.cmptInfo
        if (cmptInfoBean != null) {
            ComponentStyler.setMiddleBackgroundOnly(cmptInfoBean, this)
            if (TextValidator.isValid(cmptInfoBean.textColor)) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                // The same colour then tints the label, the arrow and the type tag's border.
                var color = Color.parseColor(cmptInfoBean.textColor)
                binding.tvAddress.setTextColor(color)
                binding.imgArrow.setColorFilter(color)

                binding.ivAddressType.setTextColor(color)
                // This cast requires the type tag's background to be a GradientDrawable; any other
                // drawable throws ClassCastException.
                val drawable = binding.ivAddressType.background as GradientDrawable
                drawable.setStroke(resources.getDimensionPixelOffset(R.dimen.dp1), color)
                binding.ivAddressType.background = drawable
            }
        }

        val consultList = bean?.consult
        // A null or empty list keeps the right-side buttons built by an earlier call.
        if (!consultList.isNullOrEmpty()) {
            // Buttons are rebuilt from scratch, but messageView is replaced only if the new list
            // contains an item for page 20.
            binding.rightContainer.removeAllViews()
            consultList.forEach { item ->
                val isMessageModule = item.nativePageValue?.let { it == 20 } ?: false
                var view = TopNavRightView(context)
                var param = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
                param.setMarginStart(resources.getDimensionPixelOffset(R.dimen.dp10))
                binding.rightContainer.addView( view, param)
                if (isMessageModule) {
                    messageView = view
                    // This applies a count that setMessageNumber stored before the button existed.
                    if (messageNumber > -1) {
                        view?.updateMessageBadge(messageNumber)
                    }
                }
                view?.loadImage(item.naviIcon)
                view?.setOnClickListener { v ->
                    if (ClickFilter.isQuickClick()) {
                        return@setOnClickListener
                    }
                    val bundle = Bundle().apply {
                        putString("pageFrom", context.resources.getString(R.string.home))//增加跳转页面来源
                    }
                    SensorsTracker.trackCmsClick(item.cmsMktPoint)
                    // 原生页面42跳转时上报会员码点击
                    if (item.jumpTypeCd != null && item.jumpTypeCd == 1) {
                        // For jump type 1 and native page 42, a member-code click event is sent
                        // before navigating.
                        item.nativePageValue?.let {
                            if (it == 42)
                                SensorsTracker.trackElementClick("首页", "会员码")
                        }
                    }
                    // Navigation is delegated with the item itself and a bundle that records the
                    // home page as the source.
                    PageJumper.launchFromCmsJump(context, item, bundle)
                }
            }

        }
    }
}
