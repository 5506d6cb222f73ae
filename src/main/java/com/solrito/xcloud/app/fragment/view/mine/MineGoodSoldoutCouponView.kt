package com.solrito.xcloud.app.fragment.view.mine

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.solrito.commons.bean.homebean.CmsContentBean

/**
 * CMS floor of goods coupons that includes sold-out goods: the goods-coupon tabs of the floor's
 * categories, shown by a MineGoodsCouponView inside.
 */
class MineGoodSoldoutCouponView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val goodsCouponView = MineGoodsCouponView(context).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun bind(item: CmsContentBean?, fragmentManager: FragmentManager?, bindCount: Int) {
        visibility = if (item?.sideslipProducts.isNullOrEmpty()) GONE else VISIBLE
        goodsCouponView.bindData(item, fragmentManager, bindCount)
    }
}
