/*
 * Builds request bodies for the cart and checkout flow (store status checks, cart listing and item
 * detail, cart updates, item changes and order preview) and returns the Observable from
 * ApiClient.getService(1) for each. None of these methods reads AppConfig.specialStoreId. The
 * store comes from AppConfig.storeId or from the caller, and orderMode, wherever it is sent, is
 * AppConfig.defaultOrderMode. Two methods reach checkOrderTakeawayStatus and differ only in how
 * the type is chosen. addToCartRequest may call the tracking helper and then posts to
 * modifyShopCar.
 */
package app.takeout.api2

import api.ApiResponse
import app.takeout.TakeoutCartContract
import com.solrito.commons.api.ApiClient
import com.solrito.commons.base.rx.RxSchedulers
import com.solrito.commons.bean.requestbean.SelectComboSku
import com.solrito.commons.bean.requestbean.ShopCartAddRequest
import com.solrito.commons.bean.requestbean.ShopCartOperateRequest
import com.solrito.commons.bean.takeout.ExpressOrderAddress
import com.solrito.commons.bean.takeout.MerchantOrderRequest
import com.solrito.commons.bean.takeout.OrderPreviewBean
import com.solrito.commons.bean.takeout.ShopCartAddress
import com.solrito.commons.bean.takeout.ShopCartListBean
import com.solrito.commons.bean.takeout.ShopCartSku
import com.solrito.commons.bean.takeout.TakeOutOrderAddress
import com.solrito.commons.bean.takeout.TakeawayStoreCheckBean
import com.solrito.commons.commonutils.StringUtils
import com.app.commons.config.AppConfig
import com.solrito.commons.sensors.OrderDisplayHelper
import com.solrito.commons.sensors.TrackingEvents
import com.solrito.xcloud.app.utils.JsonUtils
import com.solrito.xcloud.app.utils.RequestBodies
import io.reactivex.Observable

/**
 * 购物车与下单
 */
class TakeoutOrderApi : TakeoutCartContract.TakeoutCartModel {
    /**
     * Store checks go through CommonApi.checkOrderTakeawayStatus. A null storeCode falls back to
     * AppConfig.storeId, and type is always defaultOrderMode.
     */
    override fun fetchStoreCheck(storeCode: String?):Observable<ApiResponse<TakeawayStoreCheckBean>>{
        // Only a null storeCode falls back; an empty but non-null code is sent as given.
        val dSubmitMap = HashMap<String, Any?>()
        dSubmitMap["storeCode"] = storeCode?:AppConfig.storeId//门店编号
        dSubmitMap["type"] = AppConfig.defaultOrderMode
        val body = RequestBodies.buildJsonBody(JsonUtils.toJson(dSubmitMap))
        return ApiClient.getService(1)
            .checkOrderTakeawayStatus(body)
            .compose(RxSchedulers.ioToMain())
    }

    override fun fetchCartList(isEdit: Int, shopCartAddress: ShopCartAddress, effectiveProductIds: List<String>?): Observable<ApiResponse<ShopCartListBean>> {
        val dSubmitMap = HashMap<String, Any?>()
        dSubmitMap["merchantId"] = "10000"//公司编号
        dSubmitMap["storeId"] = AppConfig.storeId//门店编号
        dSubmitMap["orderMode"] = AppConfig.defaultOrderMode
        dSubmitMap["isEdit"] = isEdit
        // shopCartAddress cannot be null by its signature and is serialized by JsonUtils as a
        // nested value in the body.
        dSubmitMap["shopCartAddress"] = shopCartAddress
        // The key is written exactly as effectiveProcutIdList, and that spelling is what appears
        // in the JSON, so changing the string changes the field the server receives.
        dSubmitMap["effectiveProcutIdList"] = effectiveProductIds
        val body = RequestBodies.buildJsonBody(JsonUtils.toJson(dSubmitMap))
        return ApiClient.getService(1)
                .shopCartList(body)
                .compose(RxSchedulers.ioToMain())
    }

    override fun updateCartRequest(request: ShopCartOperateRequest?): Observable<ApiResponse<ShopCartListBean>> {
        val dSubmitMap = HashMap<String, Any?>()
        // When the request or a field is null, the fallbacks are: empty storeId and merchantId,
        // isEdit 0, operateType -1 and an empty item id list.
        dSubmitMap["storeId"] = request?.storeId ?: ""
        dSubmitMap["merchantId"] = request?.merchantId ?: ""
        dSubmitMap["orderMode"] = AppConfig.defaultOrderMode
        dSubmitMap["isEdit"] = request?.isEdit ?: 0
        dSubmitMap["operateType"] = request?.operateType ?: -1
        dSubmitMap["shopCartItemIds"] = request?.shopCartItemIds ?: emptyList<String>()
        val body = RequestBodies.buildJsonBody(JsonUtils.toJson(dSubmitMap))
        return ApiClient.getService(1)
                .operShopCar(body)
                .compose(RxSchedulers.ioToMain())
    }

