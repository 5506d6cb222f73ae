/*
 * Shows a bottom sheet with the add-on purchase offers of one promotion, taken from an
 * ExchangeProductInfo, and lets the user add, change or remove those items in the shopping cart.
 * Adapter callbacks set up in onCreate lead to one of three cart requests: addProductToCart,
 * editCartItem or operateCart. After a success with code 200, each of these calls
 * fetchExchangeProduct, which replaces mData and redraws the selected count and the list, and then
 * posts cart-count events on the event bus. Each request reads AppConfig.breakfastStoreId to
 * choose the store and order mode. The popup must be created through show() so that onCreate wires
 * the views before any request starts.
 */
package com.solrito.xcloud.app.dialog.takeout

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiResponse
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.CloneUtils
import com.blankj.utilcode.util.ColorUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.solrito.commons.api.ApiClient
import com.solrito.commons.api.LoadingObserver
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.base.rx.DisposableManager
import com.solrito.commons.base.rx.RxSchedulers
import com.solrito.commons.bean.requestbean.SelectComboSku
import com.solrito.commons.bean.requestbean.ShopCartAddRequest
import com.solrito.commons.bean.requestbean.ShopCartOperateRequest
import com.solrito.commons.bean.takeout.ExchangeProductInfo
import com.solrito.commons.bean.takeout.ShopCartAddress
import com.solrito.commons.bean.takeout.ShopCartListBean
import com.solrito.commons.bean.takeout.ShopCartSku
import com.solrito.commons.bean.takeout.ShoppingCartProductNumWrap
import com.solrito.commons.bean.takeout.SpecPopSku
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.app.commons.config.AppConfig
import com.solrito.commons.sensors.OrderDisplayHelper
import com.solrito.commons.sensors.TrackingEvents
import com.solrito.commons.utils.ClickGuard
import com.solrito.commons.commonutils.ScreenUtils
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.takeout.MarkupProductAdapter
import com.solrito.xcloud.app.utils.JsonUtils
import com.solrito.xcloud.app.utils.RequestBodies

/**
 * 加价购弹窗
 */
class MarkupPopup(context: Context, var mData: ExchangeProductInfo?,val shopCartAddress: ShopCartAddress) : BottomPopupView(context) {
    /**
     * Every request observer created by the popup is registered here right after it subscribes.
     */
    private val disposables = DisposableManager()
    /**
     * All three views are looked up in onCreate and stay null until then. The promotion tag text
     * is written only in onCreate, so later refetches do not change it.
     */
    private var promotionTagView: TextView? = null
    private var markupRecycler: RecyclerView? = null
    private var selectCountView: TextView? = null
    /**
     * Built on first use. The same adapter instance is filled in onCreate and refilled after each
     * refetch.
     */
    private val markupProductAdapter: MarkupProductAdapter by lazy { MarkupProductAdapter() }

    override fun getImplLayoutId() = R.layout.popup_markup

