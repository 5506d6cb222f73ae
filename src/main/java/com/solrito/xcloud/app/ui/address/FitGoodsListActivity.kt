/*
 * Lists the products a coupon applies to and lets the user add them to the shopping cart. The SKU
 * list and coupon id come from intent extras and are loaded through ShopCartPresenter. Each SKU
 * becomes a TakeoutProductBean row of type 1 (normal) or 3 (replenishment), or a single type 0 row
 * when nothing comes back. The first row's coupon data fills the coupon card. Presenter results
 * come back through the show* callbacks, which update productList, the adapter and the cart badge.
 * EventBus messages trigger cart count refreshes, and an address change rewrites the global
 * AppConfig and reloads the list.
 */
package com.solrito.xcloud.app.ui.address

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiResponse
import com.blankj.utilcode.util.CloneUtils
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.homebean.AddressBean
import com.solrito.commons.bean.requestbean.ShopCartAddRequest
import com.solrito.commons.bean.takeout.FitCouponInfo
import com.solrito.commons.bean.takeout.ProductNumBean
import com.solrito.commons.bean.takeout.QueryShopCartNumBean
import com.solrito.commons.bean.takeout.ShopCartListBean
import com.solrito.commons.bean.takeout.ShoppingCartProductNumWrap
import com.solrito.commons.bean.takeout.Sku
import com.solrito.commons.bean.takeout.SpecPopSku
import com.solrito.commons.bean.takeout.TakeoutProductBean
import com.solrito.commons.commonutils.SpUtils
import com.solrito.commons.commonutils.StringUtils
import com.app.commons.config.AppConfig
import com.solrito.commons.sensors.OrderDisplayHelper
import com.solrito.commons.utils.ClickGuard
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.takeout.TakeoutProductAdapter
import com.solrito.xcloud.app.homecache.HomeDataManager
import com.solrito.xcloud.app.dialog.takeout.NoFitCouponPopup
import com.solrito.xcloud.app.dialog.takeout.TakeoutProductDetailOptionalComboPopup
import com.solrito.xcloud.app.dialog.takeout.TakeoutProductDetailPopup
import com.solrito.xcloud.app.dialog.takeout.TakeoutSpecPopup
import com.solrito.xcloud.app.mvp.presenter.takeout.ShopCartPresenter
import com.solrito.xcloud.app.ui.takeout.ShoppingCartActivity
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.weight.decoration.MarginDecoration
import com.solrito.xcloud.app.weight.task_login.Action
import com.solrito.xcloud.app.weight.view.ImageLoader
import com.solrito.xcloud.app.weight.view.RoundedCornersTransform
import app.takeout.ShopCartContract
import app.binding.ActivityFitGoodsListBinding
import java.util.ArrayList
import app.takeout.api2.ShopCartApiImpl

/**
 * Acts as the ShopCartView for the presenter. Presenter calls use safe calls, so a null presenter
 * skips loading quietly instead of throwing, except in the direct add-to-cart path.
 */
class FitGoodsListActivity : BaseActivity<ShopCartPresenter, ShopCartApiImpl>(), ShopCartContract.ShopCartView, Action {

    private lateinit var binding: ActivityFitGoodsListBinding

    /**
     * This one lazy instance is bound to the RecyclerView and gets every setList and
     * notifyDataSetChanged call.
     */
    private val adapter: TakeoutProductAdapter by lazy { TakeoutProductAdapter() }
    private var layoutManager: LinearLayoutManager? = null

    /**
     * Click handlers index this list with adapter positions, so it must hold the same rows in the
     * same order as the adapter's data.
     */
    private val productList: MutableList<TakeoutProductBean> = ArrayList()

    /**
     * Sent as pageFrom on every add-to-cart request made from this screen, both direct adds and
     * spec-popup adds.
     */
    private var pageFrom: String? = "适用商品列表页"
    /**
     * Set by openProductDetail from the SKU whose row was tapped.
     */
    private var spuId: String? = ""
    private var productId: String? = ""
    /**
     * Filled by a "home_bean" EventBus message just before setupAddress copies its fields into
     * AppConfig.
     */
    private var address: AddressBean? = null

