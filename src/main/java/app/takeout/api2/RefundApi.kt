/*
 * Builds JSON request bodies for two refund calls and returns the service's Observable for each,
 * keeping no state between calls. fetchRefundOrder assembles a Gson JsonObject and encodes it
 * itself as an application/json UTF-8 body. lookupRefund puts its fields in a map and hands the
 * JSON to RequestBodies.buildJsonBody. Both then go through ApiClient.getService(1).
 */
package app.takeout.api2

import api.ApiResponse
import app.takeout.RefundOrderContract
import com.google.gson.JsonObject
import com.solrito.commons.api.ApiClient
import com.solrito.commons.base.rx.RxSchedulers
import com.solrito.commons.bean.takeout.AfterApplyLookupBean
import com.solrito.commons.bean.takeout.GoodInfoBean
import com.solrito.commons.bean.takeout.QueryRefundSubMerchantOrderBean
import com.solrito.commons.commonutils.GsonUtils
import com.solrito.xcloud.app.utils.JsonUtils
import com.solrito.xcloud.app.utils.RequestBodies
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 退款
 */
class RefundApi : RefundOrderContract.RefundOrderModel{

    override fun fetchRefundOrder(merchantOrderSubId: String?): Observable<ApiResponse<QueryRefundSubMerchantOrderBean>> {
        val jsonObject2 = JsonObject()
        try {
            // A null merchantOrderSubId is stored by addProperty as JsonNull instead of throwing,
            // so it does not reach the catch below.
            jsonObject2.addProperty("merchantOrderSubId", merchantOrderSubId)
            jsonObject2.addProperty("merchantId", "10000")//公司编号
        } catch (e: Exception) {
            e.printStackTrace()
        }

        //至此组装完成body
        val body = GsonUtils.getInstance().gson.toJson(jsonObject2).toRequestBody("application/json; charset=utf-8".toMediaType())


        return ApiClient.getService(1)
                .queryRefundSubMerchantOrder(body)
                .compose(RxSchedulers.ioToMain())
    }

    override fun lookupRefund(merchantOrderSubId: String?, goodInfoList: MutableList<GoodInfoBean>): Observable<ApiResponse<AfterApplyLookupBean>> {
        val dSubmitMap = HashMap<String, Any?>()
        dSubmitMap["merchantOrderSubId"] = merchantOrderSubId
        // goodInfoList cannot be null by its signature but may be empty, and it is passed to
        // JsonUtils unchanged.
        dSubmitMap["goodInfoList"] = goodInfoList
        val body = RequestBodies.buildJsonBody(JsonUtils.toJson(dSubmitMap))
        return ApiClient.getService(1)
                .afterSaleApplyLookUp(body)
                .compose(RxSchedulers.ioToMain())
    }
}
