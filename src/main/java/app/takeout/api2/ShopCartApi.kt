/*
 * Builds request bodies for promotion SKUs, cart counts, per-product counts, adding to the cart
 * and a signed coupon call, and returns the Observable from ApiClient.getService(1) for each.
 * fetchSkuList, fetchCartNum and fetchProductNums choose the store the same way: a non-empty
 * AppConfig.specialStoreId wins and forces orderMode 5. Otherwise AppConfig.storeId is used with a
 * mode taken from AppConfig. addToCartRequest calls the tracking helper before it builds its body.
 * No fields are held, so each call reads AppConfig at the moment it runs.
 */
package app.takeout.api2

import api.ApiResponse
import app.takeout.CartQueryContract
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
import com.app.commons.config.AppConfig
import com.solrito.commons.sensors.OrderDisplayHelper
import com.solrito.commons.sensors.TrackingEvents
import com.solrito.commons.utils.SignUtils
import com.solrito.commons.view.mobike.org.jbox2d.common.RandomIdGenerator
import com.solrito.xcloud.app.utils.JsonUtils
import com.solrito.xcloud.app.utils.RequestBodies
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class ShopCartApi : CartQueryContract.CartQueryModel {

    override fun fetchSkuList(activityCode: String): Observable<ApiResponse<List<Sku>>> {

        var jsonObject = JsonObject()
        try {
            jsonObject.addProperty("activityCode", activityCode)
            jsonObject.addProperty("merchantId", "10000")//公司编号
            // Example: specialStoreId "S1" gives storeId "S1" and orderMode 5 whatever the pickup
            // mode is. If it is empty and isPickupMode is true, storeId is AppConfig.storeId and
            // orderMode is 3. Otherwise orderMode is AppConfig.defaultOrderMode.
            if (!StringUtils.isEmpty(AppConfig.specialStoreId)) {
                jsonObject.addProperty("storeId", AppConfig.specialStoreId)//门店编号
                jsonObject.addProperty("orderMode", 5)
            } else {
                jsonObject.addProperty("storeId", AppConfig.storeId)//门店编号
                if(AppConfig.isPickupMode){
                    jsonObject.addProperty("orderMode", 3)
                }else{
                    jsonObject.addProperty("orderMode", AppConfig.defaultOrderMode)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //至此组装完成body
        val body = GsonUtils.getInstance().gson.toJson(jsonObject).toRequestBody("application/json; charset=utf-8".toMediaType())

        return ApiClient.getService(1)
                .queryPromotionProductList(body)
                .compose(RxSchedulers.ioToMain())
    }

    override fun fetchCartNum(): Observable<ApiResponse<QueryShopCartNumBean>> {
        val dSubmitMap = HashMap<String, Any>()
        dSubmitMap["merchantId"] = "10000"//公司编号
        // Pickup mode is not consulted here, unlike fetchSkuList and fetchProductNums, so outside
        // a special store the mode is always defaultOrderMode.
        if (!StringUtils.isEmpty(AppConfig.specialStoreId)) {
            dSubmitMap["storeId"] = AppConfig.specialStoreId//门店编号
            dSubmitMap["orderMode"] = 5
        } else {
            dSubmitMap["storeId"] = AppConfig.storeId//门店编号
            dSubmitMap["orderMode"] = AppConfig.defaultOrderMode
        }

        dSubmitMap["isEdit"] = 0
        val body = RequestBodies.buildJsonBody(JsonUtils.toJson(dSubmitMap))
        return ApiClient.getService(1)
                .queryShopCartInfo(body)
                .compose(RxSchedulers.ioToMain())
    }

    override fun fetchProductNums(productIdList: List<String>?): Observable<ApiResponse<List<ProductNumBean>>> {
        val dSubmitMap = HashMap<String, Any?>()
        dSubmitMap["merchantId"] = "10000"//公司编号
        if (!StringUtils.isEmpty(AppConfig.specialStoreId)) {
            dSubmitMap["storeId"] = AppConfig.specialStoreId//门店编号
            dSubmitMap["orderMode"] = 5
        } else {
            dSubmitMap["storeId"] = AppConfig.storeId//门店编号
            // This is the same choice as fetchSkuList with the branches swapped: defaultOrderMode
            // unless pickup mode is on, in which case the mode is 3.
            if(!AppConfig.isPickupMode){
                dSubmitMap["orderMode"] = AppConfig.defaultOrderMode
            }else{
                dSubmitMap["orderMode"] = 3
            }
        }


        // A null productIdList is kept in the map as null, not replaced with an empty list.
        dSubmitMap["productIdList"] = productIdList
        val body = RequestBodies.buildJsonBody(JsonUtils.toJson(dSubmitMap))
        return ApiClient.getService(1)
                .queryProductNum(body)
                .compose(RxSchedulers.ioToMain())
    }


    override fun addToCartRequest(request: ShopCartAddRequest?): Observable<ApiResponse<ShopCartListBean>> {
        // 埋点：加入购物车
        val eventTagList: MutableList<String?> = ArrayList()
        if (request?.selectAttrOptionNames != null && (request.selectAttrOptionNames?.size ?: 0) > 0) {
            request.selectAttrOptionNames?.forEach {
                eventTagList.add(it)
            }
        }

        if(request?.selectComboSkuList != null && (request.selectComboSkuList?.size ?: 0) > 0){
            request.selectComboSkuList?.forEach {
                eventTagList.add(it?.productName)
            }
        }

        // The built list and request.eventTagList are passed as separate arguments. The tracking
        // call happens as soon as this method is invoked, before the body is built or any request
        // is made.
        TrackingEvents.addToCart(request?.pageFrom, request?.productName, OrderDisplayHelper.parseOrderId(request?.productId), request?.eventTagList, request?.isSpecInfo,
            eventTagList, request?.originalPrice, request?.currentPrice, request?.zunxiangPrice, request?.changeNum)

        // API：购物车
        val dSubmitMap = HashMap<String, Any?>()
        // Unlike the other methods here, merchantId comes from the request and falls back to an
        // empty string when the request or the field is null.
        dSubmitMap["merchantId"] = request?.merchantId ?: ""
        if (!StringUtils.isEmpty(AppConfig.specialStoreId)) {
            dSubmitMap["storeId"] = AppConfig.specialStoreId//门店编号
            dSubmitMap["orderMode"] = 5
        } else {
            // Outside a special store, the store comes from the request rather than AppConfig, and
            // pickup mode is not consulted.
            dSubmitMap["storeId"] = request?.storeId ?: ""//门店编号
            dSubmitMap["orderMode"] = AppConfig.defaultOrderMode
        }

        dSubmitMap["productId"] = request?.productId ?: ""//商品id
        dSubmitMap["spuId"] = request?.spuId ?: ""//商品组
        // Null fields get defaults so that every key still appears in the body: changeNum 0, empty
        // id and combo lists, isEdit 0 and shopCartType 1. Only orderType is left null.
        dSubmitMap["changeNum"] = request?.changeNum ?: 0//件数
        dSubmitMap["selectAttrOptionIds"] = request?.selectAttrOptionIds ?: emptyList<String>()//商品选择属性id
        dSubmitMap["selectComboSkuList"] = request?.selectComboSkuList ?: emptyList<SelectComboSku>()
        dSubmitMap["isEdit"] = request?.isEdit ?: 0
        dSubmitMap["shopCartType"] =
            request?.shopCartType ?: 1  //默认购物车类型
        dSubmitMap["orderType"] = request?.orderType //订单类型

        val body = RequestBodies.buildJsonBody(JsonUtils.toJson(dSubmitMap))

        return ApiClient.getService(1)
                .addShopToShopCar(body)
                .compose(RxSchedulers.ioToMain())

    }


    override fun deleteCartItemRequest(couponNo: String?): Observable<ApiResponse<Any>> {
        val requestMap = HashMap<String, String>()
        // timestamp and requestId are generated once and used both in requestMap and in the
        // signature, so the values sent always match the values signed.
        val timeStamp = System.currentTimeMillis().toString()
        val requestId = RandomIdGenerator.nextId().toString()
        val data: MutableList<String?> = ArrayList()
        // Only couponNo is signed. A null coupon is signed as an empty string but is sent in the
        // body as null.
        data.add(couponNo ?: "")
        requestMap["timestamp"] = timeStamp
        requestMap["requestId"] = requestId
        requestMap["sign"] = SignUtils.sign(data, timeStamp, requestId)
        val dSubmitMap = HashMap<String, Any?>()
        dSubmitMap["couponNo"] = couponNo
        if (!StringUtils.isEmpty(AppConfig.specialStoreId)) {
            dSubmitMap["storeId"] = AppConfig.specialStoreId//门店编号
        } else {
            dSubmitMap["storeId"] = AppConfig.storeId//门店编号
        }

        dSubmitMap["merchantId"] = "10000"//公司编号
        val body = RequestBodies.buildJsonBody(JsonUtils.toJson(dSubmitMap))
        // The signing map is passed as its own argument, separate from the JSON body.
        return ApiClient.getService(1)
                .receiveCoupon2(requestMap, body)
                .compose(RxSchedulers.ioToMain())
    }

}
