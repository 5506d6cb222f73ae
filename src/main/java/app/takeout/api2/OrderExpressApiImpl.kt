/*
 * Fetches the OrderExpressBean of one sub-order: merchantOrderSubId goes into a HashMap, is
 * serialized with JsonUtils and RequestBodies.buildJsonBody, and is posted to getExpressInfo on
 * the service from ApiClient.getService(1), composed with RxSchedulers.ioToMain().
 */
package app.takeout.api2

import app.takeout.OrderExpressContract
import com.solrito.commons.api.ApiClient
import com.solrito.commons.base.rx.RxSchedulers
import com.solrito.commons.bean.takeout.OrderExpressBean
import com.solrito.xcloud.app.utils.JsonUtils
import com.solrito.xcloud.app.utils.RequestBodies
import api.ApiResponse
import io.reactivex.Observable

/**
 * 外卖订单物流接口实现
 */
class OrderExpressApiImpl : OrderExpressContract.OrderExpressModel {

    override fun fetchExpress(
        merchantOrderSubId: String?
    ): Observable<ApiResponse<OrderExpressBean>> {
        val paramsMap = HashMap<String, Any?>()
        paramsMap["merchantOrderSubId"] = merchantOrderSubId
        val requestBody = RequestBodies.buildJsonBody(JsonUtils.toJson(paramsMap))
        return ApiClient.getService(1)
            .getExpressInfo(requestBody)
            .compose(RxSchedulers.ioToMain())
    }
}
