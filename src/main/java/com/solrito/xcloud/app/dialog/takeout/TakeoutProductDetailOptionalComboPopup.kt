/*
 * Shows a bottom-sheet popup for one takeout product, which can be a combo, and lets the user add
 * it to the shopping cart. When the popup is created it sizes its root view, binds its views, then
 * sends two requests at once: the current cart quantity for this SKU and the SKU detail. The
 * detail response fills in the name, image, tags, price, button text and, for combos, the group
 * picker, and it stores the ids that addToCart sends later. addToCart checks that combo groups are
 * filled, may claim a coupon, then posts the add request and sends cart-count events on EventBus.
 * Every subscribed observer is registered with rxManager, which onDestroy disposes.
 */
package com.solrito.xcloud.app.dialog.takeout

import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiResponse
import coil.load
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.solrito.commons.api.ApiClient
import com.solrito.commons.api.LoadingObserver
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.base.rx.DisposableManager
import com.solrito.commons.base.rx.RxSchedulers
import com.solrito.commons.bean.requestbean.ShopCartAddRequest
import com.solrito.commons.bean.takeout.OrderGroup
import com.solrito.commons.bean.takeout.ProductNumBean
import com.solrito.commons.bean.takeout.ShopCartListBean
import com.solrito.commons.bean.takeout.ShoppingCartProductNumWrap
import com.solrito.commons.bean.takeout.Sku
import com.solrito.commons.commonutils.NumberUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.app.commons.config.AppConfig
import com.solrito.commons.sensors.OrderDisplayHelper
import com.solrito.commons.sensors.TrackingEvents
import com.solrito.commons.utils.ClickGuard
import com.solrito.commons.utils.PriceCalculator
import com.solrito.commons.commonutils.ScreenUtils
import com.solrito.commons.utils.SignUtils
import com.solrito.commons.view.mobike.org.jbox2d.common.RandomIdGenerator
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.takeout.ImageTagAdapter
import com.solrito.xcloud.app.fragment.view.takeout.ProductDetailOptionalComboView
import com.solrito.xcloud.app.utils.JsonUtils
import com.solrito.xcloud.app.utils.RequestBodies

/**
 * skuId selects the product whose detail and cart count are loaded; a blank skuId skips the detail
 * request. promotionCode is only forwarded in the add-to-cart body, as an empty string when null.
 */