    companion object {
        /**
         * Builds the popup and shows it through XPopup, which calls onCreate. The address passed
         * here is sent again with every refetch of the offer list.
         */
        fun show(
            context: Context,
            info: ExchangeProductInfo?,shopCartAddress: ShopCartAddress
        ) {
            XPopup.Builder(context)
                .asCustom(
                    MarkupPopup(context, info,shopCartAddress)
                )
                .show()
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Both the close icon and the back-to-cart button only dismiss the popup. ClickGuard drops
        // a tap that comes too soon after the last one.
        findViewById<View>(R.id.iv_close).setOnClickListener {
            if (ClickGuard.isFastClick()) return@setOnClickListener
            dismiss()
        }
        findViewById<View>(R.id.tv_back_shop_cart).setOnClickListener {
            if (ClickGuard.isFastClick()) return@setOnClickListener
            dismiss()
        }

        // 设置弹窗高度为屏幕的 80%
        val rootLayout = findViewById<RelativeLayout>(R.id.root)
        val layoutParams = rootLayout.layoutParams
        // For example, a screen height of 2000 px gives a popup height of 1600 px; the fraction is
        // cut off by toInt.
        layoutParams.height = (ScreenUtils.getScreenHeight(context) * 0.8).toInt()
        rootLayout.layoutParams = layoutParams

        promotionTagView = findViewById(R.id.tv_can_markup)
        promotionTagView?.text = mData?.promotionTag
        selectCountView = findViewById(R.id.tv_select_count)
        // Called before the list is set, so the count is shown even when the offer list is empty.
        updateSelectCount()
        markupRecycler = findViewById(R.id.rv_markup_product)
        markupRecycler?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = markupProductAdapter
            // Quantity callback from the adapter. data is the row, and numChange is the new
            // quantity that is sent as selectNum. A numChange of 0 becomes a removal through
            // operateCart; any other value becomes an edit through editCartItem.
            markupProductAdapter.countChangedListener = { data, num, numChange, _ ->
                if (numChange == 0) {
                    //去掉此商品
                    var shopCartItemIds = ArrayList<String?>()
                    // Removal collects the shopCartItemId of every entry in mData.productList
                    // whose productId matches the row. All cart lines of that product are deleted
                    // together in one operateCart call with operateType 2.
                    if (data != null && mData != null && mData?.productList != null && mData?.productList?.size!! > 0) {
                        mData?.productList?.forEach {
                            // Kotlin's nullable equals also matches when both productIds are null.
                            if (it?.productId.equals(data?.productId)) {
                                shopCartItemIds.add(it?.shopCartItemId)
                            }
                        }
                        // If no entry matches, the request still goes out with an empty id list.
                        operateCart(ShopCartOperateRequest(shopCartItemIds = shopCartItemIds, operateType = 2))
                    }
                }else{
                    // The edit's operateType compares the new quantity with num. For example, num
                    // 2 and numChange 3 give operateType 1 and the tracking label 加商品. numChange 1
                    // gives 2 and 减商品, and an equal value also falls to 2.
                    val selectUnit = ArrayList<String>()
                    val selectProduct = ArrayList<String>()
                    // Attribute ids and names are collected only for productType 1, as two
                    // parallel lists in the same order; a null id or name becomes an empty string.
                    // Other product types send empty lists.
                    if (data?.productType == 1){
                        if (data?.attrList !=null && data?.attrList!!.size > 0){
                            data?.attrList?.forEach {attr->
                                selectUnit.add(attr?.attrOptionId ?: "")
                                selectProduct.add(attr?.attrOptionName ?: "")
                            }
                        }
                    }
                    //编辑商品
                    editCartItem(ShopCartAddRequest(
                        productId = data?.productId,
                        shopCartItemId = data?.shopCartItemId,
                        productName = data?.productName,
                        pageFrom = "加价购弹窗",
                        eventTagList = data?.eventTagList,
                        isSpecInfo = OrderDisplayHelper.needsCartSpecSelection(data),
                        originalPrice = data?.crossedPrice,
                        currentPrice = data?.salePrice,
                        zunxiangPrice = data?.memberPrice,
                        operateType = if (numChange > num) 1 else 2,//1代表增加，2代表减少
                        selectNum = numChange,
                        selectAttrOptionIds = selectUnit,
                        selectAttrOptionNames = selectProduct,
                    ),if (numChange > num) "加商品" else  "减商品")
                }
            }

            // Registers rl_order so that taps on it go to the child-click listener and not to the
            // item-click listener below.
            markupProductAdapter.addChildClickViewIds(R.id.rl_order)
            // A tap on the order button picks one of three paths. A combo product, one with
            // comboGroupList, opens the detail popup. A product with attributes or specs opens the
            // spec picker. Any other product is added to the cart at once.
            markupProductAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.rl_order) {
                    // The safe cast gives null for a row that is not a ShopCartSku. Every branch
                    // then works on null fields, and a null row falls to the direct-add path.
                    val data = adapter.data[position]as? ShopCartSku
                    if ((data?.comboGroupList?.size ?: 0) > 0) {
                        openProductDetail(data)
                    } else if ((data?.productAttrList?.size ?: 0) > 0 || (data?.productSpuSpecList?.size ?: 0) > 0) {
                        // The spec picker works on a deep copy, so choices made there do not touch
                        // the adapter's row. If the copy fails and returns null, the tap does
                        // nothing.
                        val shopCartSku = CloneUtils.deepClone(data, ShopCartSku::class.java)
                        if (shopCartSku != null) {
                            // The arguments are positional, so their order must match SpecPopSku's
                            // constructor. The nulls fill slots that this popup does not supply.
                            val specPopSku = SpecPopSku(
                                shopCartSku?.productName,
                                shopCartSku?.mainImg,
                                shopCartSku?.salePrice,
                                shopCartSku?.saleUnitName,
                                shopCartSku?.crossedPrice,
                                shopCartSku?.productId,
                                shopCartSku?.spuId,
                                shopCartSku?.productSpuSpecList,
                                shopCartSku?.productSpuSpecSkuList,
                                shopCartSku?.productAttrList,
                                shopCartSku?.limitGtNum,
                                shopCartSku?.curLimitNum,
                                shopCartSku?.stepNum,
                                shopCartSku?.productNum,
                                null,
                                shopCartSku?.productTagList,
                                null,
                                null,
                                null,
                                null
                            )
                            // The picker's callback supplies the type and a request already
                            // holding the chosen product and options. The lines below add the
                            // tracking fields and the orderType from the copied SKU before the
                            // request is sent.
                            TakeoutSpecPopup.show(
                                it.context,
                                specPopSku
                            ) { type, addRequest ->
                                addRequest.productName = shopCartSku?.productName
                                addRequest.pageFrom = "加价购弹窗"
                                addRequest.eventTagList = shopCartSku?.eventTagList
                                addRequest.isSpecInfo = OrderDisplayHelper.needsCartSpecSelection(shopCartSku)
                                // Prices are converted to Double here, while the edit path passes
                                // the row's price fields as they are.
                                addRequest.originalPrice = shopCartSku?.crossedPrice?.toDouble()
                                addRequest.currentPrice = shopCartSku?.salePrice?.toDouble()
                                addRequest.zunxiangPrice = shopCartSku?.memberPrice?.toDouble()
                                addRequest.orderType = shopCartSku?.orderType
                                addProductToCart(type,addRequest)
                            }
                        }
                    } else {
                        // Direct add always uses type 1. changeNum is limitGtNum when that is
                        // above 1 and 1 otherwise; for example, a limitGtNum of 3 adds 3, and null
                        // or 1 adds 1.
                        addProductToCart(
                            1,ShopCartAddRequest(
                                productId = data?.productId,
                                spuId = data?.spuId,
                                changeNum = if ((data?.limitGtNum ?: 0) > 1) data?.limitGtNum else 1,
                                pageFrom = "加价购弹窗",
                                productName = data?.productName,
                                eventTagList = data?.eventTagList,
                                isSpecInfo = OrderDisplayHelper.needsCartSpecSelection(data),
                                originalPrice = data?.crossedPrice?.toDouble(),
                                currentPrice = data?.salePrice?.toDouble(),
                                zunxiangPrice = data?.memberPrice?.toDouble(),
                                orderType = data?.orderType
                            )
                        )
                    }
                }
            }
            // A tap anywhere else on the row opens the product detail popup with the current
            // promotionCode. The combo path above opens it without one.
            markupProductAdapter.setOnItemClickListener { adapter, view, position ->
                val data = adapter.data[position] as? ShopCartSku
                // Here it is the RecyclerView from the outer let. If its context is not an
                // Activity, the tap is ignored.
                val activity = it.context as? Activity
                activity?.let {
                    TakeoutProductDetailPopup.show(
                        it,
                        data?.productId,
                        data?.spuId,
                        "加价购列表弹窗",
                        mData?.promotionCode
                    )
                }
            }
        }

        // The list is filled only when exchangeList is non-empty, so a null or empty list leaves
        // the adapter blank.
        if (mData?.exchangeList != null && mData?.exchangeList?.size!! > 0) {
            markupProductAdapter.setList(mData?.exchangeList)
        }
    }

    private fun updateSelectCount() {
        // Renders 已选, then selectCnt/(maxCnt+selectCnt) in the highlight color, then 件. For
        // example, selectCnt 2 and maxCnt 3 give 已选2/5件 with only 2/5 colored, and a null mData
        // gives 0/0.
        SpanUtils.with(selectCountView).append("已选").append("${mData?.selectCnt ?: 0}/${(mData?.maxCnt ?: 0) + (mData?.selectCnt ?: 0)}")
            .setForegroundColor(ColorUtils.getColor(R.color.colorEB26))
            .append("件").create()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Posts the dismiss event only when breakfastStoreId is blank, and only after the
        // superclass call.
        if (StringUtils.isBlank(AppConfig.breakfastStoreId)) {
            EventBusUtils.post(EventMessage<Any>("product_detail_pop_dismiss"))
        }
    }

    /**
     * 打开商品详情页面
     */
    private fun openProductDetail(data: ShopCartSku?) {
        // Takes the popup's context as an Activity without a safe cast and passes no
        // promotionCode.
        TakeoutProductDetailPopup.show(
            context as Activity,
            data?.productId,
            data?.spuId,
            "加价购列表弹窗"
        )
    }

    /**
     * Sends an add-to-cart request. type only changes the success toast: 3 gives the out-of-stock
     * message and any other value gives 添加成功. Tracking is sent before the request, whatever the
     * result.
     */
    private fun addProductToCart(type: Int, addRequest: ShopCartAddRequest) {
        // The third LoadingObserver argument is true here, while the edit, operate and fetch
        // requests pass false.
        val observer =
            object : LoadingObserver<ApiResponse<ShopCartListBean>>(context as? Activity, "", true) {
                override fun onFailure(msg: String?) {
                    ToastUtils2.showToast(msg)
                }

                override fun onSessionExpired(msg: String?) {
                    ToastUtils2.showToast(msg)
                }

                // Only code 200 counts as success; any other code or a null response shows the
                // response message.
                override fun onSuccess(response: ApiResponse<ShopCartListBean>?) {
                    if (response != null && response.code == 200) {
                        if (type ==3 ){
                            ToastUtils2.showLongToast("已加购，有货后可在购物车下单")
                        }else{
                            ToastUtils2.showLongToast("添加成功")
                        }
                        // The refetch runs before the events are posted, but it is asynchronous,
                        // so listeners may get the count before the list is redrawn.
                        fetchExchangeProduct(mData?.promotionCode, shopCartAddress)

                        if (!StringUtils.isBlank(AppConfig.breakfastStoreId)) {
                            // When breakfastStoreId is set, two events go out: the breakfast one
                            // also carries the whole cart bean, and the general one carries only
                            // the count. Otherwise only the general count event is sent.
                            EventBusUtils.post(
                                EventMessage(
                                    "event_breakfast_shopping_cart_product_num",
                                    ShoppingCartProductNumWrap(
                                        response.data?.merchantShopCartList?.get(
                                            0
                                        )?.curProductNum, shopCartListBean = response.data
                                    )
                                )
                            )
                            EventBusUtils.post(
                                EventMessage(
                                    "event_shopping_cart_product_num",
                                    ShoppingCartProductNumWrap(
                                        response.data?.merchantShopCartList?.get(
                                            0
                                        )?.curProductNum,
                                    )
                                )
                            )
                        } else {
                            EventBusUtils.post(
                                EventMessage(
                                    "event_shopping_cart_product_num",
                                    ShoppingCartProductNumWrap(
                                        response.data?.merchantShopCartList?.get(
                                            0
                                        )?.curProductNum,
                                    )
                                )
                            )
                        }
                    } else {
                        ToastUtils2.showToast(response?.message)
                    }
                }
            }
        // Spec info for tracking is the chosen attribute names followed by the product names of
        // the chosen combo SKUs, in that order.
        val selectProductNames = ArrayList<String?>()
        addRequest.selectAttrOptionNames?.let { selectProductNames.addAll(it) }
        addRequest.selectComboSkuList?.forEach {
            selectProductNames.add(it?.productName)
        }
        TrackingEvents.addToCart(
            pageFrom = addRequest.pageFrom,
            productName = addRequest.productName,
            itemNum = OrderDisplayHelper.parseOrderId(addRequest.productId),
            tagNameList = addRequest.eventTagList,
            isSpecInfo = addRequest.isSpecInfo,
            specInfo = selectProductNames,
            originalPrice = addRequest.originalPrice,
            currentPrice = addRequest.currentPrice,
            zunxiangPrice = addRequest.zunxiangPrice,
            productQuantity = addRequest.changeNum
        )
        val params = HashMap<String, Any?>()
        // When breakfastStoreId is set, storeId is taken from breakfastStoreId and orderMode is
        // fixed at 5; otherwise the regular storeId and orderMode are used. The same test picks
        // the events posted on success, and every request in this class repeats it, so change them
        // together.
        if (!StringUtils.isBlank(AppConfig.breakfastStoreId)) {
            params["storeId"] = AppConfig.breakfastStoreId
            params["orderMode"] = 5
        } else {
            params["storeId"] = AppConfig.storeId
            params["orderMode"] = AppConfig.orderMode
        }
        params["merchantId"] = "10000"
        // Missing ids are sent as empty strings, a missing changeNum as 1 and a missing
        // shopCartType as 1.
        params["productId"] = addRequest.productId ?: ""
        params["spuId"] = addRequest.spuId ?: ""
        params["changeNum"] = addRequest.changeNum ?: 1
        params["selectAttrOptionIds"] = addRequest.selectAttrOptionIds ?: emptyList<String>()
        params["selectComboSkuList"] = addRequest.selectComboSkuList ?: emptyList<SelectComboSku>()
        // isEdit is always 0 for adds, even if the request object holds another value.
        params["isEdit"] = 0
        params["shopCartType"] = addRequest.shopCartType ?: 1
        // promotionCode comes from the current mData, which a refetch may have replaced since the
        // popup opened.
        params["promotionCode"] = mData?.promotionCode ?: ""
        // orderType comes from the request. The spec path copies it from the SKU, and the direct
        // path takes it from the row.
        params["orderType"] = addRequest.orderType

        // The map is serialized to JSON and wrapped as the request body; ioToMain delivers the
        // result callbacks on the main thread.
        val gson = JsonUtils.toJson(params)
        RequestBodies.buildJsonBody(gson).let {
            ApiClient.getService(1).addShopToShopCar(it)
                .compose(RxSchedulers.ioToMain())
                .subscribe(observer)
        }
        disposables.addDisposable(observer)
    }

    /**
     * Sends a quantity change for one cart line. editType is only the button name used in
     * tracking, and the request carries the new quantity as selectNum together with operateType.
     */
    private fun editCartItem(addRequest: ShopCartAddRequest,editType: String) {
        val observer =
            object : LoadingObserver<ApiResponse<ShopCartListBean>>(context as? Activity, "", false) {
                override fun onFailure(msg: String?) {
                    ToastUtils2.showToast(msg)
                }

                override fun onSessionExpired(msg: String?) {
                    ToastUtils2.showToast(msg)
                }

                override fun onSuccess(response: ApiResponse<ShopCartListBean>?) {
                    // On code 200, the first entry of errorList, if there is one, is shown as a
                    // toast. The refetch and the events still follow, so an error entry does not
                    // stop the refresh.
                    if (response != null && response.code == 200) {
                        val arrayListOf = response?.data?.errorList;
                        if (arrayListOf != null && arrayListOf.size > 0) {
                            ToastUtils2.showToast(arrayListOf?.get(0))
                        }
                        fetchExchangeProduct(mData?.promotionCode, shopCartAddress)


                        if (!StringUtils.isBlank(AppConfig.breakfastStoreId)) {
                            EventBusUtils.post(
                                EventMessage(
                                    "event_breakfast_shopping_cart_product_num",
                                    ShoppingCartProductNumWrap(
                                        response.data?.merchantShopCartList?.get(
                                            0
                                        )?.curProductNum, shopCartListBean = response.data
                                    )
                                )
                            )
                            EventBusUtils.post(
                                EventMessage(
                                    "event_shopping_cart_product_num",
                                    ShoppingCartProductNumWrap(
                                        response.data?.merchantShopCartList?.get(
                                            0
                                        )?.curProductNum
                                    )
                                )
                            )
                        } else {
                            EventBusUtils.post(
                                EventMessage(
                                    "event_shopping_cart_product_num",
                                    ShoppingCartProductNumWrap(
                                        response.data?.merchantShopCartList?.get(
                                            0
                                        )?.curProductNum
                                    )
                                )
                            )
                        }
                    } else {
                        ToastUtils2.showToast(response?.message)
                    }
                }
            }

        val selectProductNames = ArrayList<String?>()
        addRequest.selectAttrOptionNames?.let { selectProductNames.addAll(it) }
        addRequest.selectComboSkuList?.forEach {
            selectProductNames.add(it?.productName)
        }
        // adjustCommodity gets pageFrom both as the page and as the page type. Unlike the add
        // path, no product quantity is sent.
        TrackingEvents.adjustCommodity(
            pageFrom = addRequest.pageFrom,
            buttionName = editType,//动作（加商品，减商品）
            pageType = addRequest.pageFrom,//从哪个页面触发
            productName = addRequest.productName,
            itemNum = OrderDisplayHelper.parseOrderId(addRequest.productId),
            tagNameList = addRequest.eventTagList,
            isSpecInfo = addRequest.isSpecInfo,
            specInfo = selectProductNames,
            originalPrice = addRequest.originalPrice,
            currentPrice = addRequest.currentPrice,
        )

        val params = HashMap<String, Any?>()
        if (!StringUtils.isBlank(AppConfig.breakfastStoreId)) {
            params["storeId"] = AppConfig.breakfastStoreId
            params["orderMode"] = 5
        } else {
            params["storeId"] = AppConfig.storeId
            params["orderMode"] = AppConfig.orderMode
        }
        params["merchantId"] = "10000"
        params["productId"] = addRequest.productId ?: ""
        // A missing selectNum is sent as 0, and a missing isEdit as 0.
        params["selectNum"] = addRequest.selectNum ?: 0
        params["selectAttrOptionIds"] = addRequest.selectAttrOptionIds ?: emptyList<String>()
        params["selectComboSkuList"] = addRequest.selectComboSkuList ?: emptyList<SelectComboSku>()
        params["isEdit"] = addRequest.isEdit ?: 0
        // Unlike addProductToCart, the edit names the existing cart line by shopCartItemId and
        // takes orderType from mData, not from the request.
        params["shopCartItemId"] = addRequest.shopCartItemId ?:""
        params["promotionCode"] = mData?.promotionCode ?: ""
        params["orderType"] = mData?.orderType ?: ""
        // operateType is sent without a default, so a null value goes to JsonUtils as null.
        params["operateType"] = addRequest.operateType


        val gson = JsonUtils.toJson(params)
        RequestBodies.buildJsonBody(gson).let {
            ApiClient.getService(1).modifyShopCar(it)
                .compose(RxSchedulers.ioToMain())
                .subscribe(observer)
        }
        disposables.addDisposable(observer)
    }
    /**
     * Sends a bulk operation on cart lines by id. In this popup it is only used for removal with
     * operateType 2, and no tracking event is sent for it.
     */
    private fun operateCart(operateRequest: ShopCartOperateRequest) {
        val observer =
            object : LoadingObserver<ApiResponse<ShopCartListBean>>(context as? Activity, "", false) {
                override fun onFailure(msg: String?) {
                    ToastUtils2.showToast(msg)
                }

                override fun onSessionExpired(msg: String?) {
                    ToastUtils2.showToast(msg)
                }

                override fun onSuccess(response: ApiResponse<ShopCartListBean>?) {
                    // On success it refreshes the same way as the other requests: refetch, then
                    // cart-count events.
                    if (response != null && response.code == 200) {
                        fetchExchangeProduct(mData?.promotionCode, shopCartAddress)
                        if (!StringUtils.isBlank(AppConfig.breakfastStoreId)) {
                            EventBusUtils.post(
                                EventMessage(
                                    "event_breakfast_shopping_cart_product_num",
                                    ShoppingCartProductNumWrap(
                                        response.data?.merchantShopCartList?.get(
                                            0
                                        )?.curProductNum, shopCartListBean = response.data
                                    )
                                )
                            )
                            EventBusUtils.post(
                                EventMessage(
                                    "event_shopping_cart_product_num",
                                    ShoppingCartProductNumWrap(
                                        response.data?.merchantShopCartList?.get(
                                            0
                                        )?.curProductNum
                                    )
                                )
                            )
                        } else {
                            EventBusUtils.post(
                                EventMessage(
                                    "event_shopping_cart_product_num",
                                    ShoppingCartProductNumWrap(
                                        response.data?.merchantShopCartList?.get(
                                            0
                                        )?.curProductNum
                                    )
                                )
                            )
                        }

                    } else {
                        ToastUtils2.showToast(response?.message)
                    }
                }
            }
        val params = HashMap<String, Any?>()
        if (!StringUtils.isBlank(AppConfig.breakfastStoreId)) {
            params["storeId"] = AppConfig.breakfastStoreId
            params["orderMode"] = 5
        } else {
            params["storeId"] = AppConfig.storeId
            params["orderMode"] = AppConfig.orderMode
        }
        params["merchantId"] = "10000"
        params["isEdit"] = operateRequest.isEdit ?: 0
        // A missing operateType is sent as -1, and missing ids as an empty list.
        params["operateType"] = operateRequest.operateType ?: -1
        params["shopCartItemIds"] = operateRequest.shopCartItemIds ?: emptyList<String>()

        val gson = JsonUtils.toJson(params)
        RequestBodies.buildJsonBody(gson).let {
            ApiClient.getService(1).operShopCar(it)
                .compose(RxSchedulers.ioToMain())
                .subscribe(observer)
        }
        disposables.addDisposable(observer)
    }

    /**
     * 查询加价购商品
     *
     * @param promotionCode 促销码
     */
    private fun fetchExchangeProduct(promotionCode: String?,commodity: ShopCartAddress?) {
        // Reloads the offer info for the promotion. This is the only place where mData is replaced
        // after the popup opens.
        val observer =
            object : LoadingObserver<ApiResponse<ExchangeProductInfo>>(context as? Activity, "", false) {
                override fun onFailure(msg: String?) {
                    ToastUtils2.showToast(msg)
                }

                // Unlike the cart requests, an expired session shows no toast here.
                override fun onSessionExpired(msg: String?) {
                }

                override fun onSuccess(response: ApiResponse<ExchangeProductInfo>?) {
                    if (response != null && response.code == 200) {
                        // A success with null data keeps the old mData and list unchanged.
                        val dt = response.data
                        if (dt != null) {
                            // Replacing mData also changes what later removals search in
                            // productList and which promotionCode later requests send.
                            mData = dt
                            updateSelectCount()
                            // The list is replaced only when the new exchangeList is non-empty; a
                            // null or empty one leaves the previous items on screen while the
                            // count is updated.
                            if (mData?.exchangeList != null && mData?.exchangeList?.size!! > 0) {
                                markupProductAdapter.setList(mData?.exchangeList)
                            }
                        }
                    }
                }
            }
        val params = HashMap<String, Any?>()
        if (!StringUtils.isBlank(AppConfig.breakfastStoreId)) {
            params["storeId"] = AppConfig.breakfastStoreId
            params["orderMode"] = 5
        } else {
            params["storeId"] = AppConfig.storeId
            params["orderMode"] = AppConfig.orderMode
        }
        params["merchantId"] = "10000"
        params["promotionCode"] = promotionCode ?: ""
        // The address passed in at construction is sent as an object under the shopCartAddress
        // key, and isEdit is fixed at 0.
        params["shopCartAddress"] = commodity
        params["isEdit"] = 0

        val gson = JsonUtils.toJson(params)

        RequestBodies.buildJsonBody(gson).let {
            // The observer is added to the disposables after subscribing, the same way as in the
            // three cart requests.
            ApiClient.getService(1).queryExchangeProductInfoList(it)
                .compose(RxSchedulers.ioToMain())
                .subscribe(observer)
        }
        disposables.addDisposable(observer)
    }
}
