/*
 * Builds shopping-cart, coupon and promotion-product requests and sends them to the service from
 * ApiClient.getService(1), with each Observable composed through RxSchedulers.ioToMain(). Every
 * method reads the shared AppConfig. A non-blank overrideStoreId replaces the store id and, where
 * an orderMode is sent, fixes it at 5; otherwise defaultStoreId or the request's own storeId is
 * used. Four methods serialize a HashMap with JsonUtils, while fetchSkuList builds a Gson
 * JsonObject. addToCartRequest records a tracking event first, and deleteCartItemRequest signs the
 * coupon number into headers.
 */
package app.takeout.api2

import app.takeout.ShopCartContract
import com.app.commons.config.AppConfig
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.solrito.commons.api.ApiClient
import com.solrito.commons.base.rx.RxSchedulers
import com.solrito.commons.bean.requestbean.SelectComboSku
import com.solrito.commons.bean.requestbean.ShopCartAddRequest
import com.solrito.commons.bean.takeout.ProductNumBean
import com.solrito.commons.bean.takeout.QueryShopCartNumBean
import com.solrito.commons.bean.takeout.ShopCartListBean
import com.solrito.commons.bean.takeout.Sku
import com.solrito.commons.commonutils.GsonUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.sensors.OrderDisplayHelper
import com.solrito.commons.sensors.TrackingEvents
import com.solrito.commons.utils.SignUtils
import com.solrito.xcloud.app.utils.JsonUtils
import com.solrito.xcloud.app.utils.RequestBodies
import api.ApiResponse
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 外卖购物车 API 实现
 *
 * 1. fetchCartNum() — 查询购物车商品数量
 * 2. fetchProductNums(productIdList) — 查询指定商品在购物车中的数量(支持多商品)
 * 3. addToCartRequest(request) — 加购/减购商品
 * 4. deleteCartItemRequest(couponNo) — 提交优惠券编号(带签名请求头)
 * 5. fetchSkuList — 获取商品SKU列表
 *
 * 请求风格: 商品列表用 HashMap+JsonUtils, SKU用 JsonObject
 */
class ShopCartApiImpl : ShopCartContract.ShopCartModel {

    /**
     * 获取购物车商品数量
     */
    override fun fetchCartNum(): Observable<ApiResponse<QueryShopCartNumBean>> {
        val paramsMap = HashMap<String, Any?>()
        // merchantId is the fixed literal "10000" here, whereas addToCartRequest takes it from the
        // request.
        paramsMap["merchantId"] = "10000"
        // Only a non-blank overrideStoreId takes this branch, e.g. an override of "S1" sends
        // storeId "S1" with orderMode 5.
        if (!StringUtils.isBlank(AppConfig.overrideStoreId)) {
            paramsMap["storeId"] = AppConfig.overrideStoreId
            paramsMap["orderMode"] = 5
        } else {
            paramsMap["storeId"] = AppConfig.defaultStoreId
            paramsMap["orderMode"] = AppConfig.defaultOrderMode
        }
        // isEdit is fixed at 0 for this count query, while addToCartRequest forwards the request's
        // value.
        paramsMap["isEdit"] = 0
        val requestBody = RequestBodies.buildJsonBody(JsonUtils.toJson(paramsMap))
        return ApiClient.getService(1)
            .queryShopCartInfo(requestBody)
            .compose(RxSchedulers.ioToMain())
    }

    /**
     * 查询指定商品在购物车中的数量
     */
    override fun fetchProductNums(productIdList: List<String>?): Observable<ApiResponse<List<ProductNumBean>>> {
        val paramsMap = HashMap<String, Any?>()
        paramsMap["merchantId"] = "10000"
        if (!StringUtils.isBlank(AppConfig.overrideStoreId)) {
            paramsMap["storeId"] = AppConfig.overrideStoreId
            paramsMap["orderMode"] = 5
        } else {
            paramsMap["storeId"] = AppConfig.defaultStoreId
            // Only this method checks forceOrderModeThree. When that flag is set and no override
            // store applies, orderMode becomes 3 instead of defaultOrderMode.
            if (!AppConfig.forceOrderModeThree) {
                paramsMap["orderMode"] = AppConfig.defaultOrderMode
            } else {
                paramsMap["orderMode"] = 3
            }
        }
        paramsMap["productIdList"] = productIdList
        val requestBody = RequestBodies.buildJsonBody(JsonUtils.toJson(paramsMap))
        return ApiClient.getService(1)
            .queryProductNum(requestBody)
            .compose(RxSchedulers.ioToMain())
    }

    // ==================== 购物车操作 ====================