class TakeoutProductDetailOptionalComboPopup(
    val activity: Activity,
    val skuId: String?,
    val spuId: String?,
    val promotionCode: String?
) :
    BottomPopupView(activity) {

    /**
     * Entry points that wrap a popup in XPopup.Builder and show it, so callers never build the
     * XPopup chain themselves.
     */
    companion object Launcher {

        /**
         * Shows an already built popup. A null popup is passed straight to asCustom unchanged.
         */
        fun showPopup(context: Activity, popup: TakeoutProductDetailOptionalComboPopup?) {
            XPopup.Builder(context).asCustom(popup).show()
        }

        /**
         * Builds a new popup from the ids and shows it; promotionCode defaults to null, which
         * later becomes an empty string in the add request.
         */
        fun showNewPopup(context: Activity, skuId: String?, spuId: String?, promotionCode: String? = null) {
            XPopup.Builder(context).asCustom(TakeoutProductDetailOptionalComboPopup(context, skuId,spuId,promotionCode)).show()
        }
    }


    private var addCartView: TextView? = null
    private var selectComboView:TextView? = null
    private var productNameView: TextView? = null
    private var productIconView: ImageView? = null
    private var leftTopIconView: ImageView? = null
    private var rightTopIconView: ImageView? = null
    private var leftBottomIconView: ImageView? = null
    private var rightBottomIconView: ImageView? = null
    private var priceView: TextView? = null
    private var memberPriceView: TextView? = null

    private var comboView: ProductDetailOptionalComboView? = null

    private var tagRecyclerView: RecyclerView? = null
    /**
     * Quantity of this SKU already in the cart, written by loadCartProductNum. addToCart reads it
     * to pick changeNum, so it stays 0 until that response arrives.
     */
    private var cartProductNum: Int? = 0
    /**
     * Copied from the SKU detail response; addToCart treats 4 as the combo case for the fill
     * check, the request field and the success handling.
     */
    private var productType:Int? = null
    /**
     * Copied from the SKU detail; in the success handler for non-combo products, 21 and 30 select
     * the "add now, order when in stock" toast.
     */
    private var productStatus:Int? = 0
    /**
     * Holds the last SKU detail response; stays null until getSkuDetail succeeds, so every read
     * goes through safe calls.
     */
    private var sku: Sku? = null
    private var comboProduct: Boolean? = false
    /**
     * Gets the product names of combo items flagged isDefault == 1 when a combo SKU detail loads.
     */
    private var selectedComboNames: MutableList<String?>? = mutableListOf()
    /**
     * Label for the product status; the detail handler changes it to the sold-out or
     * not-yet-on-sale text for status 21 or 30.
     */
    private var statusText = "有效"
    /**
     * Built up over the popup's life: getSkuDetail writes productId, spuId and orderType, and
     * addToCart adds the combo selection before reading it into the request map.
     */
    private val addRequest = ShopCartAddRequest()
    /**
     * Collects every observer subscribed by this popup so onDestroy can dispose of requests still
     * in flight.
     */
    private var rxManager = DisposableManager()

    /**
     * Layout inflated by BottomPopupView for this popup's content.
     */
    override fun getImplLayoutId(): Int = R.layout.popup_takeout_optional_combo

    /**
     * Order matters here: the views must be bound before the two requests start, because their
     * callbacks write to those views.
     */
    override fun onCreate() {
        super.onCreate()
        val root = findViewById<RelativeLayout>(R.id.root)
        val layoutParams = root.layoutParams
        // The root is 80% of the screen height, less the status bar height when a navigation bar
        // is present. Example: a 2000px screen with an 80px status bar gives 1520px with a
        // navigation bar and 1600px without one.
        if (ScreenUtils.hasNavigationBar(activity.windowManager)) {
            layoutParams.height = (0.8 * ScreenUtils.getScreenHeight(context)).toInt() - ScreenUtils.getStatusBarHeight(context)
        } else {
            layoutParams.height = (0.8 * ScreenUtils.getScreenHeight(context)).toInt()
        }
        root.layoutParams = layoutParams
        bindViews()
        // The cart-count and SKU-detail requests run side by side, and neither waits for the
        // other.
        loadCartProductNum()
        getSkuDetail()
    }

    /**
     * Caches the views that the request callbacks update later, and wires the close and
     * add-to-cart buttons.
     */
    private fun bindViews() {
        findViewById<View>(R.id.iv_close)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // A rapid repeat tap, as reported by ClickGuard, is ignored so the popup is
                    // not dismissed twice.
                    if (ClickGuard.isFastClick()) return
                    dismiss()
                }
            })

        productNameView = findViewById(R.id.tv_product_name)
        tagRecyclerView = findViewById(R.id.rv_tag)
        productIconView = findViewById(R.id.iv_product_icon)
        leftTopIconView = findViewById(R.id.iv_left_top)
        rightTopIconView = findViewById(R.id.iv_right_top)
        leftBottomIconView = findViewById(R.id.iv_left_bottom)
        rightBottomIconView = findViewById(R.id.iv_right_bottom)
        priceView = findViewById(R.id.tv_price)
        memberPriceView = findViewById(R.id.tv_member_price)
        addCartView = findViewById(R.id.tv_add_cart)
        selectComboView = findViewById(R.id.tv_select_combo)
        comboView = findViewById(R.id.product_detail_optional_comboView)

        addCartView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The same guard keeps a fast double tap from sending two add-to-cart requests.
                if (ClickGuard.isFastClick()) return
                addToCart()
            }
        })
    }

    /**
     * Observer for the coupon-claim request. Its success, failure and expired-session handlers are
     * all empty, so the result is never shown to the user.
     */
    private class CouponClaimCallback(activity: Activity) :
        LoadingObserver<ApiResponse<Any>>(activity, "", false) {
        override fun onSuccess(response: ApiResponse<Any>?) {
        }

        override fun onFailure(errMsg: String?) {
        }

        override fun onSessionExpired(errMsg: String?) {
        }
    }

    /**
     * Validates the combo selection, claims the SKU's coupon when it has one, works out changeNum,
     * reports tracking and posts the add-to-cart request. The response handler publishes cart
     * counts, shows a toast and dismisses the popup on success.
     */
    private fun addToCart() {
        // 套餐：每组子商品的选择数量须达到要求
        if (productType == 4) {
            // Uses the group list held by the combo view's adapter, so the check sees the user's
            // current selectCnt values and not the detail response.
            val groups = comboView?.mAdapter?.data
            var isFull = true
            if (groups != null && groups.size > 0) {
                for (group in groups) {
                    val comboSkuList = group?.comboSkuList
                    if (comboSkuList != null && comboSkuList.size > 0) {
                        var selectedCount = 0
                        // A group's selectCnt values are summed, and the total is compared with
                        // selectNum only at the last item. Example: selectNum 2 with counts 1 and
                        // 0 gives 1 < 2, so isFull becomes false and the toast below is shown. A
                        // group with an empty comboSkuList leaves isFull as it was.
                        comboSkuList.forEachIndexed { index, comboSku ->
                            selectedCount += comboSku?.selectCnt ?: 0
                            if (index == comboSkuList.size - 1) {
                                isFull = selectedCount >= (group?.selectNum ?: 0)
                            }
                        }
                    }
                    // Stops at the first group that falls short, so isFull reports that group.
                    if (!isFull) break
                }
            }
            if (!isFull) {
                ToastUtils2.showToast("套餐子商品未选满")
                return
            }
        }

        // 商品带券码时先领券
        if (!StringUtils.isBlank(sku?.couponNo)) {
            // The coupon request is subscribed here, and the add request below is then sent
            // without waiting for it.
            val callback = CouponClaimCallback(activity)
            val reqMap = hashMapOf<String, String>()
            val timestamp = System.currentTimeMillis().toString()
            val requestId = RandomIdGenerator.nextId().toString()
            // Only the coupon number is signed, together with the timestamp and requestId that
            // also go into the header map.
            val signParams = arrayListOf<String>()
            signParams.add(sku?.couponNo ?:"")
            reqMap["timestamp"] = timestamp
            reqMap["requestId"] = requestId
            reqMap["sign"] = SignUtils.sign(signParams, timestamp, requestId)
            val param = hashMapOf<String, Any?>()
            param["couponNo"] = sku?.couponNo
            // A non-blank breakfastStoreId takes priority over the normal storeId. The same rule
            // picks the store in the add, detail and cart-count requests.
            if (!StringUtils.isBlank(AppConfig.breakfastStoreId)) {
                param["storeId"] = AppConfig.breakfastStoreId
            } else {
                param["storeId"] = AppConfig.storeId
            }

            param["merchantId"] = "10000"
            val body = RequestBodies.buildJsonBody(JsonUtils.toJson(param))

            ApiClient.getService(1).receiveCoupon2(reqMap, body)
                .compose(RxSchedulers.ioToMain())
                .subscribe(callback)
            // Registering the observer lets onDestroy dispose of the coupon call if the popup
            // closes first.
            rxManager.addDisposable(callback)
        }

        // 加购
        val addCallback = object : LoadingObserver<ApiResponse<ShopCartListBean>>(activity, "", false) {
            // Only code 200 counts as success; any other code shows the server message and leaves
            // the popup open.
            override fun onSuccess(response: ApiResponse<ShopCartListBean>?) {
                if (response?.code == 200) {
                    var toastTip:String? = null
                    // In breakfast mode two events are posted, a breakfast-specific one carrying
                    // the whole cart bean and the general count event; otherwise only the general
                    // count event is sent. The count comes from the first merchant cart entry.
                    if (!StringUtils.isBlank(AppConfig.breakfastStoreId)) {
                        EventBusUtils.post(
                            EventMessage<Any>(
                                "event_breakfast_shopping_cart_product_num",
                                ShoppingCartProductNumWrap(
                                    response.data?.merchantShopCartList?.get(0)?.curProductNum,
                                    shopCartListBean = response.data
                                )
                            ))
                        EventBusUtils.post(
                            EventMessage<Any>(
                                "event_shopping_cart_product_num",
                                ShoppingCartProductNumWrap(
                                    response.data?.merchantShopCartList?.get(0)?.curProductNum
                                )
                            )
                        )
                    } else {
                        EventBusUtils.post(
                            EventMessage<Any>(
                                "event_shopping_cart_product_num",
                                ShoppingCartProductNumWrap(
                                    response.data.merchantShopCartList?.get(0)?.curProductNum
                                )
                            )
                        )
                    }

                    // Asks subscribers to reload their web data after every successful add.
                    EventBusUtils.post(EventMessage<Any>("reload_web_data"))

                    when (productType) {
                        4 -> {      //套餐
                            toastTip = "添加成功"
                            // For combos, the success toast can be replaced by a stock warning.
                            // The handler takes the last order group with orderType 99, finds the
                            // cart line whose productUuid equals addProductUUid, and checks its
                            // subErrorList.
                            val orderGroupList = response.data.merchantShopCartList?.get(0)?.orderGroupList
                            if (orderGroupList != null && orderGroupList.size > 0) {
                                var comboGroup: OrderGroup? = null
                                // The loop does not break, so when several groups have orderType
                                // 99 the last one wins.
                                for (i in orderGroupList) {
                                    if (i != null && i.orderType == 99) {
                                        comboGroup = i
                                    }
                                }
                                val list = comboGroup?.list
                                if (list != null && list.size > 0) {
                                    for (x in list) {
                                        if (x.productUuid.equals(response.data.addProductUUid)) {
                                            val subErrorList = x.subErrorList
                                            if (subErrorList != null && subErrorList.size > 0) {
                                                var errorProductName = StringBuilder()
                                                // Joins the names with "、", with no separator after
                                                // the last one. Example: A and B give "A、B", and the
                                                // stock message is then appended.
                                                subErrorList.forEachIndexed { xindex, subError ->
                                                    if (xindex + 1 == subErrorList.size) {
                                                        errorProductName
                                                            .append(subError?.productName)
                                                    } else {
                                                        errorProductName
                                                            .append("${subError?.productName}、")
                                                    }
                                                }
                                                errorProductName
                                                    .append("库存不足，有货后可在购物车下单")
                                                val toast = Toast.makeText(
                                                    this@TakeoutProductDetailOptionalComboPopup.context,
                                                    errorProductName.toString(),
                                                    Toast.LENGTH_LONG
                                                )
                                                toast.setGravity(
                                                    Gravity.CENTER,
                                                    0,
                                                    0
                                                )
                                                toast.show()
                                                // The popup closes right after the centred long
                                                // toast, as it does after the generic toast.
                                                dismiss()
                                                // Cleared so the generic toast and dismiss() below do not
                                                // run a second time.
                                                toastTip = null
                                                break
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        else -> {
                            // Statuses 21 and 30 are the ones the detail handler labels sold out
                            // and not yet on sale; for them the toast says the item was added and
                            // can be ordered once in stock.
                            when(productStatus) {
                                21,30 -> {

                                    toastTip = "已加购，有货后可在购物车下单"
                                }
                                else -> {
                                    toastTip = "添加成功"
                                }
                            }
                        }
                    }

                    // A null tip means the combo stock toast has already been shown and the popup
                    // dismissed.
                    if(toastTip != null) {
                        ToastUtils2.showLongToast(toastTip)
                        dismiss()
                    }
                } else {
                    // response may be null here, so the toast can get a null message.
                    ToastUtils2.showToast(response?.message)
                }
            }

            override fun onFailure(errMsg: String?) {
                ToastUtils2.showToast(errMsg)
            }

            override fun onSessionExpired(errMsg: String?) {
            }
        }
        // The combo view's current selection is copied into the shared request only for combos, so
        // other products keep whatever the request already held.
        if (productType == 4) {
            addRequest.selectComboSkuList = comboView?.selectComboSkuList
        }


        // Builds the attribute list for tracking: the selected attribute option names first, then
        // the name of each selected combo item.
        val attrs: MutableList<String?> = arrayListOf<String?>()
        if (addRequest.selectAttrOptionNames != null && (addRequest.selectAttrOptionNames?.size ?: 0) > 0) {
            for (i in addRequest.selectAttrOptionNames!!) {
                attrs.add(i)
            }
        }

        if (addRequest.selectComboSkuList != null && (addRequest.selectComboSkuList?.size ?: 0) > 0) {
            for (i in addRequest.selectComboSkuList!!) {
                attrs.add(i?.productName)
            }
        }

        // changeNum is 1 unless the SKU has a minimum purchase above 1 and none is in the cart
        // yet. Example: limitGtNum 3 with cartProductNum 0 gives 3; with 2 already in the cart it
        // gives 1; a limitGtNum of null or 1 gives 1.
        var changeNum = 1
        if ((sku?.limitGtNum ?: 0) > 1) {
            when {
                (cartProductNum ?: 0) > 0 -> {
                    changeNum = 1
                }
                sku?.limitGtNum != null -> {
                    changeNum = sku?.limitGtNum ?: 1
                }
            }
        }
        // Tracking reports the same changeNum that is sent to the server.
        TrackingEvents.addToCart(
            "商品详情页",
            sku?.productName,
            OrderDisplayHelper.parseOrderId(addRequest.productId),
            sku?.eventTagList,
            OrderDisplayHelper.needsSkuSpecSelection(sku),
            attrs,
            sku?.crossedPrice,
            sku?.salePrice,
            sku?.memberPrice,
            changeNum
        )
        // Unlike the coupon request, merchantId and the non-breakfast storeId come from addRequest
        // and not from fixed values or AppConfig.
        val param = hashMapOf<String, Any?>()
        param["merchantId"] = addRequest.merchantId
        // Breakfast mode forces orderMode 5. Otherwise useOrderMode3 forces 3, and if it is off
        // AppConfig.orderMode is used. The detail and cart-count requests repeat this rule.
        if (!StringUtils.isBlank(AppConfig.breakfastStoreId)) {
            param["storeId"] = AppConfig.breakfastStoreId
            param["orderMode"] = 5
        } else {
            param["storeId"] = addRequest.storeId
            if (AppConfig.useOrderMode3) {
                param["orderMode"] = 3
            } else {
                param["orderMode"] = AppConfig.orderMode
            }
        }

        // Null ids become empty strings and null lists become empty lists, so each of these keys
        // always appears in the JSON body.
        param["orderType"] = addRequest.orderType
        param["productId"] = addRequest.productId ?: ""
        param["spuId"] = addRequest.spuId ?: ""
        param["changeNum"] = changeNum
        param["selectAttrOptionIds"] = addRequest.selectAttrOptionIds ?: emptyList<String>()
        param["selectComboSkuList"] = addRequest.selectComboSkuList ?: emptyList<Any>()
        // isEdit defaults to 0 when the request leaves it unset.
        param["isEdit"] = addRequest.isEdit ?: 0

        param["promotionCode"] = promotionCode ?: ""

        val body = RequestBodies.buildJsonBody(JsonUtils.toJson(param))

        // Result handling is in addCallback, and the request is tracked for disposal like the
        // others.
        ApiClient.getService(1).addShopToShopCar(body)
            .compose(RxSchedulers.ioToMain())
            .subscribe(addCallback)
        rxManager.addDisposable(addCallback)
    }

    /**
     * Loads the SKU detail and drives most of the popup's display from it. It also fills
     * addRequest and productType, which addToCart needs, so an add made before this succeeds sends
     * null ids.
     */
    private fun getSkuDetail() {
        // With no skuId no detail is requested, so the name, price and button keep their layout
        // defaults.
        if (StringUtils.isBlank(skuId)) return
        val observer = object :
            LoadingObserver<ApiResponse<Sku>>(activity, "", true) {
            override fun onSuccess(response: ApiResponse<Sku>?) {
                if (response?.code == 200) {
                    // Every field below is read from this stored sku. A 200 response with a null
                    // body sets sku to null and changes nothing on screen.
                    sku = response.data
                    if (sku != null) {
                        productIconView?.load(sku!!.mainImg)
                        // The tag row is shown only if the first system tag is non-blank;
                        // otherwise it is hidden and the plain product name is shown.
                        if (sku?.sysTagList != null && (sku?.sysTagList?.size ?: 0) > 0 && !StringUtils.isBlank(sku?.sysTagList?.get(0))) {
                            tagRecyclerView?.visibility = View.VISIBLE
                            val adapter = ImageTagAdapter()
                            tagRecyclerView?.apply {
                                layoutManager = LinearLayoutManager(this@TakeoutProductDetailOptionalComboPopup.context, RecyclerView.HORIZONTAL, false)
                                setAdapter(adapter)
                            }
                            adapter.setList(sku?.sysTagList)
                            // The listener is attached 20ms after the adapter gets its list, and
                            // the name is written at the next global layout, once the tag row has
                            // a measured width.
                            Handler().postDelayed(Runnable {
                                tagRecyclerView?.viewTreeObserver?.addOnGlobalLayoutListener(object:
                                    ViewTreeObserver.OnGlobalLayoutListener {
                                    override fun onGlobalLayout() {
                                        // The listener removes itself on its first call, so the
                                        // name is written once per detail load.
                                        tagRecyclerView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                                        // 名称前补空格，为标签列表留出位置
                                        val widthNum = Math.ceil((tagRecyclerView?.width?.toDouble() ?: 0.0) / 10).toInt()
                                        // One space is padded per 10px of tag row width, rounded
                                        // up. Example: a 245px row gives ceil(24.5) = 25 leading
                                        // spaces before the product name.
                                        val sb = StringBuilder()
                                        for (i in 1..widthNum) {
                                            sb.append(" ")
                                        }

                                        productNameView?.text = sb.append(sku?.productName).toString()
                                    }
                                })
                            },20)

                        } else {
                            tagRecyclerView?.visibility = View.GONE
                            productNameView?.text = sku?.productName
                        }

                        // Status 21 is labelled sold out and 30 not yet on sale. Status 2 changes
                        // the button only when there is a coupon or a minimum purchase above 1;
                        // other statuses keep the default button text.
                        productStatus = sku?.productStatus
                        if (sku?.productStatus == 21) {
                            statusText = "售罄"
                            if (!StringUtils.isBlank(sku?.couponNo)) {
                                addCartView?.text = "领券并加购"
                            } else {
                                addCartView?.text = "补货中     |     加入购物车"
                            }
                        } else if (sku?.productStatus == 30) {
                            statusText = "待开售"
                            addCartView?.setBackgroundResource(R.drawable.shape_28ca80_100)
                            addCartView?.text = "待开售  |  加入购物车"
                        } else if (sku?.productStatus == 2) {
                            if (!StringUtils.isBlank(sku?.couponNo)) {
                                addCartView?.text = "领券并加购"
                            } else if ((sku?.limitGtNum ?: 0) > 1) {
                                // Minimums above 99 are capped in the label. Example: a limitGtNum
                                // of 150 shows "99+件起售", while 5 shows "5件起售".
                                val limitGtNum = if ((sku?.limitGtNum ?: 0) > 99) {
                                    "99+"
                                } else {
                                    "${sku?.limitGtNum}"
                                }
                                addCartView?.text = "${limitGtNum}件起售     |     加入购物车"
                            }
                        }

                        // First draws the base price. For combos the lines below redraw it with
                        // the default add-on price included.
                        renderPrice(sku?.salePrice, sku?.saleUnitName, sku?.crossedPrice)
                        // These ids are what addToCart later sends, so the add request depends on
                        // this response having arrived.
                        addRequest.productId = sku?.productId
                        addRequest.spuId = sku?.spuId
                        addRequest.orderType = sku?.orderType
                        productType = sku?.productType
                        if (sku?.productType != null && sku?.productType == 4) {         //套餐
                            comboProduct = true
                            // Walks every group and records the names of the items flagged
                            // isDefault == 1.
                            sku?.comboGroupList?.forEach { group ->
                                group?.comboSkuList?.forEach { combo ->
                                    if (combo != null && combo.isDefault == 1) {
                                        selectedComboNames?.add(combo.productName)
                                    }
                                }
                            }
                            comboView?.visibility = View.VISIBLE
                            if (sku?.comboGroupList != null && (sku?.comboGroupList?.size ?: 0) > 0) {
                                // The callback rebuilds the "已选：" summary each time the combo view
                                // reports a new selection.
                                comboView?.bindGroups(sku?.comboGroupList, block = { selectCombos ->
                                    val sb = StringBuilder()
                                    sb.append("已选：")
                                    if (selectCombos.size > 0) {
                                        // Items are joined with "/", each with its attribute names
                                        // in brackets and its count. Example: A with options large
                                        // and hot, count 1, then B with count 2 gives
                                        // "已选：A(large/hot)*1/B*2".
                                        selectCombos.forEachIndexed { index, selectComboSku ->
                                            if (index == 0) {
                                                sb.append("${selectComboSku.productName}")
                                            } else {
                                                sb.append("/${selectComboSku.productName}")
                                            }
                                            // The closing bracket is added after the last option,
                                            // so a single option gives "(large)".
                                            if ((selectComboSku.selectAttrOptionNames?.size ?: 0) > 0) {
                                                selectComboSku.selectAttrOptionNames?.forEachIndexed { xindex, attr ->
                                                    if (xindex == 0) {
                                                        sb.append("($attr")
                                                    } else {
                                                        sb.append("/$attr")
                                                    }

                                                    if (xindex + 1 == (selectComboSku.selectAttrOptionNames?.size ?: 0)) {
                                                        sb.append(")")
                                                    }
                                                }
                                            }

                                            sb.append("*${selectComboSku.productCnt}")
                                        }
                                    }
                                    selectComboView?.text = sb.toString()
                                })

                                // 监听加价变化
                                comboView?.setAddPriceReturn{ price->
                                    renderPrice(
                                        PriceCalculator.add(sku?.salePrice ?: 0.0, price),
                                        sku?.saleUnitName,
                                        if (sku?.crossedPrice != null && sku?.crossedPrice != 0.0) PriceCalculator.add(sku?.crossedPrice ?: 0.0, price) else sku?.crossedPrice
                                    )
                                }
                                // 套餐：计算默认选中商品的加价
                                var defaultAddPrice = 0.0
                                // The inner lambda's sku shadows the popup's sku field and refers
                                // to each combo item.
                                sku?.comboGroupList?.forEach { g ->
                                    if (g?.comboSkuList?.isNotEmpty() == true) {
                                        g.comboSkuList?.forEach { sku ->
                                            if (sku?.isDefault == 1) {
                                                // Items with a null addPrice add 0 here.
                                                defaultAddPrice += sku.addPrice ?: (sku.selectCnt * 0.0)
                                            }
                                        }
                                    }
                                }
                                // Draws the starting combo price. Example: salePrice 25.0 with
                                // defaults adding 3.0 shows 28.0, and a crossed price of 30.0
                                // becomes 33.0. A crossed price of 0 or null is passed through
                                // unchanged, so renderPrice hides it.
                                renderPrice(
                                    PriceCalculator.add(sku?.salePrice ?: 0.0,defaultAddPrice),
                                    sku?.saleUnitName,
                                    if (sku?.crossedPrice != null && sku?.crossedPrice != 0.0) PriceCalculator.add(sku?.crossedPrice ?: 0.0, defaultAddPrice) else sku?.crossedPrice
                                )
                            }
                        }
                    }
                }
            }


            override fun onFailure(errMsg: String?) {
                ToastUtils2.showToast(errMsg)
            }

            override fun onSessionExpired(errMsg: String?) {

            }
        }

        // Fixed merchantId; null skuId and spuId are sent as empty strings.
        val reqMap = hashMapOf<String, Any?>()
        reqMap["merchantId"] = "10000"
        reqMap["skuId"] = skuId ?: ""
        reqMap["spuId"] = spuId ?: ""

        if (!StringUtils.isBlank(AppConfig.breakfastStoreId)) {
            reqMap["storeId"] = AppConfig.breakfastStoreId
            reqMap["orderMode"] = 5
        } else {
            reqMap["storeId"] = AppConfig.storeId

            if (AppConfig.useOrderMode3) {
                reqMap["orderMode"] = 3
            } else {
                reqMap["orderMode"] = AppConfig.orderMode
            }
        }

        val body = RequestBodies.buildJsonBody(JsonUtils.toJson(reqMap))

        // The observer was built with its loading flag set to true, unlike the other requests in
        // this popup.
        ApiClient.getService(1).skuDetail(body)
            .compose(RxSchedulers.ioToMain())
            .subscribe(observer)
        rxManager.addDisposable(observer)
    }
    /**
     * Fetches how many of this SKU are already in the cart. Only the first entry's productNum is
     * kept, and failures leave cartProductNum unchanged.
     */
    private fun loadCartProductNum() {
        val productNumObserver = object : LoadingObserver<ApiResponse<List<ProductNumBean>>>(activity, "", false) {
            override fun onSuccess(response: ApiResponse<List<ProductNumBean>>?) {
                cartProductNum = response?.data?.get(0)?.productNum
            }

            override fun onFailure(errMsg: String?) {
            }

            override fun onSessionExpired(errMsg: String?) {
            }
        }

        val reqMap = hashMapOf<String, Any?>()

        reqMap["merchantId"] = "10000"

        if (!StringUtils.isBlank(AppConfig.breakfastStoreId)) {
            reqMap["storeId"] = AppConfig.breakfastStoreId
            reqMap["orderMode"] = 5
        } else {
            reqMap["storeId"] = AppConfig.storeId
            if (AppConfig.useOrderMode3) {
                reqMap["orderMode"] = 3
            } else {
                reqMap["orderMode"] = AppConfig.orderMode
            }
        }

        // The list holds skuId, so the response is read as the count for this SKU.
        reqMap["productIdList"] = listOf(skuId)
        val body = RequestBodies.buildJsonBody(JsonUtils.toJson(reqMap))

        ApiClient.getService(1).queryProductNum(body)
            .compose(RxSchedulers.ioToMain())
            .subscribe(productNumObserver)
        rxManager.addDisposable(productNumObserver)
    }

    /**
     * Redraws priceView as one span string: the optional sale message, "¥", the integer part in
     * bold 18sp, the decimal part in bold, then the grey unit and crossed price. A crossed price
     * that is null or 0 is left out, and a blank unit leaves only a space.
     */
    private fun renderPrice(salePrice:Double?, saleUnitName:String?,crossedPrice:Double?) {
        // Reads salePriceMessage from the stored sku, not from the arguments, so the prefix always
        // follows the loaded detail.
        SpanUtils.with(priceView)
            .append(if(StringUtils.isBlank(sku?.salePriceMessage))"" else sku?.salePriceMessage ?: "")
            .append("¥")
            .append(NumberUtils.integerPart(salePrice)).setFontSize(18, true).setBold()
            .append(".${NumberUtils.decimalPart(salePrice)}").setBold()
            .append(
                "${if (StringUtils.isBlank(saleUnitName)) " " else "/$saleUnitName "}"
            ).setForegroundColor(Color.parseColor("#999999"))
            .append(
                if (crossedPrice == null || crossedPrice == 0.0
                ) ""
                else "¥" + "$crossedPrice"
            ).setForegroundColor(Color.parseColor("#999999")).create()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Disposes of every request observer added above, so no callback touches the views after
        // the popup is destroyed.
        rxManager.disposeAll()
    }
}
