/*
 * Builds the JSON request bodies for the takeout cart, product, order-preview, coupon,
 * store-check, store-list and recent-order calls of ShopCartContract2.ShopCartModel, and hands
 * each body to ApiClient.getService(1). Each returned Observable is composed with
 * RxSchedulers.ioToMain(). Most methods read the shared AppConfig store selection at call time. A
 * non-empty selectedStoreId wins and forces orderMode 5. Otherwise a default store or the caller's
 * storeId is used, with AppConfig.defaultOrderMode, or 3 in three methods when useSpecialOrderMode
 * is set. Parameters go into a HashMap that JsonUtils serialises and RequestBodies wraps;
 * submitCartAdd always, and addCartItem when a button name is present, send tracking events first,
 * and receiveCoupon adds signed headers.
 */
package app.takeout.api2

import api.ApiResponse
import app.takeout.ShopCartContract2
import com.google.gson.JsonObject
import com.solrito.commons.api.ApiClient
import com.solrito.commons.base.rx.RxSchedulers
import com.solrito.commons.bean.homebean.AddressBeanList
import com.solrito.commons.bean.requestbean.ShopCartAddRequest
import com.solrito.commons.bean.requestbean.ShopCartOperateRequest
import com.solrito.commons.bean.takeout.ExpressOrderAddress
import com.solrito.commons.bean.takeout.FirstCategoryBean
import com.solrito.commons.bean.takeout.FirstCategoryToProductListBean2
import com.solrito.commons.bean.takeout.MerchantOrderRequest
import com.solrito.commons.bean.takeout.OrderPreviewBean
import com.solrito.commons.bean.takeout.ProductNumBean
import com.solrito.commons.bean.takeout.RecentOrdersBean
import com.solrito.commons.bean.takeout.ShopCartAddress
import com.solrito.commons.bean.takeout.ShopCartListBean
import com.solrito.commons.bean.takeout.ShopCartSku
import com.solrito.commons.bean.takeout.TakeOutOrderAddress
import com.solrito.commons.bean.takeout.TakeawayStoreCheckBean
import com.solrito.commons.commonutils.GsonUtils
import com.solrito.commons.commonutils.StringUtils
import com.app.commons.config.AppConfig
import com.solrito.commons.sensors.OrderDisplayHelper
import com.solrito.commons.sensors.TrackingEvents
import com.solrito.commons.utils.SignUtils
import com.solrito.commons.view.mobike.org.jbox2d.common.RandomIdGenerator
import com.solrito.xcloud.app.utils.JsonUtils
import com.solrito.xcloud.app.utils.RequestBodies
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * Holds no state of its own. Every body depends only on the arguments and on the AppConfig values
 * read when the method is called, so changing the store selection after a call does not alter a
 * body already built.
 */
class TakeOutApiImpl : ShopCartContract2.ShopCartModel {
    /**
     * Requests the cart list. merchantId is always the literal "10000" here rather than a caller
     * value, and the fallback store is AppConfig.defaultStoreId, so callers cannot aim this call
     * at another store.
     */
    override fun fetchCartList(isEdit: Int, shopCartAddress: ShopCartAddress, effectiveProcutIdList: MutableList<String>?): Observable<ApiResponse<ShopCartListBean>> {
        val params: MutableMap<String, Any?> = HashMap()
        params["merchantId"] = "10000"
        // Example: if selectedStoreId is "S1", the body carries storeId "S1" with orderMode 5; if
        // StringUtils reports it empty, it carries defaultStoreId and defaultOrderMode.
        if (!StringUtils.isEmpty(AppConfig.selectedStoreId)) {
            params["storeId"] = AppConfig.selectedStoreId
            params["orderMode"] = 5
        } else {
            params["storeId"] = AppConfig.defaultStoreId
            params["orderMode"] = AppConfig.defaultOrderMode
        }
        params["isEdit"] = isEdit
        params["shopCartAddress"] = shopCartAddress
        // The list is put in the map as given, including null.
        params["effectiveProcutIdList"] = effectiveProcutIdList
        // HashMap keeps no insertion order, so the key order in the JSON text need not follow the
        // assignments above.
        val jsonStr = JsonUtils.toJson(params)
        val body = RequestBodies.buildJsonBody(jsonStr)
        return ApiClient.getService(1).shopCartList(body)
            .compose(RxSchedulers.ioToMain())
    }