    override fun createView(): View {
        binding = ActivityFitGoodsListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView2() {
        // Hands this view and the model to the presenter. The loads started in initData go through
        // the presenter and depend on this wiring.
        presenter?.setData(this, model)
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.backImage.setOnClickListener { onCloseClick(it) }
        binding.groupName.text = "适用商品"
        // Cart icon. With a blank shopCartId it opens ShoppingCartActivity. Otherwise it opens the
        // breakfast takeout screen and posts "go_breakfast_shop_cart".
        binding.groupImage.setOnClickListener(object : android.view.View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: android.view.View) {
                // Taps that are too fast are dropped, but they are still reported to tracking, so
                // every exit path calls trackViewOnClick.
                if (ClickGuard.isFastClick()) { SensorsDataAutoTrackHelper.trackViewOnClick(v); return }
                if (StringUtils.isBlank(AppConfig.shopCartId)) {
                    val intent = Intent(this@FitGoodsListActivity, ShoppingCartActivity::class.java)
                    startActivity(intent)
                } else {
                    ActivityNavigator.openTakeoutBreakfast(this@FitGoodsListActivity, true)
                    EventBusUtils.post(EventMessage<Any>("go_breakfast_shop_cart"))
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        binding.switchButton.setOnClickListener(object : android.view.View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: android.view.View) {
                if (ClickGuard.isFastClick()) { SensorsDataAutoTrackHelper.trackViewOnClick(v); return }
                // Opens the address screen with the address currently held by HomeDataManager.
                ActivityNavigator.openAddressNew(this@FitGoodsListActivity, HomeDataManager.getInstance().address, "1", "自提", 2, false)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        val rv = binding.promotionList
        if (rv != null) {
            layoutManager = LinearLayoutManager(rv.context)
            rv.layoutManager = layoutManager
            rv.addItemDecoration(MarginDecoration(0f, 0f, 22f))
            rv.adapter = adapter
            adapter.setOnItemClickListener { clickedAdapter, view, position ->
                onItemClick(clickedAdapter, view, position)
            }
            // Only rl_order is registered as a clickable child, so onItemChildClick runs only for
            // the order button. A tap elsewhere on the row goes to onItemClick.
            adapter.addChildClickViewIds(R.id.rl_order)
            adapter.setOnItemChildClickListener { clickedAdapter, view, position ->
                onItemChildClick(rv, clickedAdapter, view, position)
            }
        }
        // Startup order: the cart badge count is requested first, then the SKU list. A non-empty
        // SKU list in turn requests per-product quantities.
        presenter?.loadCartNum()
        loadSkuArgs()
    }

    override fun showMessage(message: String?) { showToastText(message) }

    /**
     * The badge shows curProductNum only for a 200 response that has data. Any other outcome
     * passes null, which hides the badge.
     */
    override fun showCartNum(response: ApiResponse<QueryShopCartNumBean>?) {
        if (response != null && response.code == 200 && response.data != null) {
            updateCartBadge(response.data.curProductNum)
        } else {
            updateCartBadge(null)
        }
    }

    /**
     * Every row's quantity is reset to 0 first, so products no longer in the cart show zero. Each
     * returned productId is then compared case-sensitively with each row's skuId, and all matching
     * rows take that quantity. A non-200 response leaves the quantities untouched.
     */
    override fun showProductNums(response: ApiResponse<List<ProductNumBean>>?) {
        if (response != null && response.code == 200) {
            for (bean in productList) {
                bean.productNum = 0
            }
            val list = response.data
            if (list != null && list.size > 0) {
                for (num in list) {
                    for (bean in productList) {
                        if (num.productId.equals(bean.skuId, ignoreCase = false)) {
                            bean.productNum = num.productNum
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Relays the cart count taken from the first merchant cart (null if absent) through EventBus.
     * This activity also handles "event_shopping_cart_product_num" in onEventBus, which reloads
     * its own badge and quantities.
     */
    override fun showCartList(response: ApiResponse<ShopCartListBean>?) {
        var productNum: Int? = null
        if (!StringUtils.isBlank(AppConfig.shopCartId)) {
            productNum = response?.data?.merchantShopCartList?.getOrNull(0)?.curProductNum
            // With a cart id set, the breakfast listeners also get the full cart data along with
            // the count.
            var bean = ShoppingCartProductNumWrap(productNum, null, response?.data)
            EventBusUtils.post(EventMessage("event_breakfast_shopping_cart_product_num", bean))
            bean = ShoppingCartProductNumWrap(productNum)
            EventBusUtils.post(EventMessage("event_shopping_cart_product_num", bean))
        } else {
            productNum = response?.data?.merchantShopCartList?.getOrNull(0)?.curProductNum
            val bean = ShoppingCartProductNumWrap(productNum)
            EventBusUtils.post(EventMessage("event_shopping_cart_product_num", bean))
        }
    }

    override fun showToast(toast: String?) { showToastText(toast) }

    override fun showSkuList(response: ApiResponse<List<Sku>>?) {
        // The list is cleared before the response is checked.
        productList.clear()
        if (!(response != null && response.code == 200)) return
        val skuList = response.data
        if (skuList != null && skuList.size > 0) {
            // Quantities are requested as soon as a non-empty list arrives. showProductNums merges
            // them into the rows by skuId.
            presenter?.loadProductNums(null)
            for (sku in skuList) {
                // out-of-stock items and items with status 21 are listed as replenishment items
                if (sku.saleStock != 0 && sku.productStatus != 21) {
                    // A type 1 row carries the SKU in its normal slot. A type 3 row carries it in
                    // its replenishment slot and also stores spuId, which openComboPopup prefers.
                    // For example, saleStock 5 with status 10 gives type 1, while saleStock 0 or
                    // status 21 gives type 3.
                    productList.add(TakeoutProductBean(1, sku, null, null, null, "", 0, null, true, sku.productId, null, null, sku.couponInfoVo))
                } else {
                    productList.add(TakeoutProductBean(3, null, sku, null, null, "", 0, null, true, sku.productId, sku.spuId, null, sku.couponInfoVo))
                }
            }
        } else {
            // An empty or null SKU list becomes a single type 0 placeholder row with no SKU.
            // openProductDetail ignores taps on it.
            productList.add(TakeoutProductBean(0, null, null, null, null, "", 0, null, false, null, null, null, null))
        }
        adapter.setList(productList)
        // This always holds here, because either SKUs or the placeholder were added. The coupon
        // card looks only at row 0. The placeholder has no coupon info, so an empty result hides
        // the card and shows the "coupon unavailable" popup.
        if (productList.size > 0) {
            val couponInfoVo = productList[0].couponInfoVo
            if (couponInfoVo != null) {
                binding.couponInfo.visibility = android.view.View.VISIBLE
                showCouponInfo(couponInfoVo)
            } else {
                binding.couponInfo.visibility = android.view.View.GONE
                val info = NoFitCouponPopup.ShowInfo("优惠券不可用", "优惠券无法在当前门店使用")
                NoFitCouponPopup.show(this, info)
            }
        }
    }

    private fun onCloseClick(v: android.view.View) {
        finish()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: android.view.View, position: Int) {
        openProductDetail(position)
    }

    /**
     * Decision order: combo groups, checked on the normal SKU and then the replenishment SKU, open
     * the combo popup. Otherwise any attribute or spec list opens the spec popup. Only a product
     * with none of these is added directly. For example, 0 combo groups and 2 attributes opens the
     * spec popup.
     */
    private fun onItemChildClick(recyclerView: RecyclerView, adapter: BaseQuickAdapter<*, *>, view: android.view.View, position: Int) {
        if (view.id == R.id.rl_order) {
            // combo products open the combo popup
            var size = productList[position].normalSku?.comboGroupList?.size ?: 0
            if (size > 0) { openComboPopup(position); return }
            size = productList[position].replenishmentSku?.comboGroupList?.size ?: 0
            if (size > 0) { openComboPopup(position); return }
            // products with attributes or specs open the spec popup, the rest go straight into the cart
            size = productList[position].normalSku?.productAttrList?.size ?: 0
            if (size <= 0) size = productList[position].normalSku?.productSpuSpecList?.size ?: 0
            if (size <= 0) size = productList[position].replenishmentSku?.productAttrList?.size ?: 0
            if (size <= 0) size = productList[position].replenishmentSku?.productSpuSpecList?.size ?: 0
            // Direct add. The cart animation plays on the adapter's item, and the request is built
            // from the row's SKU.
            if (size <= 0) {
                val item = adapter.getItem(position) as TakeoutProductBean
                this.adapter.playAddCartAnimation(item)
                val itemTemp = productList[position]
                // The normal SKU is preferred when both slots are set.
                val sku = if (itemTemp.normalSku != null) itemTemp.normalSku else itemTemp.replenishmentSku
                // When the SKU has a couponNo, the presenter's deleteCartItem is called with it
                // before the add request is sent.
                if (!StringUtils.isBlank(sku?.couponNo)) {
                    presenter?.deleteCartItem(sku?.couponNo)
                }
                // A null tpItemType is sent to the presenter as type 0.
                val type = productList[position].tpItemType ?: 0
                val param = ShopCartAddRequest(
                    productId = sku?.productId, spuId = sku?.spuId, changeNum = 1,
                    productName = sku?.productName, pageFrom = pageFrom, eventTagList = sku?.eventTagList,
                    isSpecInfo = OrderDisplayHelper.needsSkuSpecSelection(sku), originalPrice = sku?.crossedPrice,
                    currentPrice = sku?.salePrice, zunxiangPrice = sku?.memberPrice, orderType = sku?.orderType)
                presenter.addToCart(type, param)
                return
            }
            // Spec path. The SKU is chosen by row type, and any type other than 1 or 3 leaves it
            // null, so no popup opens.
            var sku1: Sku? = null
            val type = productList[position].tpItemType
            if (type == 1) sku1 = productList[position].normalSku
            else if (type == 3) sku1 = productList[position].replenishmentSku
            // The popup works on a deep copy, so anything it changes cannot reach the Sku held by
            // the list row.
            val skuFinal = CloneUtils.deepClone(sku1, Sku::class.java)
            if (skuFinal != null) {
                val popSku = SpecPopSku(skuFinal.productName, skuFinal.mainImg,
                    skuFinal.salePrice, skuFinal.saleUnitName,
                    skuFinal.crossedPrice, skuFinal.productId,
                    skuFinal.spuId, skuFinal.productSpuSpecList,
                    skuFinal.productSpuSpecSkuList, skuFinal.productAttrList,
                    skuFinal.limitGtNum, skuFinal.curLimitNum,
                    skuFinal.stepNum, skuFinal.productNum, null,
                    skuFinal.productTagList, skuFinal.sysTagList,
                    skuFinal.couponNo, skuFinal.salePriceMessage,
                    skuFinal.memberPrice)
                // The popup supplies the item type and a request. The callback fills in the same
                // fields that the direct-add path sets, then removes the coupon cart item, if any,
                // before adding.
                TakeoutSpecPopup.show(recyclerView.context, popSku) { t, p ->
                    p.productName = skuFinal.productName
                    p.pageFrom = pageFrom
                    p.eventTagList = skuFinal.eventTagList
                    p.isSpecInfo = OrderDisplayHelper.needsSkuSpecSelection(skuFinal)
                    p.originalPrice = skuFinal.crossedPrice
                    p.currentPrice = skuFinal.salePrice
                    p.zunxiangPrice = skuFinal.memberPrice
                    p.orderType = skuFinal.orderType
                    val coupon = if (sku1 != null) sku1.couponNo else null
                    if (!StringUtils.isBlank(coupon)) {
                        presenter?.deleteCartItem(coupon)
                    }
                    presenter?.addToCart(t, p)
                }
            }
        }
    }

    override fun call(expectatedTime: Int) {}

    /**
     * Coupon card: the image is center-cropped and then rounded with radius 20 on every corner,
     * with default_new as the fallback. The text shows the validity range and the quantity
     * followed by 张.
     */
    private fun showCouponInfo(couponInfo: FitCouponInfo) {
        ImageLoader.getInstance().loadImageWithTransform(this, couponInfo.couponImgUrl, binding.couponImage,
            MultiTransformation(CenterCrop(), RoundedCornersTransform(20f, 20f, 20f, 20f)),
            R.drawable.default_new)
        binding.couponName.text = couponInfo.couponName
        binding.couponStartEndTime.text = "有效期：" + couponInfo.startTime + "-" + couponInfo.endTime
        binding.qtyTitle.text = couponInfo.couponQty.toString() + "张"
    }

    /**
     * Badge examples: 5 shows "5", 150 shows "99+", and 0 or null hides the badge.
     */
    private fun updateCartBadge(productNum: Int?) {
        if (productNum != null && productNum > 0) {
            binding.imageText.visibility = android.view.View.VISIBLE
            var text = if (productNum > 99) "99+" else productNum.toString()
            binding.imageText.text = text
        } else {
            binding.imageText.visibility = android.view.View.GONE
        }
    }

    /**
     * Placeholder rows (type 0) do nothing. For other rows the chosen SKU's ids are stored and
     * passed to the detail popup with its own page label.
     */
    private fun openProductDetail(position: Int) {
        var sku: Sku? = null
        val type = productList[position].tpItemType
        if (type == 0) return
        if (type == 1) {
            sku = productList[position].normalSku
        } else if (type == 3) {
            sku = productList[position].replenishmentSku
        }
        this.productId = sku?.productId
        this.spuId = sku?.spuId
        TakeoutProductDetailPopup.show(this, sku?.productId, sku?.spuId, "优惠商品列表页")
    }

    /**
     * Uses the row's own spuId, which only type 3 rows carry, and falls back to the SKU's spuId.
     */
    private fun openComboPopup(position: Int) {
        var sku: Sku? = null
        val type = productList[position].tpItemType
        if (type == 1) sku = productList[position].normalSku
        else if (type == 3) sku = productList[position].replenishmentSku
        TakeoutProductDetailOptionalComboPopup.showNewPopup(this, sku?.productId, productList[position].spuId ?: sku?.spuId)
    }

    /**
     * Both extras must be present as strings, because casting a missing extra to String throws.
     * The list is always reloaded with the coupon id from the intent, not the one in AppConfig.
     */
    private fun loadSkuArgs() {
        val skuData = intent.extras?.getString("takeoutSku") as String
        val couponId = intent.extras?.getString("couponId") as String
        presenter?.loadSkuList(skuData, couponId)
    }

    /**
     * Copies the chosen address into the global AppConfig as address type "1" and clears
     * AppConfig.couponId. It then saves both address flags to SpUtils and reloads the product list
     * for the new store.
     */
    private fun setupAddress() {
        AppConfig.addressType = "1"
        AppConfig.address = address
        AppConfig.storeCode = address?.storeCode
        AppConfig.latitude = address?.lat
        AppConfig.longitude = address?.lon
        AppConfig.storeName = address?.storeName
        AppConfig.couponId = ""
        SpUtils.put("check_address", true)
        SpUtils.put("check_address_pickUp", true)
        loadSkuArgs()
    }

    override fun isEventBusEnabled(): Boolean { return true }

    /**
     * Two tags are handled. A cart count change reloads the badge and row quantities, and
     * "home_bean" applies a new address.
     */
    override fun onEventBus(event: EventMessage<*>?) {
        if (event == null) return
        if (event.tag == "event_shopping_cart_product_num") {
            presenter?.loadCartNum()
            presenter?.loadProductNums(null)
        } else if (event.tag == "home_bean") {
            // The event data must be an AddressBean, or this cast throws.
            address = event.data as AddressBean
            setupAddress()
        }
    }

    /**
     * Unregisters from EventBus and dismisses the coupon popup, which may have been shown from
     * showSkuList.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
        NoFitCouponPopup.dismiss()
    }
}
