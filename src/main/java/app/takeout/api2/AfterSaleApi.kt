/*
 * Builds the after-sale requests. Each method packs its arguments into a string-keyed map, turns
 * it into a JSON body with JsonUtils and RequestBodies.buildJsonBody, and hands that body to its
 * own call on ApiClient.getService(1), composed with RxSchedulers.ioToMain(). The class holds no
 * state, so the calls can come in any order.
 */
package app.takeout.api2

import api.ApiResponse
import app.takeout.AfterSaleContract
import com.solrito.commons.api.ApiClient
import com.solrito.commons.base.rx.RxSchedulers
import com.solrito.commons.bean.takeout.AfterSaleBean
import com.solrito.commons.bean.takeout.AfterSaleDetailBean
import com.solrito.xcloud.app.utils.JsonUtils
import com.solrito.xcloud.app.utils.RequestBodies
import io.reactivex.Observable

class AfterSaleApi : AfterSaleContract.AfterSaleModel {

    /**
     * Looks up one after-sale record by afterNo, and a null afterNo is still put into the map as a
     * null value.
     */
    override fun fetchAfterSaleDetail(afterNo: String?): Observable<ApiResponse<AfterSaleDetailBean>> {
        val params = hashMapOf<String, Any?>("afterNo" to afterNo)
        val body = RequestBodies.buildJsonBody(JsonUtils.toJson(params))
        return ApiClient.getService(1).afterSaleDetail(body).compose(RxSchedulers.ioToMain())
    }

    /**
     * btnCode is passed through unchanged, together with the afterNo it applies to, to
     * afterSaleActionBtnDeal.
     */
    override fun cancelAfterSaleRequest(afterNo: String?, btnCode: Int): Observable<ApiResponse<Any>> {
        val params = hashMapOf<String, Any?>(
            "afterNo" to afterNo,
            "btnCode" to btnCode
        )
        val body = RequestBodies.buildJsonBody(JsonUtils.toJson(params))
        return ApiClient.getService(1).afterSaleActionBtnDeal(body).compose(RxSchedulers.ioToMain())
    }

    /** 售后列表查询 **/
    override fun submitAfterSaleRequest(
        pageNo: Int,
        pageSize: Int,
        afterNoList: ArrayList<String>,
        merchantOrderSubId: String?
    ): Observable<ApiResponse<AfterSaleBean>> {
        // Only these three keys go into the map, and a null merchantOrderSubId is kept as a null
        // entry.
        val params = hashMapOf<String, Any?>(
            "pageNo" to pageNo,
            "pageSize" to pageSize,
            "merchantOrderSubId" to merchantOrderSubId
        )
        val body = RequestBodies.buildJsonBody(JsonUtils.toJson(params))
        return ApiClient.getService(1).afterSaleList(body).compose(RxSchedulers.ioToMain())
    }

}