    /**
     * Applies a cart operation. A null request still sends a body, with merchantId and storeId as
     * "", isEdit 0, operateType -1 and an empty shopCartItemIds list.
     */
    override fun updateCart(request: ShopCartOperateRequest?): Observable<ApiResponse<ShopCartListBean>> {
        val params: MutableMap<String, Any?> = HashMap()
        params["merchantId"] = request?.merchantId ?: ""
        if (!StringUtils.isEmpty(AppConfig.selectedStoreId)) {
            params["orderMode"] = 5
            params["storeId"] = AppConfig.selectedStoreId
        } else {
            params["orderMode"] = AppConfig.defaultOrderMode
            // Unlike fetchCartList, the fallback store comes from the request, not from
            // defaultStoreId.
            params["storeId"] = request?.storeId ?: ""
        }
        params["isEdit"] = request?.isEdit ?: 0
        params["operateType"] = request?.operateType ?: -1
        params["shopCartItemIds"] = request?.shopCartItemIds ?: emptyList<String>()
        val jsonStr = JsonUtils.toJson(params)
        val body = RequestBodies.buildJsonBody(jsonStr)
        return ApiClient.getService(1).operShopCar(body)
            .compose(RxSchedulers.ioToMain())
    }

    /**
     * Previews an order. The caller's storeId is used only when no store is selected. Every other
     * argument goes into the map under its own name without a default, so null addresses, remarks
     * or lists reach JsonUtils as null.
     */
    override fun fetchOrderPreview(shopCartType: Int, storeId: String?, expectedPickUpTime: String?, takeOutOrderAddress: TakeOutOrderAddress?, expressOrderAddress: ExpressOrderAddress?, merchantOrderList: MutableList<MerchantOrderRequest>?, memberRemark: String?, pickUpTel: String?, isPacking: Int, autoSelectCoupon: Boolean): Observable<ApiResponse<OrderPreviewBean>> {
        val params: MutableMap<String, Any?> = HashMap()
        params["shopCartType"] = shopCartType
        if(!StringUtils.isEmpty(AppConfig.selectedStoreId)){
            params["orderMode"] = 5
            params["storeId"] = AppConfig.selectedStoreId
        }else{
            params["orderMode"] = AppConfig.defaultOrderMode
            params["storeId"] = storeId
        }
        params["merchantId"] = "10000"
        params["expectedPickUpTime"] = expectedPickUpTime
        params["pickUpTel"] = pickUpTel
        params["isPacking"] = isPacking
        params["takeOutOrderAddress"] = takeOutOrderAddress
        params["expressOrderAddress"] = expressOrderAddress
        params["merchantOrderList"] = merchantOrderList
        params["memberRemark"] = memberRemark
        params["autoSelectCoupon"] = autoSelectCoupon
        val jsonStr = JsonUtils.toJson(params)
        val body = RequestBodies.buildJsonBody(jsonStr)
        return ApiClient.getService(1).orderPreview(body)
            .compose(RxSchedulers.ioToMain())
    }

    /**
     * Loads the products of one first-level category. bean.categoryId and merchantId fall back to
     * "", and indexNo is sent unchanged.
     */
    override fun fetchProductList(storeId: String?, merchantId: String?, bean: FirstCategoryBean, indexNo: Int): Observable<ApiResponse<FirstCategoryToProductListBean2>> {
        val params: MutableMap<String, Any?> = HashMap()
        params["categoryId"] = bean.categoryId ?: ""
        params["merchantId"] = merchantId ?: ""
        params["indexNo"] = indexNo
        if(!StringUtils.isEmpty(AppConfig.selectedStoreId)){
            params["storeId"] = AppConfig.selectedStoreId
            params["orderMode"] = 5
        }else{
            params["storeId"] = storeId ?: ""
            // Three-way choice: a selected store gives 5 (above); otherwise useSpecialOrderMode
            // gives 3, and its absence gives defaultOrderMode. The same rule appears in
            // fetchProductNums and fetchFirstCategories, so a change here usually belongs there
            // too.
            if (!AppConfig.useSpecialOrderMode) {
                params["orderMode"] = AppConfig.defaultOrderMode
            } else {
                params["orderMode"] = 3
            }
        }
        val jsonStr = JsonUtils.toJson(params)
        val body = RequestBodies.buildJsonBody(jsonStr)
        return ApiClient.getService(1).getCreditProduct2(body)
            .compose(RxSchedulers.ioToMain())
    }