    override fun previewOrderRequest(
        shopCartType: Int,
        storeId: String?,
        expectedPickUpTime: String?,
        takeOutOrderAddress: TakeOutOrderAddress?,
        expressOrderAddress: ExpressOrderAddress?,
        merchantOrderList: List<MerchantOrderRequest>?,
        memberRemark: String?,
        pickUpTel:String?,
        isPacking: Int,
        autoSelectCoupon: Boolean
    ): Observable<ApiResponse<OrderPreviewBean>> {
        // Each parameter goes into the map under its own name, and the nullable ones stay null.
        // merchantId is fixed and orderMode comes from AppConfig, so the caller's storeId is the
        // only store input.
        val dSubmitMap = HashMap<String, Any?>()
        dSubmitMap["shopCartType"] = shopCartType
        dSubmitMap["orderMode"] = AppConfig.defaultOrderMode
        dSubmitMap["merchantId"] = "10000"
        dSubmitMap["storeId"] = storeId
        dSubmitMap["expectedPickUpTime"] = expectedPickUpTime
        dSubmitMap["pickUpTel"] = pickUpTel
        dSubmitMap["isPacking"] = isPacking
        dSubmitMap["takeOutOrderAddress"] = takeOutOrderAddress
        dSubmitMap["expressOrderAddress"] = expressOrderAddress
        dSubmitMap["merchantOrderList"] = merchantOrderList
        dSubmitMap["memberRemark"] = memberRemark
        dSubmitMap["autoSelectCoupon"] = autoSelectCoupon
        val body = RequestBodies.buildJsonBody(JsonUtils.toJson(dSubmitMap))
        return ApiClient.getService(1)
                .orderPreview(body)
                .compose(RxSchedulers.ioToMain())
    }

    /**
     * Only the item id varies between calls; merchant, store and mode are the same fixed and
     * AppConfig values that fetchCartList sends.
     */
    override fun fetchCartSku(shopCartItemId: String): Observable<ApiResponse<ShopCartSku>> {
        val dSubmitMap = HashMap<String, Any?>()
        dSubmitMap["merchantId"] = "10000"//公司编号
        dSubmitMap["storeId"] = AppConfig.storeId//门店编号
        dSubmitMap["orderMode"] = AppConfig.defaultOrderMode
        dSubmitMap["shopCartItemId"] = shopCartItemId
        val body = RequestBodies.buildJsonBody(JsonUtils.toJson(dSubmitMap))
        return ApiClient.getService(1)
                .shopCartDetail(body)
                .compose(RxSchedulers.ioToMain())
    }

    /**
     * type 大于 0 时使用传入值，否则使用默认下单模式
     */
    override fun checkStoreStatusRequest(storeCode: String?, type: Int): Observable<ApiResponse<TakeawayStoreCheckBean>> {
        val dSubmitMap = HashMap<String, Any?>()
        dSubmitMap["storeCode"] =  storeCode?:AppConfig.storeId//门店编号
        // Example: type 2 is sent as 2, while type 0 or -1 falls back to
        // AppConfig.defaultOrderMode, which gives the same body as fetchStoreCheck for that store
        // code.
        if (type > 0)
            dSubmitMap["type"] = type
        else
            dSubmitMap["type"] = AppConfig.defaultOrderMode

        val body = RequestBodies.buildJsonBody(JsonUtils.toJson(dSubmitMap))
        return ApiClient.getService(1)
                .checkOrderTakeawayStatus(body)
                .compose(RxSchedulers.ioToMain())
    }


    override fun addToCartRequest(request: ShopCartAddRequest?): Observable<ApiResponse<ShopCartListBean>> {
        // 埋点：调整商品，仅在有按钮名称时上报
        if(!StringUtils.isEmpty(request?.buttonName)){
            // The tags are built the same way as in ShopCartApi.addToCartRequest: attribute names
            // first, then combo product names. This block runs only when buttonName is non-empty,
            // so a call without one skips tracking but still sends the request.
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

            // pageFrom fills two argument positions. The member price and changeNum are not passed
            // to this event.
            TrackingEvents.adjustCommodity(request?.pageFrom, request?.buttonName, request?.pageFrom, request?.productName, OrderDisplayHelper.parseOrderId(request?.productId), request?.eventTagList, request?.isSpecInfo,
                eventTagList, request?.originalPrice, request?.currentPrice)
        }

        // API：购物车
        val dSubmitMap = HashMap<String, Any?>()
        // This body carries selectNum and shopCartItemId instead of changeNum, spuId and
        // shopCartType. It always uses the request's store with defaultOrderMode and never a
        // special store.
        dSubmitMap["storeId"] = request?.storeId ?: ""//门店编号
        dSubmitMap["merchantId"] = request?.merchantId ?: ""
        dSubmitMap["orderMode"] = AppConfig.defaultOrderMode
        dSubmitMap["productId"] = request?.productId ?: ""//商品id
        dSubmitMap["selectNum"] = request?.selectNum ?: 0//件数
        dSubmitMap["selectAttrOptionIds"] = request?.selectAttrOptionIds ?: emptyList<String>()//商品选择属性id
        dSubmitMap["selectComboSkuList"] = request?.selectComboSkuList ?: emptyList<SelectComboSku>()
        dSubmitMap["isEdit"] = request?.isEdit ?: 0
        dSubmitMap["shopCartItemId"] = request?.shopCartItemId ?: ""
        // A missing operateType stays null, while orderType falls back to an empty string, unlike
        // ShopCartApi.addToCartRequest, where orderType stays null.
        dSubmitMap["operateType"] = request?.operateType //操作类型
        dSubmitMap["orderType"] = request?.orderType?:"" //订单类型

        val body = RequestBodies.buildJsonBody(JsonUtils.toJson(dSubmitMap))
        return ApiClient.getService(1)
                .modifyShopCar(body)
                .compose(RxSchedulers.ioToMain())
    }

}
