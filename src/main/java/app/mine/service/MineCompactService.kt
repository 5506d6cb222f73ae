/*
 * Builds request bodies for five calls and sends each one through an endpoint of
 * ApiClient.getService(1). Each method composes the returned Observable with
 * RxSchedulers.ioToMain() before handing it back. Bodies take three forms. One is a HashMap
 * serialized by JsonUtils and wrapped by RequestBodies.buildJsonBody. Another is an empty Gson
 * JsonObject serialized to "{}" under a UTF-8 JSON media type. The third is an encrypted sign and
 * body pair from EncryptedRequest.buildParams. The class holds no state, so the methods can be
 * called in any order and each builds a fresh body.
 */
package app.mine.service

import api.ApiResponse
import com.google.gson.JsonObject
import com.solrito.commons.api.ApiClient
import com.solrito.commons.base.rx.RxSchedulers
import com.solrito.commons.bean.DynamicBean
import com.solrito.commons.bean.homebean.InfoBean
import com.solrito.commons.bean.homebean.MineMessageBean
import com.solrito.commons.bean.mine.MinePrivilegeBean
import com.solrito.commons.bean.mine.PersonalBean
import com.solrito.commons.commonutils.GsonUtils
import com.solrito.xcloud.app.utils.JsonUtils
import com.solrito.xcloud.app.utils.RequestBodies
import com.solrito.xcloud.app.utils.encrypt.EncryptedRequest
import contract.MineCompactContract
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class MineCompactService : MineCompactContract.MineCompactApi {

    override fun getPrivilege(vipId: String, cityName: String): Observable<ApiResponse<MinePrivilegeBean>> {
        // HashMap keeps no key order, so vipId "v1" and cityName "c" can serialize as
        // {"vipId":"v1","cityName":"c"} or with the keys reversed.
        val paramsMap = HashMap<String, Any>()
        paramsMap["vipId"] = vipId
        paramsMap["cityName"] = cityName
        val body = RequestBodies.buildJsonBody(JsonUtils.toJson(paramsMap))
        return ApiClient.getService(1)
                .exclusiveProfitList(body)
                .compose(RxSchedulers.ioToMain())
    }

    override fun getMessages(): Observable<ApiResponse<MineMessageBean>> {
        val jsonObject = JsonObject()
        // An empty JsonObject serializes to "{}", so this call carries an empty JSON object rather
        // than no body.
        val requestBody = GsonUtils.getInstance().getGson().toJson(jsonObject).toRequestBody(jsonMediaType())
        return ApiClient.getService(1)
                .messageTotal(requestBody)
                .compose(RxSchedulers.ioToMain())
    }

    override fun getInfo(): Observable<ApiResponse<InfoBean>> {
        val jsonObject = JsonObject()
        // This is the same empty "{}" body as in getMessages, sent to the getInfo endpoint
        // instead.
        val requestBody = GsonUtils.getInstance().getGson().toJson(jsonObject).toRequestBody(jsonMediaType())
        return ApiClient.getService(1)
                .getInfo(requestBody)
                .compose(RxSchedulers.ioToMain())
    }

    override fun getCouponDynamic(couponId: String, cityName: String): Observable<ApiResponse<DynamicBean>> {
        val jsonObject = JsonObject()
        try {
            jsonObject.addProperty("couponId", couponId)
            jsonObject.addProperty("cityName", cityName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // buildParams takes the plain JSON, such as {"couponId":"7","cityName":"c"}, and returns a
        // map. The "encrypt_sign" entry becomes the first endpoint argument and the "encrypt_body"
        // entry becomes the request body.
        val objectRequest = EncryptedRequest.buildParams(GsonUtils.getInstance().getGson().toJson(jsonObject))
        val appTokenEncrypted = objectRequest["encrypt_sign"]
        val encryptBody = objectRequest["encrypt_body"]
        // Indexing the map gives null for a missing key. In that case no body is built and null is
        // passed on, and the same holds for a missing sign.
        val requestBody = if (encryptBody != null)
            encryptBody.toRequestBody(jsonMediaType())
        else
            null
        return ApiClient.getService(1)
                .intergralSendCode(appTokenEncrypted, requestBody)
                .compose(RxSchedulers.ioToMain())
    }

    override fun getPersonal(position: Int, cityName: String, storeId: String): Observable<ApiResponse<PersonalBean>> {
        val paramsMap = HashMap<String, Any>()
        paramsMap["position"] = position
        paramsMap["cityName"] = cityName
        paramsMap["storeId"] = storeId
        val body = RequestBodies.buildJsonBody(JsonUtils.toJson(paramsMap))
        return ApiClient.getService(1)
                .personCenter(body)
                .compose(RxSchedulers.ioToMain())
    }

    /**
     * Creates a new MediaType on each call. getMessages, getInfo and getCouponDynamic all use it.
     */
    private fun jsonMediaType(): MediaType {
        return "application/json; charset=utf-8".toMediaType()
    }
}