    /**
     * Fetches the detail of one cart item by shopCartItemId. It uses the fixed merchantId, and the
     * default store when none is selected.
     */
    override fun fetchCartSku(shopCartItemId: String): Observable<ApiResponse<ShopCartSku>> {
        val params: MutableMap<String, Any?> = HashMap()
        params["merchantId"] ="10000"
        if(!StringUtils.isEmpty(AppConfig.selectedStoreId)){
            params["orderMode"] = 5
            params["storeId"] = AppConfig.selectedStoreId
        }else{
            params["orderMode"] = AppConfig.defaultOrderMode
            params["storeId"] = AppConfig.defaultStoreId
        }
        params["shopCartItemId"] = shopCartItemId
        val jsonStr = JsonUtils.toJson(params)
        val body = RequestBodies.buildJsonBody(jsonStr)
        return ApiClient.getService(1).shopCartDetail(body)
            .compose(RxSchedulers.ioToMain())
    }

    /**
     * Asks for counts of the given product ids. productIdList may be null and is placed in the map
     * as is.
     */
    override fun fetchProductNums(productIdList: MutableList<String>?): Observable<ApiResponse<MutableList<ProductNumBean>>> {
        val params: MutableMap<String, Any?> = HashMap()
        params["merchantId"] = "10000"
        if(!StringUtils.isEmpty(AppConfig.selectedStoreId)){
            params["storeId"] = AppConfig.selectedStoreId
            params["orderMode"] = 5
        } else {
            params["storeId"] = AppConfig.defaultStoreId
            if (!AppConfig.useSpecialOrderMode) {
                params["orderMode"] = AppConfig.defaultOrderMode
            } else {
                params["orderMode"] = 3
            }
        }
        params["productIdList"] = productIdList
        val jsonStr = JsonUtils.toJson(params)
        val body = RequestBodies.buildJsonBody(jsonStr)
        return ApiClient.getService(1).queryProductNum(body)
            .compose(RxSchedulers.ioToMain())
    }

    /**
     * Sends an add-to-cart tracking event, then builds the add request. The tracking call runs
     * when the method is invoked, before anyone subscribes, and also when request is null, in
     * which case every tracked value is null.
     */
    override fun submitCartAdd(request: ShopCartAddRequest?): Observable<ApiResponse<ShopCartListBean>> {
        // Tracked option labels are the attribute option names first, then the productName of each
        // combo SKU. Entries may be null, and null or empty lists add nothing.
        val optionNames: MutableList<String?> = mutableListOf()
        request?.selectAttrOptionNames?.let {
            if(it.size>0){
                it.forEach {v->
                    optionNames.add(v)
                }
            }
        }
        request?.selectComboSkuList?.let {
            if(it.size>0){
                it.forEach {v->
                    optionNames.add(v?.productName)
                }
            }
        }
        // productId goes through OrderDisplayHelper.parseOrderId only for tracking; the request
        // body below keeps the raw productId.
        TrackingEvents.addToCart(request?.pageFrom, request?.productName, OrderDisplayHelper.parseOrderId(request?.productId), request?.eventTagList, request?.isSpecInfo, optionNames, request?.originalPrice, request?.currentPrice, request?.zunxiangPrice, request?.changeNum)
        val params: MutableMap<String, Any?> = HashMap()
        params["merchantId"] = request?.merchantId ?: ""
        if(!StringUtils.isEmpty(AppConfig.selectedStoreId)){
            params["storeId"] = AppConfig.selectedStoreId
            params["orderMode"] = 5
        } else {
            params["storeId"] = request?.storeId ?:""
            params["orderMode"] = AppConfig.defaultOrderMode
        }
        // orderType has no default, unlike the neighbouring fields, so a missing value goes in as
        // null. shopCartType defaults to 1 and changeNum to 0.
        params["orderType"] = request?.orderType
        params["productId"] = request?.productId ?:""
        params["spuId"] = request?.spuId ?: ""
        params["changeNum"] = request?.changeNum ?: 0
        params["selectAttrOptionIds"] = request?.selectAttrOptionIds ?: emptyList<String>()
        params["selectComboSkuList"] = request?.selectComboSkuList ?: emptyList<Any>()
        params["isEdit"] = request?.isEdit ?: 0
        params["shopCartType"] = request?.shopCartType ?: 1

        val jsonStr = JsonUtils.toJson(params)
        val body = RequestBodies.buildJsonBody(jsonStr)
        return ApiClient.getService(1).addShopToShopCar(body)
            .compose(RxSchedulers.ioToMain())
    }

