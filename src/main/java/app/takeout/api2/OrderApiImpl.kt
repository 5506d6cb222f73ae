/*
 * Sends buyer-side order actions and lookups to the service from ApiClient.getService(1). Each
 * call builds a HashMap, serializes it with JsonUtils and RequestBodies.buildJsonBody, and
 * composes the endpoint's Observable with RxSchedulers.ioToMain(). Four calls are keyed by orderId
 * alone and the cancel call adds cancelReason. Order detail and the after-sale lookup are keyed by
 * merchantOrderSubId instead. No method keeps state or validates its input, so callers decide the
 * order of calls.
 */
package app.takeout.api2

import app.takeout.AfterApplyContract
import com.solrito.commons.api.ApiClient
import com.solrito.commons.base.rx.RxSchedulers
import com.solrito.commons.bean.takeout.AfterApplyLookupBean
import com.solrito.commons.bean.takeout.GoodInfoBean
import com.solrito.commons.bean.takeout.OperatorLocationBean
import com.solrito.commons.bean.takeout.OrderDetailNewBean
import com.solrito.xcloud.app.utils.JsonUtils
import com.solrito.xcloud.app.utils.RequestBodies
import api.ApiResponse
import io.reactivex.Observable

/**
 * 外卖订单接口实现
 */
class OrderApiImpl : AfterApplyContract.AfterApplyModel {

    /**
     * Cancels the order (the detail screen's cancel button). orderId and cancelReason are passed
     * through unchecked, nulls included. No reason is required by this method.
     */
    override fun submitRefundRequest(
        orderId: String?,
        cancelReason: String?
    ): Observable<ApiResponse<String>> {
        // The body holds exactly two keys, orderId and cancelReason; no other field, such as a
        // reason code, is added.
        val paramsMap = HashMap<String, Any?>()
        paramsMap["orderId"] = orderId
        paramsMap["cancelReason"] = cancelReason
        val requestBody = RequestBodies.buildJsonBody(JsonUtils.toJson(paramsMap))
        return ApiClient.getService(1)
            .buyerCancelOrder(requestBody)
            .compose(RxSchedulers.ioToMain())
    }

    /**
     * Deletes a finished order (the detail screen's delete button, which then closes the screen);
     * keyed by orderId alone, like location, receipt and pick-up below.
     */
    override fun cancelApplyRequest(
        orderId: String?
    ): Observable<ApiResponse<String>> {
        val paramsMap = HashMap<String, Any?>()
        paramsMap["orderId"] = orderId
        val requestBody = RequestBodies.buildJsonBody(JsonUtils.toJson(paramsMap))
        return ApiClient.getService(1)
            .deleteOrder(requestBody)
            .compose(RxSchedulers.ioToMain())
    }

    /**
     * Reads the operator's location for one order from operatorLocation. Nothing is cached, so
     * each fresh position needs a new call.
     */
    override fun fetchOperatorLocation(
        orderId: String?
    ): Observable<ApiResponse<OperatorLocationBean>> {
        val paramsMap = HashMap<String, Any?>()
        paramsMap["orderId"] = orderId
        val requestBody = RequestBodies.buildJsonBody(JsonUtils.toJson(paramsMap))
        return ApiClient.getService(1)
            .operatorLocation(requestBody)
            .compose(RxSchedulers.ioToMain())
    }

    /**
     * Confirms receipt through confirmReceive with only orderId in the body, so a repeated call
     * sends an identical request.
     */
    override fun confirmReceipt(
        orderId: String?
    ): Observable<ApiResponse<String>> {
        val paramsMap = HashMap<String, Any?>()
        paramsMap["orderId"] = orderId
        val requestBody = RequestBodies.buildJsonBody(JsonUtils.toJson(paramsMap))
        return ApiClient.getService(1)
            .confirmReceive(requestBody)
            .compose(RxSchedulers.ioToMain())
    }

    /**
     * Loads one order's details from orderDetailsById. The key is merchantOrderSubId, not orderId,
     * so a caller that only holds an orderId cannot use this call.
     */
    override fun fetchOrderDetail(
        merchantOrderSubId: String?
    ): Observable<ApiResponse<OrderDetailNewBean>> {
        val paramsMap = HashMap<String, Any?>()
        paramsMap["merchantOrderSubId"] = merchantOrderSubId
        val requestBody = RequestBodies.buildJsonBody(JsonUtils.toJson(paramsMap))
        return ApiClient.getService(1)
            .orderDetailsById(requestBody)
            .compose(RxSchedulers.ioToMain())
    }

    /**
     * Confirms the pick-up of a pick-up order (the detail screen's pick-up button). Only orderId is
     * sent, so repeated taps send identical requests.
     */
    override fun urgeMerchantRequest(
        orderId: String?
    ): Observable<ApiResponse<String>> {
        val paramsMap = HashMap<String, Any?>()
        paramsMap["orderId"] = orderId
        val requestBody = RequestBodies.buildJsonBody(JsonUtils.toJson(paramsMap))
        return ApiClient.getService(1)
            .confirmPickUp(requestBody)
            .compose(RxSchedulers.ioToMain())
    }

    /**
     * Queries afterSaleApplyLookUp for the goods in goodInfoList under one merchantOrderSubId.
     * JsonUtils serializes the list under the key goodInfoList exactly as it is passed in.
     */
    override fun lookupApply(
        merchantOrderSubId: String?,
        goodInfoList: List<GoodInfoBean>
    ): Observable<ApiResponse<AfterApplyLookupBean>> {
        val paramsMap = HashMap<String, Any?>()
        paramsMap["merchantOrderSubId"] = merchantOrderSubId
        paramsMap["goodInfoList"] = goodInfoList
        val requestBody = RequestBodies.buildJsonBody(JsonUtils.toJson(paramsMap))
        return ApiClient.getService(1)
            .afterSaleApplyLookUp(requestBody)
            .compose(RxSchedulers.ioToMain())
    }
}
