/*
 * Shows a promotional floating card filled from a FloatWindow bean: two images, a background and a
 * composed discount line. Tapping the open button builds an H5 URL from the bean's address and
 * parameters, the member code and the stored coordinates, then opens it through ActivityNavigator.
 */
package com.solrito.xcloud.app.fragment.view.takeout

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.blankj.utilcode.util.SpanUtils
import com.solrito.commons.bean.takeout.FloatWindow
import com.solrito.commons.commonutils.SpUtils
import com.solrito.commons.utils.ClickGuard
import com.solrito.commons.utils.UserSessionStore
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.utils.NavigationUtils
import com.solrito.xcloud.app.weight.view.ImageLoader

import app.binding.FloatWindowViewBinding

class FloatWindowView: FrameLayout {
    lateinit var mBinding: FloatWindowViewBinding
    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0) {
        initViews()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle) {
        mBinding = FloatWindowViewBinding.inflate(LayoutInflater.from(getContext()), this, true)
        initViews()
    }

    private fun initViews() {
    }

    fun setData(data: FloatWindow?) {
        // When data is null, the view keeps whatever it showed before.
        if (data != null) {
            ImageLoader.getInstance().loadImage(getContext(), data.icon, mBinding.ivIcon)
            ImageLoader.getInstance().loadImage(getContext(), data.btnIcon, mBinding.ivOpen)
            ImageLoader.getInstance().loadBackground(getContext(), data.bgImg, mBinding.rlLayout, -1)
            // SpanUtils applies the colour and the 12dp size to the most recently appended piece,
            // so only the amount is styled; the text before it and the trailing character keep the
            // default look.
            SpanUtils.with(mBinding.tvDiscountDesc).append(data.text ?: "").append(data.amount.toString()).setForegroundColor(Color.parseColor("#EB2626")).setFontSize(12, true).append("元").create()
            // Each setData call replaces the previous click listener, so a tap always uses the
            // latest bean.
            mBinding.ivOpen.setOnClickListener {
                if (!ClickGuard.isFastClick()) {
                    // Coordinates are read at tap time and fall back to empty strings; the member
                    // code is empty when no user info is stored.
                    val latitude: String = SpUtils.get("latitude", "")
                    val longitude: String = SpUtils.get("longitude", "")
                    ActivityNavigator.openWebPage(
                        getContext(),
                        "",
                        NavigationUtils.buildUrlWithParams(data.h5Url, data.h5Params, if (UserSessionStore.getUserInfo() != null) UserSessionStore.getUserInfo().memberCode else "", latitude, longitude, "", "")
                    )
                }
            }
        }
    }
}