    /**
     * Claims a coupon with a signed request. The sign is computed from a one-item list holding
     * couponNo, plus the same timestamp and requestId that are sent as headers, so all three
     * headers must come from this one call.
     */
    override fun receiveCoupon(couponNo: String?): Observable<ApiResponse<Any>> {
        val headers: MutableMap<String, String> = HashMap()
        // Milliseconds since the epoch, as text.
        val timestamp = System.currentTimeMillis().toString()
        val requestId = RandomIdGenerator.nextId().toString()

        val paramStrList: MutableList<String> = mutableListOf()
        // A null couponNo is signed as "", while the body still carries couponNo itself. storeId
        // and merchantId are not part of the signed list.
        paramStrList.add(couponNo ?: "")

        headers["timestamp"] = timestamp
        headers["requestId"] = requestId
        headers["sign"] = SignUtils.generateSign(paramStrList, timestamp, requestId)

        val params: MutableMap<String, Any?> = HashMap()
        params["couponNo"] = couponNo
        // No orderMode is sent here; only the store id follows the selected/default rule.
        if(!StringUtils.isEmpty(AppConfig.selectedStoreId)){
            params["storeId"] = AppConfig.selectedStoreId
        } else {
            params["storeId"] = AppConfig.defaultStoreId
        }
        params["merchantId"] = "10000"

        val jsonStr = JsonUtils.toJson(params)
        val body = RequestBodies.buildJsonBody(jsonStr)
        return ApiClient.getService(1).receiveCoupon2(headers, body)
            .compose(RxSchedulers.ioToMain())
    }

    /**
     * Loads the first-level category tree for a store. merchantId comes from the caller ("" if
     * null), and orderMode follows the same three-way rule as fetchProductList.
     */
    override fun fetchFirstCategories(storeId: String?, merchantId: String?): Observable<ApiResponse<MutableList<FirstCategoryBean>>> {
        val params: MutableMap<String, Any?> = HashMap()
        params["merchantId"] = merchantId ?: ""
        if(!StringUtils.isEmpty(AppConfig.selectedStoreId)){
            params["storeId"] = AppConfig.selectedStoreId
            params["orderMode"] = 5
        }else{
            params["storeId"] = storeId ?: ""
            if (!AppConfig.useSpecialOrderMode) {
                params["orderMode"] = AppConfig.defaultOrderMode
            } else {
                params["orderMode"] = 3
            }
        }
        val jsonStr = JsonUtils.toJson(params)
        val body = RequestBodies.buildJsonBody(jsonStr)
        return ApiClient.getService(1).treeListByStore(body)
            .compose(RxSchedulers.ioToMain())
    }

    /**
     * Checks the takeaway status of the current store. It uses the keys storeCode and type instead
     * of storeId and orderMode, and sends type 1 for a selected store, where the other methods
     * send orderMode 5.
     */
    override fun fetchStoreCheck(): Observable<ApiResponse<TakeawayStoreCheckBean>> {
        val params: MutableMap<String, Any?> = HashMap()

        if (!StringUtils.isEmpty(AppConfig.selectedStoreId)){
            params["storeCode"]=AppConfig.selectedStoreId
            params["type"]=1
        }else{
            params["storeCode"]=AppConfig.defaultStoreId
            params["type"]=AppConfig.defaultOrderMode
        }
                val jsonStr = JsonUtils.toJson(params)
        val body = RequestBodies.buildJsonBody(jsonStr)
        return ApiClient.getService(1).checkOrderTakeawayStatus(body)
                .compose(RxSchedulers.ioToMain())
    }

