/*
 * A FrameLayout bar under the shopping cart. It shows the delivery, packing and total amounts, the
 * discount link and the minimum-order prompt, and it holds the select-all, settle and delete
 * controls. bindCart fills the bar from a ShopCartListBean and sets its listeners. Select-all and
 * delete send ShopCartOperateRequest updates through the presenter, using item ids gathered by
 * collectItemIds. Settling calls initAddress, which chooses an address by AppConfig.deliveryMode
 * and goes through applyAddress or setPickupAddress into getOrderPreview. The fields storeId,
 * takeOutAddress, expressAddress and orderRequests carry state between those steps.
 */
package com.solrito.xcloud.app.fragment.view.takeout

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.binding.ShoppingCartSettlementBinding
import com.app.commons.config.AppConfig
import com.blankj.utilcode.util.SpanUtils
import com.solrito.commons.bean.homebean.AddressBean
import com.solrito.commons.bean.requestbean.ShopCartOperateRequest
import com.solrito.commons.bean.takeout.ExchangeProductInfo
import com.solrito.commons.bean.takeout.ExpressOrderAddress
import com.solrito.commons.bean.takeout.Gift
import com.solrito.commons.bean.takeout.MerchantOrderRequest
import com.solrito.commons.bean.takeout.MerchantShopCart
import com.solrito.commons.bean.takeout.OrderGroup
import com.solrito.commons.bean.takeout.ShopCartListBean
import com.solrito.commons.bean.takeout.ShopCartSku
import com.solrito.commons.bean.takeout.TakeOutOrderAddress
import com.solrito.commons.commonutils.DateUtils
import com.solrito.commons.commonutils.DateUtils2
import com.solrito.commons.commonutils.NumberUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.sensors.TrackingEvents
import com.solrito.commons.utils.ClickGuard
import com.solrito.commons.utils.UserSessionStore
import com.solrito.xcloud.alert.AlertDialog2
import com.solrito.xcloud.app.MainActivity
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.dialog.takeout.DiscountDetailsPopup
import com.solrito.xcloud.app.homecache.HomeDataManager
import com.solrito.xcloud.app.mvp.presenter.takeout.TakeoutOrderPresenter
import com.solrito.xcloud.app.utils.ActivityNavigator

/**
 * 结算界面
 */
class ShoppingCartSettlementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
) {

    init {
        // Runs before the property initializers declared below it. This works because init() only
        // assigns the lateinit mBinding. Reading orderRequests here would see it before its
        // initializer has run.
        init()
    }

    /**
     * Set by bindCart or directly from outside. While it is null, getOrderPreview builds its
     * arguments but sends nothing.
     */
    var mPresenter: TakeoutOrderPresenter? = null
    lateinit var mBinding: ShoppingCartSettlementBinding
    /**
     * Store code taken from the chosen address. When it is empty, getOrderPreview fills it from
     * the first order request.
     */
    private var storeId: String? = null
    private var address: AddressBean? = null
    private var takeOutAddress: TakeOutOrderAddress? = null
    private var expressAddress: ExpressOrderAddress? = null
    /**
     * Holds exactly one MerchantOrderRequest. initAddress clears the list and adds a fresh
     * request, and getOrderPreview reads and writes index 0 only.
     */
    private var orderRequests: MutableList<MerchantOrderRequest>? = arrayListOf(MerchantOrderRequest())

    private fun init() {
        // Inflates with attachToRoot true, so the layout becomes this FrameLayout's child.
        mBinding = ShoppingCartSettlementBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The last step of every settlement path. It reconciles storeId with the first order request,
     * computes a start time, then asks the presenter for a preview.
     */
    private fun getOrderPreview() {
        // Example: storeId is empty and the request holds "S1", so storeId becomes "S1". If
        // storeId is already "S2", the request is overwritten with "S2" instead.
        if (StringUtils.isEmpty(storeId)) {
            storeId = orderRequests?.get(0)?.storeId
        }
        if (storeId != orderRequests?.get(0)?.storeId) {
            orderRequests?.get(0)?.storeId = storeId
        }
        // The start time uses the rounded current hour plus one. For example, 14 becomes 15,
        // DateUtils2 turns that into a next-day timestamp, and DateUtils formats it as text.
        val roundedHour: Int = DateUtils.getCurrentRoundedHour() + 1
        val nextDayHourLong: Long = DateUtils2.getNextDayHourMinuteLong(0, roundedHour, 0)
        val startTime: String = DateUtils.formatDateTime(nextDayHourLong)
        if (mPresenter != null) {
            val deliveryMode = AppConfig.deliveryMode
            // Delivery mode 2 sends an empty start time instead of startTime. Only mode 1 sends
            // the stored pick-up phone; any other mode sends null. Both addresses go along as they
            // were last set.
            mPresenter!!.previewOrder(1,
                storeId,
                if (deliveryMode == 2) "" else startTime,
                takeOutAddress,
                expressAddress,
                orderRequests,
                null,
                if (deliveryMode == 1) UserSessionStore.getPickUpPhone() else null,
                0,
                true)
        }
    }

    /**
     * Starts a settlement from a clean request list. The fresh request then takes its storeId from
     * getOrderPreview.
     */
    private fun initAddress() {
        orderRequests?.clear()
        orderRequests?.add(MerchantOrderRequest())
        address = HomeDataManager.getInstance().address
        // Mode 2 prefers the saved take-out address and falls back to the home address. Mode 0 is
        // passed so that both the take-out and the express address get filled. Other modes use the
        // pickup address, with the same fallback.
        if (AppConfig.deliveryMode == 2) {
            applyAddress(AppConfig.takeOutAddressBean ?: address, 0)
        } else {
            setPickupAddress(AppConfig.pickupAddressBean ?: address)
        }
    }

    /**
     * Both addresses are cleared first, so one left from an earlier settlement never reaches the
     * preview. A null bean previews with no address and leaves storeId unchanged.
     */
    private fun applyAddress(bean: AddressBean?, mode: Int) {
        takeOutAddress = null
        expressAddress = null
        if (bean == null) {
            getOrderPreview()
            return
        }
        // Mode 2 only builds an express address, so it keeps the current storeId.
        if (mode != 2) {
            storeId = bean.storeCode
        }
        // Without a consignee and an address code, no address object is built. The preview still
        // runs, with both addresses null but storeId already updated.
        if (!StringUtils.isEmpty(bean.consignee) && !StringUtils.isEmpty(bean.addressCode)) {
            val consignee: String? = bean.consignee
            val addressCode: String? = bean.addressCode
            val cityName: String? = bean.cityName
            val newDetailAddr: String? = bean.newDetailAddr
            val lon: Double? = bean.lon?.toDouble()
            val lat: Double? = bean.lat?.toDouble()
            // An empty province falls back to bean.area. The area field sent below comes from
            // bean.district instead.
            val province: String? = if (StringUtils.isEmpty(bean.province)) bean.area else bean.province
            val addrId: String? = bean.addrId
            val area: String? = bean.district
            // 0：外卖和快递地址，1：仅外卖地址，2：仅快递地址
            when (mode) {
                // Mode 0 builds both objects from the same values. The take-out form takes one
                // more leading null argument than the express form.
                0 -> {
                    takeOutAddress = TakeOutOrderAddress(
                        null,
                        null,
                        null,
                        null,
                        consignee,
                        addressCode,
                        province,
                        cityName,
                        area,
                        null,
                        newDetailAddr,
                        lon,
                        lat,
                        addrId
                    )
                    expressAddress = ExpressOrderAddress(
                        null,
                        null,
                        null,
                        consignee,
                        addressCode,
                        province,
                        cityName,
                        area,
                        null,
                        newDetailAddr,
                        lon,
                        lat,
                        addrId
                    )
                }

                // Mode 1 fills only the take-out address, and expressAddress stays null. A mode
                // other than 0, 1 or 2 leaves both null.
                1 -> {
                    takeOutAddress = TakeOutOrderAddress(
                        null,
                        null,
                        null,
                        null,
                        consignee,
                        addressCode,
                        province,
                        cityName,
                        area,
                        null,
                        newDetailAddr,
                        lon,
                        lat,
                        addrId
                    )
                }

                2 -> {
                    expressAddress = ExpressOrderAddress(
                        null,
                        null,
                        null,
                        consignee,
                        addressCode,
                        province,
                        cityName,
                        area,
                        null,
                        newDetailAddr,
                        lon,
                        lat,
                        addrId
                    )
                }
            }
            // Called on both branches, so every call reaches the presenter step once.
            getOrderPreview()
        } else {
            getOrderPreview()
        }
    }

    /**
     * Only storeId comes from the pickup bean. takeOutAddress and expressAddress are not changed
     * here.
     */
    private fun setPickupAddress(bean: AddressBean?) {
        if (bean == null) {
            getOrderPreview()
            return
        }
        storeId = bean.storeCode
        getOrderPreview()
    }

    /**
     * Looks at the first merchant only and skips order groups whose orderType is 99. It returns
     * true at the first SKU with selected == 1. Example: groups of type 99 {selected} and type 1
     * {unselected} give false.
     */
    private fun hasSelectedSku(bean: ShopCartListBean): Boolean {
        val mcs = bean.merchantShopCartList
        if (!mcs.isNullOrEmpty()) {
            val m = mcs[0]
            val orderGroupList: List<OrderGroup?>? = m?.orderGroupList
            if (!orderGroupList.isNullOrEmpty()) {
                for (orderGroup in orderGroupList) {
                    if (orderGroup?.orderType != 99) {
                        val skuList: List<ShopCartSku?>? = orderGroup?.list
                        if (!skuList.isNullOrEmpty()) {
                            for (sku in skuList) {
                                if (sku!!.selected == 1) {
                                    return true
                                }
                            }
                        }
                    }
                }
            }
        }
        return false
    }


    /**
     * Rebuilds every text, visibility and listener on each call. The listeners capture this bean,
     * so they act on it until bindCart runs again with a newer one.
     */
    fun bindCart(shopCartListBean: ShopCartListBean, presenter: TakeoutOrderPresenter?, mainActivity: MainActivity?) {
        mPresenter = presenter
        //融合总价
        SpanUtils.with(mBinding?.allPriceText)
            .append("配送¥" + shopCartListBean.deliveryTotalAmount + ",包装¥" + shopCartListBean.packingTotalAmount + "  合计:")
            .setForegroundColor(Color.parseColor("#666666"))
            .append("¥")
            .append(NumberUtils.integerPart(shopCartListBean.orderTotalAmount))
            .setFontSize(18, true)
            .append("." + NumberUtils.decimalPart(shopCartListBean.orderTotalAmount))
            .create()
        //已优惠
        if (shopCartListBean.discountTotalAmount == 0.0) {
            // Hidden only when the discount is exactly 0.0. The text below is set either way.
            mBinding?.discountText?.visibility = View.GONE
        } else {
            mBinding?.discountText?.visibility = View.VISIBLE
        }
        mBinding?.discountText?.text = "已优惠¥" + shopCartListBean.discountTotalAmount + " 明细"
        mBinding?.discountText?.setOnClickListener {
            // ClickGuard.isFastClick drops repeated taps, so the popup is not opened twice.
            if (ClickGuard.isFastClick()) return@setOnClickListener
            DiscountDetailsPopup.show(context, shopCartListBean)
        }
        //编辑状态
        if (shopCartListBean.isEdit == 0) {
            // isEdit 0 shows the price and the settle button, and 1 shows only delete. Any other
            // value keeps the previous visibility.
            mBinding?.priceLayout?.visibility = View.VISIBLE
            mBinding?.settlementText?.visibility = View.VISIBLE
            mBinding?.deleteText?.visibility = View.GONE
        } else if (shopCartListBean.isEdit == 1) {
            mBinding?.priceLayout?.visibility = View.GONE
            mBinding?.settlementText?.visibility = View.GONE
            mBinding?.deleteText?.visibility = View.VISIBLE
        }
        //结算按钮
        val hasSelect: Boolean = hasSelectedSku(shopCartListBean)

        //起送
        val prompt: String? = shopCartListBean.deliveryPrompt
        // A non-empty delivery prompt disables settlement even when items are selected. The
        // make-up link opens main tab 1.
        if (!StringUtils.isEmpty(prompt)) {
            mBinding?.startingDescLayout?.visibility = View.VISIBLE
            mBinding?.tipArrowDownIcon?.visibility = View.VISIBLE
            mBinding?.startingDescText?.text = prompt
            mBinding?.makeUpBillText?.setOnClickListener {
                if (ClickGuard.isFastClick()) return@setOnClickListener
                ActivityNavigator.openMainTab(context, 1)
            }
            mBinding?.settlementText?.setBackgroundResource(R.drawable.shape_d9d9d9_25)
            mBinding?.settlementText?.setEnabled(false)
        } else {
            // INVISIBLE rather than GONE, so the prompt area keeps its space in the layout.
            mBinding?.startingDescLayout?.visibility = View.INVISIBLE
            mBinding?.tipArrowDownIcon?.visibility = View.INVISIBLE
            // With no prompt, the settle button is enabled only if hasSelectedSku found a selected
            // item outside order type 99.
            if (hasSelect) {
                mBinding?.settlementText?.setBackgroundResource(R.drawable.shape_038cd7_25)
                mBinding?.settlementText?.setEnabled(true)
            } else {
                mBinding?.settlementText?.setBackgroundResource(R.drawable.shape_d9d9d9_25)
                mBinding?.settlementText?.setEnabled(false)
            }
        }

        //全选状态
        if (shopCartListBean.selected == 1) {
            // Reflects the cart-level selected flag, not a count of the SKUs.
            mBinding?.checkAllIcon?.setBackgroundResource(R.drawable.iv_check_ok)
        } else {
            mBinding?.checkAllIcon?.setBackgroundResource(R.drawable.iv_check_no)
        }
        //全选事件
        mBinding?.checkAllLayout?.setOnClickListener(SelectAllListener(shopCartListBean, this, presenter))
        //结算事件
        mBinding?.settlementText?.setOnClickListener {
            if (ClickGuard.isFastClick()) return@setOnClickListener
            // Tracking fires before initAddress, which then leads through the address path to
            // getOrderPreview.
            TrackingEvents.shoppingCartOperation("去结算", "", true)
            initAddress()
        }
        //删除事件
        mBinding?.deleteText?.setOnClickListener {
            if (ClickGuard.isFastClick()) return@setOnClickListener
            // Runs only when the delete button of the confirmation dialog is pressed.
            val listener: DialogInterface.OnClickListener = DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                val orderGroups = shopCartListBean.merchantShopCartList
                TrackingEvents.shoppingCartOperation("删除", "",
                    orderGroups?.firstOrNull()?.orderGroupList.orEmpty().any { it?.orderType != 99 })
                // A fully selected cart sends operateType 1 with no item ids. Otherwise
                // operateType 2 sends only the selected ids, and nothing is sent if there are
                // none.
                if (shopCartListBean.selected == 1) {
                    TrackingEvents.shoppingCartOperation("清空购物车", "",
                        orderGroups?.firstOrNull()?.orderGroupList.orEmpty().any { it?.orderType != 99 })
                    presenter?.updateCart(ShopCartOperateRequest(operateType = 1, isEdit = shopCartListBean.isEdit))
                } else {
                    val allItems = collectItemIds(shopCartListBean, false)
                    if (allItems.size > 0) {
                        presenter?.updateCart(ShopCartOperateRequest(operateType = 2, shopCartItemIds = allItems, isEdit = shopCartListBean.isEdit))
                    }
                }
            }
            // The right button only dismisses the dialog, and the left button deletes through the
            // listener above.
            AlertDialog2.Builder(context)
                .setTitle("确定删除所选商品?")
                .setRightButtonColorRes(R.color.color018c)
                .setRightButton("手滑了", DismissDialogListener)
                .setLeftButton("删除", listener)
                .createAndShow()
        }
    }

    /**
     * Holds the view so it can call the outer class's private collectItemIds, which Kotlin allows
     * from a nested class.
     */
    class SelectAllListener(
        private val shopCartListBean: ShopCartListBean,
        private val shoppingCartSettlementView: ShoppingCartSettlementView,
        private val presenter: TakeoutOrderPresenter?
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            if (ClickGuard.isFastClick()) return
            val orderGroups = shopCartListBean.merchantShopCartList
            TrackingEvents.shoppingCartOperation("全选", "",
                orderGroups?.firstOrNull()?.orderGroupList.orEmpty().any { it?.orderType != 99 })
            // includeAll true gathers every id, selected or not, so the whole cart is toggled at
            // once.
            val allItems = shoppingCartSettlementView.collectItemIds(shopCartListBean, true)
            // An empty cart sends nothing. Otherwise the cart-level flag chooses the operation: 3
            // clears the selection when all are selected, and 4 selects all.
            if (allItems.size > 0) {
                if (shopCartListBean.selected == 1) {
                    //全选执行取消全选
                    presenter?.updateCart(ShopCartOperateRequest(isEdit = shopCartListBean.isEdit, shopCartItemIds = allItems, operateType = 3))
                } else {
                    //未全选执行全选
                    presenter?.updateCart(ShopCartOperateRequest(isEdit = shopCartListBean.isEdit, shopCartItemIds = allItems, operateType = 4))
                }
            }
        }

    }

    /**
     * Unlike hasSelectedSku, this covers every merchant and every order type. It also walks the
     * exchange products and the gift lists. Example: one merchant with SKUs A (selected) and B,
     * plus gift G (unselected). includeAll true gives [A, B, G], and false gives [A].
     */
    private fun collectItemIds(bean: ShopCartListBean, includeAll: Boolean): ArrayList<String?> {
        val allItems = ArrayList<String?>()
        val merchantShopCarts: List<MerchantShopCart?>? = bean.merchantShopCartList
        if (merchantShopCarts.isNullOrEmpty()) {
            return allItems
        }
        for (merchant in merchantShopCarts) {
            val orderGroups: List<OrderGroup?>? = merchant?.orderGroupList
            if (!orderGroups.isNullOrEmpty()) {
                for (orderGroup in orderGroups) {
                    val skus: List<ShopCartSku?>? = orderGroup?.list
                    if (!skus.isNullOrEmpty()) {
                        for (sku in skus) {
                            if (includeAll) {
                                allItems.add(sku!!.shopCartItemId)
                            } else {
                                if (sku!!.selected == 1) {
                                    allItems.add(sku.shopCartItemId)
                                }
                            }
                        }
                    }
                }
            }
            val exchangeLists: List<ExchangeProductInfo?>? = merchant?.exchangeProductInfoList
            if (!exchangeLists.isNullOrEmpty()) {
                for (exchange in exchangeLists) {
                    val products: List<ShopCartSku?>? = exchange?.productList
                    if (!products.isNullOrEmpty()) {
                        for (product in products) {
                            if (includeAll) {
                                // Exchange products use safe calls, so a null entry adds a null id
                                // when includeAll is true. The list type allows null ids.
                                allItems.add(product?.shopCartItemId)
                            } else {
                                if (product?.selected == 1) {
                                    allItems.add(product.shopCartItemId)
                                }
                            }
                        }
                    }
                }
            }
            val giftGroups: List<Gift?>? = merchant?.giftList
            if (!giftGroups.isNullOrEmpty()) {
                for (gift in giftGroups) {
                    val skus: List<ShopCartSku?>? = gift?.giftList
                    if (!skus.isNullOrEmpty()) {
                        for (sku in skus) {
                            if (includeAll) {
                                allItems.add(sku!!.shopCartItemId)
                            } else {
                                if (sku!!.selected == 1) {
                                    allItems.add(sku.shopCartItemId)
                                }
                            }
                        }
                    }
                }
            }
        }
        return allItems
    }

}

/**
 * A single stateless listener shared by every delete dialog. It only closes the dialog, and the
 * cart stays unchanged.
 */
private object DismissDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
