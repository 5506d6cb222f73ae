/*
 * Implements the coupon API contract by turning each method's arguments into a small flat
 * JsonObject, encoding it as a JSON request body and handing it to one endpoint of the service.
 * Every method follows the same three steps: fill the object, serialise it through
 * createJsonMediaType, then call the endpoint and apply the scheduler transformer. The class holds
 * no fields, so calls share no state and may be made in any order. Each method returns the
 * endpoint's Observable to the caller. Any subscription or error handling is left to that caller.
 */
package app.coupon.remote

import api.ApiResponse
import app.coupon.api.CouponApiContract
import com.google.gson.JsonObject
import com.solrito.commons.api.ApiClient
import com.solrito.commons.base.rx.RxSchedulers
import com.solrito.commons.bean.CardCouponBagModel
import com.solrito.commons.bean.CardcouponBean
import com.solrito.commons.bean.Coupon
import com.solrito.commons.bean.coupon.CouponTab
import com.solrito.commons.bean.homebean.AliHomeBean
import com.solrito.commons.bean.takeout.ApplyCodeBean
import com.solrito.commons.commonutils.GsonUtils
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Each call sends a single flat JSON object serialised with the shared Gson and posted through
 * ApiClient.getService(1). The result is passed through the RxSchedulers.io_main transformer.
 */
class CouponRemoteRepository : CouponApiContract.CouponApi {
    /**
     * Builds the media type anew on every call. Every request method here uses it, so each body is
     * labelled JSON with a UTF-8 charset.
     */
    private fun createJsonMediaType(): MediaType {
        return "application/json; charset=utf-8".toMediaType()
    }

    override fun getAliHomeInfo(authCode: String): Observable<ApiResponse<AliHomeBean>> {
        val param = JsonObject()
        // If addProperty throws, the stack trace is printed and the request is still sent with
        // whatever keys were added before the failure.
        try {
            param.addProperty("authCode", authCode)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // OkHttp's String.toRequestBody encodes with the media type's charset, so the JSON text is
        // sent as UTF-8 bytes.
        val requestBody = GsonUtils.getInstance().gson.toJson(param)
            .toRequestBody(createJsonMediaType())
        return ApiClient.getService(1)
            .getAliUserId(requestBody)
            .compose(RxSchedulers.ioToMain())
    }

    /**
     * The authCode argument is sent under the key "openId" to the updateMember endpoint.
     */
    override fun queryByOpenId(authCode: String): Observable<ApiResponse<*>> {
        val param = JsonObject()
        // Unlike most methods here, this addProperty is not wrapped in try/catch. Any exception it
        // throws reaches the caller before an Observable exists.
        param.addProperty("openId", authCode)
        val requestBody = GsonUtils.getInstance().gson.toJson(param)
            .toRequestBody(createJsonMediaType())
        return ApiClient.getService(1)
            .updateMember(requestBody)
            .compose(RxSchedulers.ioToMain())
    }

    override fun getCouponListById(id: Int): Observable<ApiResponse<List<Coupon>>> {
        val param = JsonObject()
        try {
            // The Int is written as a JSON number, so id 7 becomes {"id":7}.
            param.addProperty("id", id)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val requestBody = GsonUtils.getInstance().gson.toJson(param)
            .toRequestBody(createJsonMediaType())
        return ApiClient.getService(1)
            .cardBagCouponList(requestBody)
            .compose(RxSchedulers.ioToMain())
    }

    override fun getCouponTabsByCity(cityName: String): Observable<ApiResponse<ArrayList<CouponTab>>> {
        val param = JsonObject()
        try {
            param.addProperty("cityName", cityName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val requestBody = GsonUtils.getInstance().gson.toJson(param)
            .toRequestBody(createJsonMediaType())
        return ApiClient.getService(1)
            .couponTab(requestBody)
            .compose(RxSchedulers.ioToMain())
    }

    override fun applyCardCode(cardCode: String?): Observable<ApiResponse<ApplyCodeBean>> {
        val param = JsonObject()
        // A null cardCode is stored as JSON null. Whether the key then appears in the body depends
        // on how the shared Gson handles nulls.
        param.addProperty("cardCode", cardCode)
        val requestBody = GsonUtils.getInstance().gson.toJson(param)
            .toRequestBody(createJsonMediaType())
        return ApiClient.getService(1)
            .applyCode(requestBody)
            .compose(RxSchedulers.ioToMain())
    }

    override fun getCardCouponByType(couponTypeCd: String): Observable<ApiResponse<CardcouponBean>> {
        val param = JsonObject()
        param.addProperty("couponTypeCd", couponTypeCd)
        val requestBody = GsonUtils.getInstance().gson.toJson(param)
            .toRequestBody(createJsonMediaType())
        return ApiClient.getService(1)
            .cardCouponList(requestBody)
            .compose(RxSchedulers.ioToMain())
    }

    override fun getCardCouponBagByCity(cityName: String?): Observable<ApiResponse<CardCouponBagModel>> {
        val param = JsonObject()
        try {
            param.addProperty("cityName", cityName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val requestBody = GsonUtils.getInstance().gson.toJson(param)
            .toRequestBody(createJsonMediaType())
        return ApiClient.getService(1)
            .cardCouponBag(requestBody)
            .compose(RxSchedulers.ioToMain())
    }

    /**
     * Both keys go into one object. For example, tabType 2 and aliPayUid "u1" give
     * {"tabType":2,"aliPayUid":"u1"}.
     */
    override fun getCouponsByTab(tabType: Int, aliPayUid: String?): Observable<ApiResponse<List<Coupon>>> {
        val param = JsonObject()
        try {
            param.addProperty("tabType", tabType)
            param.addProperty("aliPayUid", aliPayUid)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val requestBody = GsonUtils.getInstance().gson.toJson(param)
            .toRequestBody(createJsonMediaType())
        return ApiClient.getService(1)
            .couponList(requestBody)
            .compose(RxSchedulers.ioToMain())
    }

    /**
     * The three values are forwarded as given. This method does not check that mobileNo and
     * confirmMobileNo match.
     */
    override fun submitCouponCode(
        couponCode: String?,
        mobileNo: String?,
        confirmMobileNo: String?
    ): Observable<ApiResponse<String>> {
        val param = JsonObject()
        try {
            param.addProperty("couponCode", couponCode)
            param.addProperty("mobileNo", mobileNo)
            param.addProperty("confirmMobileNo", confirmMobileNo)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val requestBody = GsonUtils.getInstance().gson.toJson(param)
            .toRequestBody(createJsonMediaType())
        return ApiClient.getService(1)
            .couponTransferAsGift(requestBody)
            .compose(RxSchedulers.ioToMain())
    }
}
