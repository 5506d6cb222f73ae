/*
 * Shows a bottom-sheet popup describing one Coupon: its image, name, validity range, a quantity
 * field and an HTML-formatted remark. show hands a new instance to XPopup, which inflates the
 * layout from getImplLayoutId and then calls onCreate to wire the close icon and fill every view
 * from data.
 */
package com.solrito.xcloud.app.dialog.takeout

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.solrito.commons.bean.Coupon
import com.solrito.commons.utils.ClickGuard
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.weight.view.ImageLoader
import com.solrito.xcloud.app.weight.view.RoundedCornersTransform

/**
 * CouponRulePopup
 * @Description 代金券规则弹窗
 */
class CouponRulePopup(context: Context, val data: Coupon) :
    BottomPopupView(context) {

    companion object {
        fun show(context: Context, data: Coupon) {
            XPopup.Builder(context)
                .asCustom(CouponRulePopup(context, data))
                .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_coupon_rule
    }

    /**
     * The Html.fromHtml overload that takes flags, and FROM_HTML_MODE_COMPACT, need API 24 (N), so
     * onCreate carries this requirement.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.iv_close).setOnClickListener {
            if (ClickGuard.isFastClick())
                return@setOnClickListener
            dismiss()
        }
        // The image is center-cropped first and then passed through RoundedCornersTransform with
        // four equal 20f values, in that order.
        ImageLoader.getInstance().loadImageWithTransform(
            context,
            data.picUrl,
            findViewById(R.id.coupon_img),
            MultiTransformation(
                CenterCrop(),
                RoundedCornersTransform(20f, 20f, 20f, 20f)
            ),
            R.drawable.default_new
        )
        findViewById<TextView>(R.id.coupon_name).text = data.couponName
        findViewById<TextView>(R.id.coupon_start_end_time).text =
            "有效期：${data.validStartDate}-${data.validEndDate}"
        findViewById<TextView>(R.id.tv_qty_title).text = data.couponNum
        findViewById<TextView>(R.id.tv_remark).text =
            Html.fromHtml(data.remark, Html.FROM_HTML_MODE_COMPACT)
    }
}
