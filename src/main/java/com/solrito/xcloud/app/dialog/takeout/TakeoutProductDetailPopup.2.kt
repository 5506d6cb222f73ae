package com.solrito.xcloud.app.dialog.takeout

import android.app.Activity
import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import api.ApiResponse
import com.lxj.xpopup.core.BottomPopupView
import com.solrito.commons.api.ApiClient2
import com.solrito.commons.api.LoadingObserver
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.base.rx.DisposableManager
import com.solrito.commons.base.rx.RxSchedulers
import com.solrito.commons.bean.requestbean.SelectComboSku
import com.solrito.commons.bean.requestbean.ShopCartAddRequest
import com.solrito.commons.bean.takeout.OrderGroup
import com.solrito.commons.bean.takeout.ShopCartListBean
import com.solrito.commons.bean.takeout.ShoppingCartProductNumWrap
import com.solrito.commons.bean.takeout.Sku
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.app.commons.config.AppConfig
import com.solrito.commons.nice_dialog.NiceDialogBuilder
import com.solrito.commons.sensors.OrderDisplayHelper
import com.solrito.commons.sensors.TrackingEvents
import com.solrito.commons.utils.SignUtils
import com.solrito.commons.view.CircleImageView
import com.solrito.commons.view.mobike.org.jbox2d.common.f_2
import com.solrito.commons.weight.flow.TagFlowLayout
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.fragment.view.takeout.ProductDetailOptionalComboView
import com.solrito.xcloud.app.fragment.view.takeout.ProductDetailSpecView
import com.solrito.xcloud.app.utils.JsonUtils
import com.solrito.xcloud.app.utils.RequestBodies

/**
 * Bottom popup for a takeout product. quantity selects combo mode (4) or spec mode (11). pageNum
 * 21 or 30 changes the success toast.
 */