    /**
     * 加购/减购
     * @param request 包含商品信息、规格、数量等参数的请求Bean
     */
    override fun addToCartRequest(request: ShopCartAddRequest?): Observable<ApiResponse<ShopCartListBean>> {
        // Collects the names reported with the tracking event. Attribute option names come first,
        // then the productName of each combo SKU, with nulls kept. E.g. options ["Large","Hot"]
        // plus one combo SKU named "Fries" give ["Large","Hot","Fries"].
        val skuNames = ArrayList<String?>()
        // 从请求对象中提取SKU名称用于统计
        val attrOptionNames = request?.selectAttrOptionNames
        if (attrOptionNames != null && attrOptionNames.size > 0) {
            for (name in attrOptionNames) {
                skuNames.add(name)
            }
        }
        val comboSkuList = request?.selectComboSkuList
        if (comboSkuList != null && comboSkuList.size > 0) {
            for (sku in comboSkuList) {
                skuNames.add(sku?.productName)
            }
        }

        // 加购埋点
        TrackingEvents.addToCart(
            request?.pageFrom,
            request?.productName,
            OrderDisplayHelper.parseOrderId(request?.productId),
            request?.eventTagList,
            request?.isSpecInfo,
            skuNames,
            request?.originalPrice,
            request?.currentPrice,
            request?.zunxiangPrice,
            request?.changeNum
        )

        // The tracking event above fires as soon as this method runs, before the returned
        // Observable is subscribed. It is therefore recorded whether or not the cart change
        // succeeds.
        val paramsMap = HashMap<String, Any?>()
        // Each field falls back to a default when request or the field is null: "" for ids, 0 for
        // changeNum and isEdit, 1 for shopCartType, and empty lists for the selections. Only
        // orderType has no fallback and may be null.
        val merchantId = request?.merchantId ?: ""
        paramsMap["merchantId"] = merchantId
        if (!StringUtils.isBlank(AppConfig.overrideStoreId)) {
            paramsMap["storeId"] = AppConfig.overrideStoreId
            paramsMap["orderMode"] = 5
        } else {
            // Without an override, the store id comes from the request rather than from
            // AppConfig.defaultStoreId, and forceOrderModeThree is not consulted.
            val storeId = request?.storeId ?: ""
            paramsMap["storeId"] = storeId
            paramsMap["orderMode"] = AppConfig.defaultOrderMode
        }
        paramsMap["productId"] = request?.productId ?: ""
        paramsMap["spuId"] = request?.spuId ?: ""
        paramsMap["changeNum"] = request?.changeNum ?: 0
        paramsMap["selectAttrOptionIds"] = request?.selectAttrOptionIds ?: emptyList<String>()
        paramsMap["selectComboSkuList"] = request?.selectComboSkuList ?: emptyList<SelectComboSku>()
        paramsMap["isEdit"] = request?.isEdit ?: 0
        paramsMap["shopCartType"] = request?.shopCartType ?: 1
        paramsMap["orderType"] = request?.orderType

        val requestBody = RequestBodies.buildJsonBody(JsonUtils.toJson(paramsMap))
        return ApiClient.getService(1)
            .addShopToShopCar(requestBody)
            .compose(RxSchedulers.ioToMain())
    }

    /**
     * 提交优惠券编号，请求头携带时间戳、请求ID与签名
     */
    override fun deleteCartItemRequest(couponNo: String?): Observable<ApiResponse<Any>> {
        val headers = HashMap<String, String>()
        // timestamp and requestId are created once and used both in the signature and in the
        // headers, so the headers sent match the values that were signed.
        val timestamp = System.currentTimeMillis().toString()
        val requestId = com.solrito.commons.view.mobike.org.jbox2d.common.RandomIdGenerator.nextId().toString()
        val signStrings = ArrayList<String>()
        // Only couponNo is signed. A null couponNo is signed as "", while the body below still
        // carries it as given.
        signStrings.add(couponNo ?: "")
        headers["timestamp"] = timestamp
        headers["requestId"] = requestId
        headers["sign"] = SignUtils.sign(signStrings, timestamp, requestId)

        val paramsMap = HashMap<String, Any?>()
        // No orderMode is sent here; the body holds only couponNo, storeId and the fixed
        // merchantId.
        paramsMap["couponNo"] = couponNo
        if (!StringUtils.isBlank(AppConfig.overrideStoreId)) {
            paramsMap["storeId"] = AppConfig.overrideStoreId
        } else {
            paramsMap["storeId"] = AppConfig.defaultStoreId
        }
        paramsMap["merchantId"] = "10000"
        val requestBody = RequestBodies.buildJsonBody(JsonUtils.toJson(paramsMap))
        return ApiClient.getService(1)
            .receiveCoupon2(headers, requestBody)
            .compose(RxSchedulers.ioToMain())
    }

    /**
     * 获取商品SKU列表
     */
    override fun fetchSkuList(
        takeoutSku: String,
        couponId: String
    ): Observable<ApiResponse<List<Sku>>> {
        val paramsJson = JsonObject()
        // If anything in this block throws, the stack trace is printed and the request is still
        // sent with whatever properties were added before the failure.
        try {
            val skuArray = JsonArray()
            // takeoutSku is split on commas without trimming, e.g. "A,B" gives ["A","B"], and an
            // empty string gives one empty code.
            val splitStrings = takeoutSku.split(",")
            for (str in splitStrings) {
                skuArray.add(str)
            }
            paramsJson.add("productCodeList", skuArray)
            // The couponId argument is sent under the key couponNo.
            paramsJson.addProperty("couponNo", couponId)

            if (!StringUtils.isBlank(AppConfig.overrideStoreId)) {
                paramsJson.addProperty("storeId", AppConfig.overrideStoreId)
            } else {
                paramsJson.addProperty("storeId", AppConfig.defaultStoreId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The JsonObject is serialized with the shared GsonUtils Gson instance and sent with an
        // explicit JSON media type, instead of going through RequestBodies.buildJsonBody.
        val jsonStr = GsonUtils.getInstance().gson.toJson(paramsJson)
        val requestBody = jsonStr.toRequestBody("application/json; charset=utf-8".toMediaType())
        return ApiClient.getService(1)
            .queryPromotionProductList(requestBody)
            .compose(RxSchedulers.ioToMain())
    }
}