    /**
     * Changes an existing cart line through modifyShopCar. The adjust tracking event is sent only
     * when request.buttonName is not empty, and its option labels are gathered the same way as in
     * submitCartAdd.
     */
    override fun addCartItem(request: ShopCartAddRequest?): Observable<ApiResponse<ShopCartListBean>> {
        if(!StringUtils.isEmpty(request?.buttonName)){
            val shopCarSelectInfos: MutableList<String?> = mutableListOf()
            request?.selectAttrOptionNames?.let {
                if(it.size>0){
                    it.forEach { v->
                        shopCarSelectInfos.add(v)
                    }
                }
            }
            request?.selectComboSkuList?.let {
                if(it.size>0){
                    it.forEach { v->
                        shopCarSelectInfos.add(v?.productName)
                    }
                }
            }
            // request.pageFrom fills two argument positions of adjustCommodity; the values are
            // passed in the order that method declares.
            TrackingEvents.adjustCommodity(request?.pageFrom, request?.buttonName, request?.pageFrom, request?.productName, OrderDisplayHelper.parseOrderId(request?.productId), request?.eventTagList, request?.isSpecInfo,
                    shopCarSelectInfos, request?.originalPrice,request?.currentPrice)
        }

        val params: MutableMap<String, Any?> = HashMap()
        params["merchantId"] = request?.merchantId ?: ""
        if(!StringUtils.isEmpty(AppConfig.selectedStoreId)){
            params["orderMode"] = 5
            params["storeId"] = AppConfig.selectedStoreId
        } else {
            params["orderMode"] = AppConfig.defaultOrderMode
            params["storeId"] = request?.storeId ?: ""
        }
        params["orderType"] = request?.orderType ?: ""
        params["productId"] = request?.productId ?:""
        // This call sends selectNum and shopCartItemId, where submitCartAdd sends changeNum, spuId
        // and shopCartType. orderType defaults to "" here, and operateType has no default.
        params["selectNum"] = request?.selectNum ?: 0
        params["selectAttrOptionIds"] = request?.selectAttrOptionIds ?: emptyList<String>()
        params["selectComboSkuList"] = request?.selectComboSkuList ?: emptyList<Any>()
        params["isEdit"] = request?.isEdit ?: 0
        params["shopCartItemId"] = request?.shopCartItemId ?: ""
        params["operateType"] = request?.operateType

        val jsonStr = JsonUtils.toJson(params)
        val body = RequestBodies.buildJsonBody(jsonStr)
        return ApiClient.getService(1).modifyShopCar(body)
            .compose(RxSchedulers.ioToMain())
    }

    /**
     * Searches the store list with paging, keywords, city and coordinates. Unlike the other
     * methods, it reads no AppConfig value and builds a Gson JsonObject directly, so selfPick and
     * showRecentStore go out as JSON booleans and lat and lon as strings.
     */
    override fun fetchAddressList(pageNo: Int, pageSize:Int, keywords:String,cityName:String,lat:String,lon:String,selfPick:Boolean,showRecentStore:Boolean): Observable<ApiResponse<AddressBeanList>> {
        val jsonData = JsonObject()
        // If adding a property throws, the error is printed and the request still goes out with
        // the properties added before it.
        try {
            jsonData.addProperty("pageNo", pageNo)
            jsonData.addProperty("pageSize", pageSize)
            jsonData.addProperty("keywords",keywords)
            jsonData.addProperty("cityName",cityName)
            jsonData.addProperty("lat",lat)
            jsonData.addProperty("lon",lon)
            jsonData.addProperty("selfPick",selfPick)
            jsonData.addProperty("showRecentStore",showRecentStore)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The JSON content type is declared here by hand instead of through
        // RequestBodies.buildJsonBody.
        val MEDIA_TYPE_JSON = "application/json; charset=utf-8".toMediaTypeOrNull()
        val jsonString = GsonUtils.getInstance().getGson().toJson(jsonData)
        val body: RequestBody = RequestBody.create(MEDIA_TYPE_JSON, jsonString)

        return ApiClient.getService(1).getStoreList(body)
            .compose(RxSchedulers.ioToMain())
    }

    /**
     * Requests recent orders for AppConfig.selectedStoreId alone. There is no fallback to the
     * default store, and no merchantId or orderMode is sent.
     */
    override fun fetchRecentOrders(): Observable<ApiResponse<RecentOrdersBean>> {
        val params: MutableMap<String, Any?> = HashMap()
        params["storeId"] = AppConfig.selectedStoreId
        val jsonStr = JsonUtils.toJson(params)
        val body = RequestBodies.buildJsonBody(jsonStr)
        return ApiClient.getService(1).recentOrder(body)
            .compose(RxSchedulers.ioToMain())
    }

    /**
     * Loads the cart for settling one merchant sub-order through operShopCarSettle. Store and
     * orderMode follow the selected/default rule, and merchantOrderSubId may be null.
     */
    override fun fetchCartByShop(merchantOrderSubId: String?): Observable<ApiResponse<ShopCartListBean>> {
        val params: MutableMap<String, Any?> = HashMap()
        params["merchantId"] = "10000"
        if(!StringUtils.isEmpty(AppConfig.selectedStoreId)){
            params["orderMode"] = 5
            params["storeId"] = AppConfig.selectedStoreId
        } else {
            params["orderMode"] = AppConfig.defaultOrderMode
            params["storeId"] = AppConfig.defaultStoreId
        }
        params["merchantOrderSubId"] = merchantOrderSubId
        val jsonStr = JsonUtils.toJson(params)
        val body = RequestBodies.buildJsonBody(jsonStr)
        return ApiClient.getService(1).operShopCarSettle(body)
            .compose(RxSchedulers.ioToMain())
    }
}
