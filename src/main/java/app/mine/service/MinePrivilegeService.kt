/*
 * Sends order submissions and future-privilege lookups. Each method puts its arguments into a
 * HashMap, serializes the map with JsonUtils and wraps it with RequestBodies.buildJsonBody. It
 * then calls an endpoint of ApiClient.getService(1) and returns the Observable composed with
 * RxSchedulers.ioToMain(). No state is shared between calls.
 */
package app.mine.service

import api.ApiResponse
import com.solrito.commons.api.ApiClient
import com.solrito.commons.base.rx.RxSchedulers
import com.solrito.commons.bean.mine.MineFuturePrivilege
import com.solrito.commons.bean.mine.OrderBean
import com.solrito.commons.bean.mine.OrderInnerBean
import com.solrito.xcloud.app.utils.JsonUtils
import com.solrito.xcloud.app.utils.RequestBodies
import contract.MinePrivilegeContract
import io.reactivex.Observable

/**
 * 权益和订单相关接口
 */
class MinePrivilegeService : MinePrivilegeContract.MinePrivilegeApi {
    override fun submitOrder(result: ArrayList<OrderInnerBean>): Observable<ApiResponse<OrderBean>> {
        val paramsMap = HashMap<String, Any>()
        // The whole list is stored as one value, so its items are serialized nested under the
        // single "orderItemDtoList" key.
        paramsMap["orderItemDtoList"] = result
        val body = RequestBodies.buildJsonBody(JsonUtils.toJson(paramsMap))
        return ApiClient.getService(1)
                .submitMergeOrder(body)
                .compose(RxSchedulers.ioToMain())
    }

    override fun getFuturePrivilege(cityId: String): Observable<ApiResponse<MineFuturePrivilege>> {
        val paramsMap = HashMap<String, Any>()
        // The cityId argument goes out under the "cityName" key.
        paramsMap["cityName"] = cityId
        val body = RequestBodies.buildJsonBody(JsonUtils.toJson(paramsMap))
        return ApiClient.getService(1)
                .vipProfile(body)
                .compose(RxSchedulers.ioToMain())
    }

}
