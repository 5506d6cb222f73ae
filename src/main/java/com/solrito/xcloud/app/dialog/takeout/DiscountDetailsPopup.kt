/*
 * Shows a bottom sheet that breaks down a cart's discounts: the original total, the total
 * discount, and a list each of promotions and coupons. All values come from the ShopCartListBean
 * given at construction and are read once in onCreate. Each list section shows its title only when
 * that list has entries.
 */
package com.solrito.xcloud.app.dialog.takeout

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.solrito.commons.bean.takeout.ShopCartListBean
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.utils.ClickGuard
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.takeout.PromotionDiscountAdapter
import com.solrito.xcloud.app.adapter.takeout.CouponAdapter2

class DiscountDetailsPopup(
    context: Context,
    val shopCartListBean: ShopCartListBean
) : BottomPopupView(context) {

    private var originalPrice: TextView? = null
    private var discountPrice: TextView? = null

    private var promotionTitle: TextView? = null
    private var couponTitle: TextView? = null

    private var promotionRecycler: RecyclerView? = null
    private var couponRecycler: RecyclerView? = null

    private val promotionAdapter by lazy {
        PromotionDiscountAdapter()
    }
    private val couponInfoAdapter by lazy {
        CouponAdapter2()
    }
    override fun onCreate() {
        super.onCreate()

        val closeButton = findViewById<View>(R.id.iv_close)
        closeButton.setOnClickListener {
            if (ClickGuard.isFastClick()) {
                return@setOnClickListener
            }
            dismiss()
        }

        originalPrice = findViewById(R.id.tv_original_price)
        discountPrice = findViewById(R.id.tv_discount_price)
        promotionRecycler = findViewById(R.id.rv_promotion_info)
        couponRecycler = findViewById(R.id.rv_coupon_info)
        promotionTitle = findViewById(R.id.tv_promotion_title)
        couponTitle = findViewById(R.id.tv_coupon_title)

        originalPrice?.text = shopCartListBean.productTotalAmountStr
        // A blank discount string falls back to "-¥0.00", so the row is never left empty.
        discountPrice?.text = (if (StringUtils.isBlank(shopCartListBean.discountTotalAmountStr)) {
            "-¥0.00"
        } else {
            shopCartListBean.discountTotalAmountStr
        }).toString()

        promotionRecycler?.layoutManager = LinearLayoutManager(promotionRecycler?.context)
        promotionRecycler?.adapter = promotionAdapter

        couponRecycler?.layoutManager = LinearLayoutManager(couponRecycler?.context)
        couponRecycler?.adapter = couponInfoAdapter

        // Lists are handed to the adapters only when they are non-empty; otherwise the adapters
        // keep no items and the section shows no rows.
        if (shopCartListBean.promotionInfoList != null && shopCartListBean.promotionInfoList?.size ?: 0 > 0) {
            promotionAdapter.setList(shopCartListBean.promotionInfoList)
        }

        if (shopCartListBean.couponInfoList != null && shopCartListBean.couponInfoList?.size ?: 0 > 0) {
            couponInfoAdapter.setList(shopCartListBean.couponInfoList)
        }
        // The elvis operator binds tighter than ">", so this reads (size ?: 0) > 0: a null list
        // counts as 0 and hides the title, as does an empty one.
        if (shopCartListBean.promotionInfoList?.size ?: 0 > 0) {
            promotionTitle?.visibility = View.VISIBLE
        } else {
            promotionTitle?.visibility = View.GONE
        }
        // The coupon title follows the same test as the promotion title above, so each title shows
        // only when its list has rows.
        if (shopCartListBean.couponInfoList?.size ?: 0 > 0) {
            couponTitle?.visibility = View.VISIBLE
        } else {
            couponTitle?.visibility = View.GONE
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_discount_details
    }

    companion object {
        /**
         * Builds the popup around the given cart bean and shows it at once.
         */
        fun show(context: Context, shopCartListBean: ShopCartListBean) {
            XPopup.Builder(context)
                .asCustom(DiscountDetailsPopup(context, shopCartListBean))
                .show()
        }
    }

}
