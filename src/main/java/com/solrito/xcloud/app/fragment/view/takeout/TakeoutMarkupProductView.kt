/*
 * Renders one add-on purchase product row from a ShopCartSku and lets the user open its promotion
 * details or change its selected quantity. The host calls setData for each item, and setData with
 * null leaves every view as it was. Tapping the tag area posts a promotion query, and
 * PromotionQueryObserver opens PreferentialPopup when the reply succeeds. Counter changes are
 * forwarded through the countChangedListener field, which is read when each change happens, so the
 * callback may be set before or after setData. The price line is built as spans: a grey prefix,
 * the sale price with its integer part enlarged, then the unit and a struck-through crossed price.
 */
package com.solrito.xcloud.app.fragment.view.takeout

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import api.ApiResponse
import app.binding.TakeoutMarkupProductBinding
import com.blankj.utilcode.util.SpanUtils
import com.solrito.commons.api.ApiClient
import com.solrito.commons.api.LoadingObserver
import com.solrito.commons.base.rx.RxSchedulers
import com.solrito.commons.bean.takeout.QueryPromotionInfoBean
import com.solrito.commons.bean.takeout.ShopCartSku
import com.solrito.commons.commonutils.NumberUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.app.commons.config.AppConfig
import com.solrito.commons.utils.ClickGuard
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.search.PromotionTagAdapter2
import com.solrito.xcloud.app.dialog.takeout.PreferentialPopup
import com.solrito.xcloud.app.tongdun.TongdunHelper
import com.solrito.xcloud.app.utils.JsonUtils
import com.solrito.xcloud.app.utils.RequestBodies
import com.solrito.xcloud.app.weight.view.ImageLoader

class TakeoutMarkupProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Defaults to a stateless no-op, so counter events do nothing until the host supplies a
     * callback; replacing it later still affects rows already bound.
     */
    private var countChangedListener: (ShopCartSku?, Int, Int, Int) -> Unit =
        DefaultCountChangedListener
    /**
     * Inflated in init and attached to this FrameLayout as its content; every view setData touches
     * comes from this binding.
     */
    var mBinding: TakeoutMarkupProductBinding

    init {
        mBinding = TakeoutMarkupProductBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * 显示优惠详情弹窗
     */
    private fun setPreferentialPopupShow(productId: String?) {
        // Builds a JSON request for the given product and subscribes a PromotionQueryObserver to
        // the reply, which opens the popup on success; TongdunHelper.init runs first, before the
        // request is built.
        TongdunHelper.init(context, 0)
        val observer = PromotionQueryObserver(productId, context)

        // The map carries merchantId, storeId and productId; productId is put in as given, even
        // when null.
        val hashMap: MutableMap<String, String?> = HashMap()
        hashMap["merchantId"] = "10000"
        // 优先使用当前门店，否则使用默认门店
        if (!StringUtils.isEmpty(AppConfig.currentStoreId)) {
            hashMap["storeId"] = AppConfig.currentStoreId
        } else {
            hashMap["storeId"] = AppConfig.defaultStoreId
        }
        hashMap["productId"] = productId
        val requestBody = RequestBodies.buildJsonBody(JsonUtils.toJson(hashMap))
        ApiClient.getService(1)
            .queryPromotionInfo(requestBody)
            .compose(RxSchedulers.ioToMain())
            .subscribe(observer)
    }

    /**
     * Replaces the callback that receives the item, the new count, the previous count and the
     * counter's minimum on every counter change.
     */
    fun setCountChangedListener(block: (ShopCartSku?, Int, Int, Int) -> Unit) {
        countChangedListener = block
    }

    fun setData(shopCartSkuItem: ShopCartSku?) {
        if (shopCartSkuItem != null) {
            // The replenishment overlay shows when stock is exactly 0 or productStatus is 21, and
            // a null stock or status never triggers it; status 21 is still treated as orderable by
            // the button logic below.
            if (shopCartSkuItem.saleStock != null && shopCartSkuItem.saleStock == 0 || shopCartSkuItem.productStatus != null && shopCartSkuItem.productStatus == 21) {
                mBinding.viewReplenishment.visibility = VISIBLE
                mBinding.tvReplenishment.visibility = VISIBLE
            } else {
                mBinding.viewReplenishment.visibility = GONE
                mBinding.tvReplenishment.visibility = GONE
            }

            // 商品图标
            ImageLoader.getInstance().loadImageWithTransform(
                context,
                shopCartSkuItem.mainImg,
                mBinding.ivProductIcon,
                null,
                R.drawable.default_new
            )

            // 商品名称
            SpanUtils.with(mBinding.tvProductName)
                .append("" + shopCartSkuItem.productName)
                .create()
            // 商品描述
            mBinding.tvProductDesc.text =
                if (StringUtils.isEmpty(shopCartSkuItem.viceProductDesc)) shopCartSkuItem.productDesc else shopCartSkuItem.viceProductDesc

            // 商品标签
            if (shopCartSkuItem.eventTagList != null && shopCartSkuItem.eventTagList!!
                    .isNotEmpty()
            ) {
                // The tag row shows only for a non-empty eventTagList; the row and the inner tag
                // layout get the same handler, so a tap on either opens the popup, and ClickGuard
                // drops rapid repeat taps before any request is sent.
                mBinding.llTagLayout.visibility = VISIBLE
                mBinding.tagLayout
                    .setAdapter(PromotionTagAdapter2(context, shopCartSkuItem.eventTagList?.toMutableList()))
                mBinding.llTagLayout.setOnClickListener(
                    View.OnClickListener { v ->
                        if (ClickGuard.isFastClick()) {
                            return@OnClickListener
                        }
                        setPreferentialPopupShow(shopCartSkuItem.productId)
                    }
                )
                mBinding.tagLayout.setOnClickListener(
                    View.OnClickListener { v ->
                        if (ClickGuard.isFastClick()) {
                            return@OnClickListener
                        }
                        setPreferentialPopupShow(shopCartSkuItem.productId)
                    }
                )
            } else {
                mBinding.llTagLayout.visibility = GONE
            }

            // 商品已售数量
            if (!StringUtils.isEmpty(shopCartSkuItem.alreadySale)) {
                // The sold-count text is shown only when alreadySale is non-empty, and hidden
                // otherwise.
                mBinding.tvProductAlreadySale.visibility = VISIBLE
                mBinding.tvProductAlreadySale.text = shopCartSkuItem.alreadySale
            } else {
                mBinding.tvProductAlreadySale.visibility = GONE
            }

            // 可售价格
            // 可售价格、单位、划线价格、标签
            SpanUtils.with(mBinding.tvPrice)
                .append("加价购 ")
                .setForegroundColor(Color.parseColor("#999999"))
                .append("¥")
                .append(NumberUtils.integerPart(shopCartSkuItem.salePrice))
                .setFontSize(18, true)
                .append("." + NumberUtils.decimalPart(shopCartSkuItem.salePrice))
                .append(if ((shopCartSkuItem.saleUnitName != null)) "/" + shopCartSkuItem.saleUnitName + "  " else "  ")
                .setForegroundColor(Color.parseColor("#999999"))
                .append(if (shopCartSkuItem.crossedPrice == null) "" else "¥" + shopCartSkuItem.crossedPrice)
                .setForegroundColor(Color.parseColor("#999999"))
                .setStrikethrough()
                .create()

            // 会员价
            if (shopCartSkuItem.memberPrice != null && (shopCartSkuItem.memberPrice ?: 0.0) < (shopCartSkuItem.salePrice ?: 0.0)) {
                // The member price shows only when it is strictly below salePrice, and a null
                // salePrice is compared as 0.0; for example, a memberPrice of 8.0 against a
                // salePrice of 10.0 shows "¥8.0 " plus the badge image, while 10.0 against 10.0
                // hides it.
                mBinding.tvMemberPrice.visibility = VISIBLE
                SpanUtils.with(mBinding.tvMemberPrice)
                    .append("¥" + shopCartSkuItem.memberPrice + " ")
                    .appendImage(R.drawable.member_zunxiang)
                    .setVerticalAlign(1)
                    .create()
            } else {
                mBinding.tvMemberPrice.visibility = GONE
            }

            // 点击订单图标
            if (shopCartSkuItem.productStatus != null && shopCartSkuItem.productStatus == 2 || shopCartSkuItem.productStatus != null && shopCartSkuItem.productStatus == 21) {
                // For status 2 or 21, any attributes or SPU specs turn the button into "选规格", and
                // failing those a combo group makes it "选套餐"; this check runs before the
                // minimum-quantity rules, so a product with specs or combos never shows a minimum
                // label.
                if ((shopCartSkuItem.productAttrList?.size ?: 0) > 0 || (shopCartSkuItem.productSpuSpecList?.size ?: 0) > 0 || (shopCartSkuItem.comboGroupList?.size ?: 0) > 0) {
                    mBinding.ivOrder.visibility = GONE
                    mBinding.tvOrder.visibility = VISIBLE
                    if ((shopCartSkuItem.productAttrList?.size ?: 0) > 0) {
                        mBinding.tvOrder.text = "选规格"
                    } else if ((shopCartSkuItem.productSpuSpecList?.size ?: 0) > 0) {
                        mBinding.tvOrder.text = "选规格"
                    } else {
                        mBinding.tvOrder.text = "选套餐"
                    }
                    mBinding.tvOrder.setBackgroundResource(R.drawable.shape_13b1f0_100)
                } else if (shopCartSkuItem.limitGtNum != null && shopCartSkuItem.limitGtNum!! > 1 && shopCartSkuItem.productNum != null && shopCartSkuItem.productNum!! > 0) {
                    // With a minimum above 1 but productNum already above 0, the plain order icon
                    // is shown instead of the minimum label.
                    mBinding.ivOrder.visibility = VISIBLE
                    mBinding.tvOrder.visibility = GONE
                } else if (shopCartSkuItem.limitGtNum != null && shopCartSkuItem.limitGtNum!! > 1) {
                    // The minimum label caps at 99+: a limitGtNum of 3 gives "3件起售" and 150 gives
                    // "99+件起售"; a minimum of 1 or null falls through to the plain icon.
                    val limitNumString =
                        if ((shopCartSkuItem.limitGtNum ?: 0) > 99) "99+" else shopCartSkuItem.limitGtNum
                    mBinding.ivOrder.visibility = GONE
                    mBinding.tvOrder.visibility = VISIBLE
                    mBinding.tvOrder.text = limitNumString.toString() + "件起售"
                    mBinding.tvOrder.setBackgroundResource(R.drawable.shape_13b1f0_100)
                } else {
                    mBinding.ivOrder.visibility = VISIBLE
                    mBinding.tvOrder.visibility = GONE
                }
            } else if (shopCartSkuItem.productStatus != null && shopCartSkuItem.productStatus == 30) {
                // Status 30 shows "待开售" on its own background, and any other status, including
                // null, shows the plain icon.
                mBinding.ivOrder.visibility = GONE
                mBinding.tvOrder.visibility = VISIBLE
                mBinding.tvOrder.text = "待开售"
                mBinding.tvOrder.setBackgroundResource(R.drawable.shape_28ca80_100)
            } else {
                mBinding.ivOrder.visibility = VISIBLE
                mBinding.tvOrder.visibility = GONE
            }

            // 选择商品数量、选规格、套餐
            if ((shopCartSkuItem.selectedCnt ?: 0) > 0) {
                // A positive selectedCnt overrides whatever the button logic above chose, hiding
                // both the icon and the text button and showing the counter.
                mBinding.cvNum.visibility = VISIBLE
                mBinding.ivOrder.visibility = GONE
                mBinding.tvOrder.visibility = GONE
                mBinding.cvNum.setMin(0)
                // A null curLimitNum sets the counter's maximum to 0, and a null selectedCnt sets
                // the value to 0.
                mBinding.cvNum.setMax(
                    (if (shopCartSkuItem.curLimitNum != null) shopCartSkuItem.curLimitNum else 0)!!)
                mBinding.cvNum.setValue(
                    if (shopCartSkuItem.selectedCnt != null) shopCartSkuItem.selectedCnt!! else 0)
                // 数量改变
                mBinding.cvNum.setOnCountChanged { cv: CountView2, aftValue: Int, bfValue: Int ->
                    countChangedListener.invoke(
                        shopCartSkuItem,
                        aftValue,
                        bfValue,
                        cv.MIN_VALUE
                    )
                }
            } else {
                mBinding.cvNum.visibility = GONE
            }
        }
    }

    /**
     * A single shared object with no state, used until setCountChangedListener is called.
     */
    private object DefaultCountChangedListener : (ShopCartSku?, Int, Int, Int) -> Unit {
        override fun invoke(
            shopCartSkuItem: ShopCartSku?,
            aftNum: Int,
            bfNum: Int,
            minNum: Int,
        ) {
            // no-op
        }
    }

    /**
     * Handles the promotion reply. Its base class receives the view's context cast to Activity, so
     * the row must be hosted in an Activity context when a tag is tapped.
     */
    private inner class PromotionQueryObserver(
        private val productId: String?,
        context: Context?,
    ) : LoadingObserver<ApiResponse<QueryPromotionInfoBean?>>(context as Activity, "", true) {
        /**
         * Failures and expired sessions are both handled only by toasting the supplied message.
         */
        override fun onFailure(msg: String?) {
            ToastUtils2.showToast(msg)
        }

        override fun onSessionExpired(msg: String?) {
            ToastUtils2.showToast(msg)
        }

        override fun onSuccess(response: ApiResponse<QueryPromotionInfoBean?>?) {
            // Only code 200 with non-null data opens the popup, using the outer view's context. A
            // 200 with null data does nothing, and any other code toasts the response message, or
            // null when the response itself is absent.
            if (response?.code == 200) {
                val bean = response.data ?: return
                PreferentialPopup.show(this@TakeoutMarkupProductView.context, bean, productId)
            } else {
                ToastUtils2.showToast(if (response != null) response.message else null)
            }
        }
    }
}
