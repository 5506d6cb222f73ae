/*
 * Sends two rice queries that share the memberType and cityName fields; the list query adds paging
 * fields. Each method fills a HashMap, turns it into JSON with JsonUtils and
 * RequestBodies.buildJsonBody, and calls an endpoint of ApiClient.getService(1). The resulting
 * Observable is composed with RxSchedulers.ioToMain(). Neither call depends on the other, and the
 * class keeps no state.
 */
package app.mine.service

import api.ApiResponse
import com.solrito.commons.api.ApiClient
import com.solrito.commons.base.rx.RxSchedulers
import com.solrito.commons.bean.mine.MineRiceBean
import com.solrito.commons.bean.mine.MineRiceOnceBean
import com.solrito.xcloud.app.utils.JsonUtils
import com.solrito.xcloud.app.utils.RequestBodies
import contract.MineRiceContract
import io.reactivex.Observable

/**
 * Function:米粒相关接口服务实现类
 */
class MineRiceService : MineRiceContract.MineRiceApi {
    override fun getRiceOnce(memberType: String, cityName: String): Observable<ApiResponse<MineRiceOnceBean>> {
        val paramsMap = HashMap<String, Any>()
        paramsMap["memberType"] = memberType
        paramsMap["cityName"] = cityName
        val body = RequestBodies.buildJsonBody(JsonUtils.toJson(paramsMap))
        return ApiClient.getService(1)
                .mineRiceOnce(body)
                .compose(RxSchedulers.ioToMain())
    }

    override fun getRiceList(memberType: String, cityName: String, pageNo: Int, pageSize: Int)
            : Observable<ApiResponse<MineRiceBean>> {
        val paramsMap = HashMap<String, Any>()
        // pageNo and pageSize are passed through unchecked, so zero or negative values reach the
        // server as given.
        paramsMap["pageNo"] = pageNo
        paramsMap["pageSize"] = pageSize
        paramsMap["memberType"] = memberType
        paramsMap["cityName"] = cityName
        val body = RequestBodies.buildJsonBody(JsonUtils.toJson(paramsMap))
        return ApiClient.getService(1)
                .mineRiceDetail(body)
                .compose(RxSchedulers.ioToMain())
    }

}