class TakeoutProductDetailPopup(
    val activity: Activity,
    private var pageNum: Int?,
    private val checked: Boolean?,
    private var selectedIndex: Int?,
    private val promotionCode: String?,
    cartRequest: ShopCartAddRequest?
) : BottomPopupView(activity) {

    companion object {
        const val TAKE_OUT_PRODUCT_DETAIL_POPUP_PAGE_NUM_WITH_NO_DELIVERY_RANGE_ORDER: Int = 21
        const val TAKE_OUT_PRODUCT_DETAIL_POPUP_PAGE_NUM_RECEIVE_WALLET: Int = 30

        const val TAKE_OUT_PRODUCT_DETAIL_POPUP_PRODUCT_QUANTITY_FOR_COMBO: Int = 4
        const val TAKE_OUT_PRODUCT_DETAIL_POPUP_PRODUCT_QUANTITY_FOR_SPEC: Int = 11
    }

    private var productImage: CircleImageView? = null
    private var specView: ProductDetailSpecView? = null
    private var optionalComboView: ProductDetailOptionalComboView? = null
    private var sku: Sku? = null
    private var bottomLayout2: TextView? = null
    private var nameView: TextView? = null
    private var priceView: TextView? = null
    private var quantity: Int? = null
    private var descList: RecyclerView? = null
    private var tagLayout: TagFlowLayout? = null
    private lateinit var disposables: DisposableManager
    private var curProductNum: Int? = null
    /**
     * Falls back to a fresh request, so later code can assign fields without null checks.
     */
    private val cartRequest: ShopCartAddRequest = cartRequest ?: ShopCartAddRequest()
    private var selectedNames: List<String>? = null

    /**
     * Validates combo selections, may verify the coupon, records tracking, then posts the cart
     * add. On success it broadcasts the new cart counts.
     */
    private fun addShoppingCart() {
        when (quantity) {
            TAKE_OUT_PRODUCT_DETAIL_POPUP_PRODUCT_QUANTITY_FOR_COMBO -> {
                var allSelected = true
                val comboGroupData = optionalComboView?.mAdapter?.data
                // Groups with a null or empty sku list are skipped, so they never block the add.
                if (comboGroupData != null && comboGroupData.size > 0) {
                    for (comboGroup in comboGroupData) {
                        val comboSkuData = comboGroup?.comboSkuList
                        if (comboSkuData != null && comboSkuData.size > 0) {
                            var curSelectNum = 0
                            for ((i, comboSku) in comboSkuData.withIndex()) {
                                curSelectNum += comboSku?.selectCnt ?: 0
                                // The check runs once per group, at its last sku, so it compares
                                // the group's summed selectCnt with selectNum. Example: selectNum
                                // 2 with counts 1 and 0 gives 1 < 2, so the add is refused. A null
                                // selectNum counts as 0 and never fails.
                                if (i == (comboSkuData.size - 1) && curSelectNum < (comboGroup?.selectNum ?: 0)) {
                                    allSelected = false
                                }
                            }
                        }
                    }
                }
                // Returns before any request, so neither the coupon check nor the cart add is
                // sent.
                if (!allSelected) {
                    ToastUtils2.showToast("套餐子商品未选满")
                    return
                }
            }
        }
        if (!StringUtils.isNotBlank(sku?.couponNo)) {
            val disposableResultEmpty = CouponCheckSubscriber(activity)
            val headers = HashMap<String?, String?>()
            val timestamp = System.currentTimeMillis().toString()
            val requestId = f_2.B().toString()
            val signParams = ArrayList<String>()
            signParams.add(if (sku?.couponNo == null) "" else sku!!.couponNo!!)
            headers["timestamp"] = timestamp
            headers["requestId"] = requestId
            // The signature covers couponNo (empty string when null), timestamp and requestId. The
            // same timestamp and requestId go into the headers, so both must use these exact
            // values.
            headers["sign"] = SignUtils.sign(
                signParams,
                timestamp,
                requestId
            )

            val bodyForm = HashMap<String, Any?>()
            bodyForm["couponNo"] = sku?.couponNo
            bodyForm["storeId"] = if (!StringUtils.isNotBlank(AppConfig.storeId)) {
                AppConfig.storeId
            } else {
                AppConfig.defaultStoreId
            }
            bodyForm["merchantId"] = "10000"

            val jsonString = JsonUtils.toJson(bodyForm)
            val body = RequestBodies.buildJsonBody(jsonString)
            // The coupon check runs alongside the cart add, and its result does not gate the add.
            val verifyCouponObserver = ApiClient2.getApi(1).verifyCoupon(headers, body)
            verifyCouponObserver
                .q0(RxSchedulers.ioToMain())
                .subscribe(disposableResultEmpty)
            disposables.addDisposable(disposableResultEmpty)
        }

        // The observer is built first, and the request that feeds it is sent at the end of this
        // method.
        val rxSubscriber = object : LoadingObserver<ApiResponse<ShopCartListBean>>(activity, "", false) {
            override fun _onNext(response: ApiResponse<ShopCartListBean>?) {
                if (response != null && response.code == 200) {
                    val data = response.data
                    // Uses the same storeId condition as the request params below. In one branch
                    // the breakfast event gets the full bean and a count-only event follows. In
                    // the other, a single count event carries the bean.
                    if (!StringUtils.isNotBlank(AppConfig.storeId)) {
                        EventBusUtils.post(
                            EventMessage(
                                "event_breakfast_shopping_cart_product_num",
                                ShoppingCartProductNumWrap(
                                    data.merchantShopCartList?.get(0)?.curProductNum,
                                    shopCartListBean = data
                                )
                            )
                        )
                        EventBusUtils.post(
                            EventMessage(
                                "event_shopping_cart_product_num",
                                ShoppingCartProductNumWrap(
                                    data.merchantShopCartList?.get(0)?.curProductNum
                                )
                            )
                        )
                    } else {
                        EventBusUtils.post(
                            EventMessage(
                                "event_shopping_cart_product_num",
                                ShoppingCartProductNumWrap(
                                    data.merchantShopCartList?.get(0)?.curProductNum,
                                    shopCartListBean = data
                                )
                            )
                        )
                    }
                    // Posted after the count events on every successful add.
                    EventBusUtils.post(EventMessage("reload_web_data"))

                    var isShowToast = true
                    // The combo branch is tested first, so combo adds never show the
                    // pageNum-specific toasts.
                    when {
                        quantity == TAKE_OUT_PRODUCT_DETAIL_POPUP_PRODUCT_QUANTITY_FOR_COMBO -> {
                            val orderGroupData: List<OrderGroup>? = data.merchantShopCartList?.get(0)?.orderGroupList
                            if (orderGroupData != null && orderGroupData.size > 0) {
                                // the last group of order type 99 holds the combo products
                                var comboOrderGroup: OrderGroup? = null
                                for (orderGroup in orderGroupData) {
                                    if (orderGroup?.orderType == 99) {
                                        comboOrderGroup = orderGroup
                                    }
                                }
                                val shopCartSkuData = comboOrderGroup?.list
                                if (shopCartSkuData != null && shopCartSkuData.size > 0) {
                                    for (shopCartSku in shopCartSkuData) {
                                        // Matches by substring, and needs both productUuid and
                                        // addProductUUid to be non-null.
                                        if (shopCartSku.productUuid!!.contains(data.addProductUUid!!)) {
                                            val errSubs = shopCartSku.subErrorList
                                            if (errSubs != null && errSubs.size > 0) {
                                                val fl = NiceDialogBuilder.init()
                                                    .setLayoutId(R.layout.layout_invalid_product_tip)
                                                    .setConvertListener(InvalidProductTipBinder(errSubs))
                                                    .setOutCancel(false)
                                                    .setGravity(Gravity.CENTER)
                                                    .setMargin(50)
                                                val fragmentActivity = this@TakeoutProductDetailPopup.activity as? FragmentActivity
                                                fl.show(fragmentActivity?.supportFragmentManager)
                                                isShowToast = false
                                                // Only the first matching sku with sub errors opens
                                                // the dialog. Clearing isShowToast keeps the success
                                                // toast from showing over it.
                                                break
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        (pageNum == TAKE_OUT_PRODUCT_DETAIL_POPUP_PAGE_NUM_WITH_NO_DELIVERY_RANGE_ORDER) -> {
                            ToastUtils2.showLongToast("已加购，有货后可在购物车下单")
                            isShowToast = false
                        }

                        (pageNum == TAKE_OUT_PRODUCT_DETAIL_POPUP_PAGE_NUM_RECEIVE_WALLET) -> {
                            ToastUtils2.showLongToast("已加购，有货后可在购物车下单")
                            isShowToast = false
                        }
                    }
                    if (isShowToast) {
                        ToastUtils2.showLongToast("添加成功")
                    }

                    // Reset only after a successful add.
                    selectedIndex = 1
                } else {
                    // Non-200 responses show the server message. A null response passes null to
                    // the toast.
                    ToastUtils2.showToast(if (response == null) null else response.message)
                }
            }

            override fun onFailure(msg: String?) {
                ToastUtils2.showToast(msg)
            }

            // Messages are ignored here; only failures show a toast.
            override fun onMessage(msg: String?) {
            }
        }

        when {
            // Combo mode copies only the combo selection. Spec mode copies four fields from the
            // spec view. Any other quantity sends cartRequest as passed in.
            quantity == TAKE_OUT_PRODUCT_DETAIL_POPUP_PRODUCT_QUANTITY_FOR_COMBO -> {
                cartRequest?.selectComboSkuList = optionalComboView?.selectComboSkuList
            }
            quantity == TAKE_OUT_PRODUCT_DETAIL_POPUP_PRODUCT_QUANTITY_FOR_SPEC -> {
                val specEntity = specView?.shopCartAddRequest
                cartRequest.productId = specEntity?.productId
                cartRequest.spuId = specEntity?.spuId
                cartRequest.selectAttrOptionIds = specEntity?.selectAttrOptionIds
                cartRequest.selectAttrOptionNames = specEntity?.selectAttrOptionNames
            }
        }
        // 埋点：添加到购物车
        val selections = ArrayList<String?>()
        if (cartRequest.selectAttrOptionNames != null && (cartRequest.selectAttrOptionNames?.size ?: 0) > 0) {
            for (name in cartRequest.selectAttrOptionNames!!) selections.add(name)
        }
        if (cartRequest.selectComboSkuList != null && (cartRequest.selectComboSkuList?.size ?: 0) > 0) {
            for (combo in cartRequest.selectComboSkuList!!) selections.add(combo?.productName)
        }
        // Tracking fires before the request, whatever its result. It reports
        // cartRequest.changeNum, while the changeNum sent to the server is computed below.
        TrackingEvents.addToCart(
            "商品详情页",
            sku?.productName,
            OrderDisplayHelper.parseOrderId(cartRequest.productId),
            sku?.eventTagList,
            OrderDisplayHelper.needsSkuSpecSelection(sku),
            selections,
            sku?.crossedPrice,
            sku?.salePrice,
            sku?.memberPrice,
            cartRequest.changeNum
        )
        val changeNum = if ((sku?.limitGtNum ?: 0) > 1) {
            // changeNum is limitGtNum only when limitGtNum is above 1 and the cart holds none of
            // this product yet (curProductNum null or <= 0); otherwise 1. Example: limitGtNum 3
            // and curProductNum null gives 3; curProductNum 2 gives 1; limitGtNum null or 1 gives
            // 1.
            if ((if (curProductNum == null) 0 else curProductNum)!! <= 0 && sku?.limitGtNum != null) sku?.limitGtNum ?: 1 else 1
        } else {
            1
        }

        val params = HashMap<String, Any?>()
        params["merchantId"] = cartRequest.merchantId
        if (!StringUtils.isNotBlank(AppConfig.storeId)) {
            params["storeId"] = AppConfig.storeId
            params["orderMode"] = 5
        } else {
            params["storeId"] = cartRequest.storeId
            params["orderMode"] = AppConfig.orderMode
        }
        // Null fields become "", empty lists or 0, so every key is present in the JSON.
        // merchantId, storeId and orderType may still be null.
        params["productId"] = if (cartRequest.productId == null) "" else cartRequest.productId!!
        params["spuId"] = if (cartRequest.spuId == null) "" else cartRequest.spuId!!
        params["changeNum"] = changeNum
        params["selectAttrOptionIds"] = if (cartRequest.selectAttrOptionIds == null) emptyList<String>() else cartRequest.selectAttrOptionIds!!
        params["selectComboSkuList"] = if (cartRequest.selectComboSkuList == null) emptyList<SelectComboSku?>() else cartRequest.selectComboSkuList!!
        params["isEdit"] = if (cartRequest.isEdit == null) 0 else cartRequest.isEdit!!
        params["promotionCode"] = if (promotionCode == null) "" else promotionCode
        params["orderType"] = cartRequest.orderType

        val jsonString2 = JsonUtils.toJson(params)
        val body2 = RequestBodies.buildJsonBody(jsonString2)
        val apiObservable = ApiClient2.getApi(1).addShopCart(body2)
        apiObservable
            .q0(RxSchedulers.ioToMain())
            .subscribe(rxSubscriber)
        // disposables is lateinit and must be set before this method runs; otherwise
        // UninitializedPropertyAccessException is thrown here or above.
        disposables.addDisposable(rxSubscriber)
    }
}
