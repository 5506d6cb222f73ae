/*
 * Implements the mine API, with each call sending a request and returning an Observable composed
 * with RxSchedulers.ioToMain(). The calls cover privileges, the personal centre, gift and card
 * details, orders, VIP data, icons, grades, messages, info, nickname, qualification and file
 * upload. Most methods fill a HashMap, serialize it with JsonUtils, wrap it with
 * RequestBodies.buildJsonBody and call an endpoint of ApiClient.getService(1). getMessages,
 * getInfo and updateNickName instead serialize a Gson JsonObject with a UTF-8 JSON media type.
 * uploadFile sends a multipart part built from a file path. No fields are kept, so each call
 * builds its own body and the calls may run in any order. Several methods send the same body
 * shapes to the same endpoints as MineCompactService and MinePrivilegeService.
 */
package app.mine.service

import api.ApiResponse
import api.BaseResponse
import com.google.gson.JsonObject
import com.solrito.commons.api.ApiClient
import com.solrito.commons.base.rx.RxSchedulers
import com.solrito.commons.bean.FileInfoBean
import com.solrito.commons.bean.homebean.InfoBean
import com.solrito.commons.bean.homebean.MineMessageBean
import com.solrito.commons.bean.mine.MineIconBean
import com.solrito.commons.bean.mine.MineMemberGradeBean
import com.solrito.commons.bean.mine.MinePrivilegeBean
import com.solrito.commons.bean.mine.MineSliverDetailsBean
import com.solrito.commons.bean.mine.OrderBean
import com.solrito.commons.bean.mine.OrderInnerBean
import com.solrito.commons.bean.mine.PersonalBean
import com.solrito.commons.bean.mine.PersonalVipBean
import com.solrito.commons.bean.mine.QualificationBean
import com.solrito.commons.commonutils.GsonUtils
import com.solrito.xcloud.app.utils.JsonUtils
import com.solrito.xcloud.app.utils.RequestBodies
import contract.MineContract
import io.reactivex.Observable
import java.io.File
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class MineService : MineContract.MineApi {
    override fun getPrivilege(vipId: String, cityName: String): Observable<ApiResponse<MinePrivilegeBean>> {
        val paramsMap = HashMap<String, Any>()
        paramsMap["vipId"] = vipId
        paramsMap["cityName"] = cityName
        val body = RequestBodies.buildJsonBody(JsonUtils.toJson(paramsMap))
        return ApiClient.getService(1)
                .exclusiveProfitList(body)
                .compose(RxSchedulers.ioToMain())

    }

    /**
     * Unlike MineCompactService.getPersonal, this sends no storeId but targets the same
     * personCenter endpoint.
     */
    override fun getPersonal(position: Int, cityName: String): Observable<ApiResponse<PersonalBean>> {
        val paramsMap = HashMap<String, Any>()
        paramsMap["position"] = position
        paramsMap["cityName"] = cityName
        val body = RequestBodies.buildJsonBody(JsonUtils.toJson(paramsMap))
        return ApiClient.getService(1)
                .personCenter(body)
                .compose(RxSchedulers.ioToMain())
    }

    /**
     * This sends the same member fields as getSliverDetailsList plus cardType, to
     * exclusiveGiftList, and expects one bean back.
     */
    override fun getSliverDetails(cardType: String, memberLevel: String, memberType: String, cityName:String): Observable<ApiResponse<MineSliverDetailsBean>> {
        val paramsMap = HashMap<String, Any>()
        paramsMap["cardType"] = cardType
        paramsMap["memberLevel"] = memberLevel
        paramsMap["memberType"] = memberType
        paramsMap["cityName"] = cityName
        val body = RequestBodies.buildJsonBody(JsonUtils.toJson(paramsMap))
        return ApiClient.getService(1)
                .exclusiveGiftList(body)
                .compose(RxSchedulers.ioToMain())
    }

    /**
     * Without cardType, this asks exclusiveCardList and expects a list of the same bean type.
     */
    override fun getSliverDetailsList(memberLevel: String, memberType: String, cityName: String): Observable<ApiResponse<List<MineSliverDetailsBean>>> {
        val paramsMap = HashMap<String, Any>()
        paramsMap["memberLevel"] = memberLevel
        paramsMap["memberType"] = memberType
        paramsMap["cityName"] = cityName
        val body = RequestBodies.buildJsonBody(JsonUtils.toJson(paramsMap))
        return ApiClient.getService(1)
                .exclusiveCardList(body)
                .compose(RxSchedulers.ioToMain())
    }

    /**
     * The payload has the same shape as in MinePrivilegeService.submitOrder, with the list nested
     * under "orderItemDtoList".
     */
    override fun submitOrder(result: ArrayList<OrderInnerBean>): Observable<ApiResponse<OrderBean>> {
        val paramsMap = HashMap<String, Any>()
        paramsMap["orderItemDtoList"] = result
        val body = RequestBodies.buildJsonBody(JsonUtils.toJson(paramsMap))
        return ApiClient.getService(1)
                .submitMergeOrder(body)
                .compose(RxSchedulers.ioToMain())
    }

    override fun getPersonalVip(): Observable<ApiResponse<PersonalVipBean>> {
        // The empty map still goes through JsonUtils and buildJsonBody, so a JSON body is sent
        // even though there are no parameters.
        val paramsMap = HashMap<String, Any>()
        val body = RequestBodies.buildJsonBody(JsonUtils.toJson(paramsMap))
        // This is the only call here that uses getDefaultService() instead of getService(1).
        return ApiClient.getDefaultService()
                .personCenterV2(body)
                .compose(RxSchedulers.ioToMain())
    }

    override fun getMineIcon(cityName: String): Observable<ApiResponse<MineIconBean>> {
        val paramsMap = HashMap<String, Any>()
        paramsMap["cityName"] = cityName
        val body = RequestBodies.buildJsonBody(JsonUtils.toJson(paramsMap))
        return ApiClient.getService(1)
                .personalCommon(body)
                .compose(RxSchedulers.ioToMain())
    }

    override fun getMemberGrades(memberType: String, cityName: String): Observable<ApiResponse<List<MineMemberGradeBean>>> {
        val paramsMap = HashMap<String, Any>()
        paramsMap["memberType"] = memberType
        paramsMap["cityName"] = cityName
        val body = RequestBodies.buildJsonBody(JsonUtils.toJson(paramsMap))
        return ApiClient.getService(1)
                .exclusiveGrowth(body)
                .compose(RxSchedulers.ioToMain())
    }

    /**
     * This sends an empty "{}" body, built the same way as in getInfo.
     */
    override fun getMessages(): Observable<ApiResponse<MineMessageBean>> {
        val jsonObject = JsonObject()
        val requestBody = GsonUtils.getInstance().getGson().toJson(jsonObject).toRequestBody(jsonMediaType())
        return ApiClient.getService(1)
                .messageTotal(requestBody)
                .compose(RxSchedulers.ioToMain())
    }

    /**
     * Returns the same PersonalVipBean type as getPersonalVip, but is keyed by vipId and goes
     * through vipCenter on getService(1).
     */
    override fun getVip(vipId: String): Observable<ApiResponse<PersonalVipBean>> {
        val paramsMap = HashMap<String, Any>()
        paramsMap["vipId"] = vipId
        val body = RequestBodies.buildJsonBody(JsonUtils.toJson(paramsMap))
        return ApiClient.getService(1)
            .vipCenter(body)
            .compose(RxSchedulers.ioToMain())

    }

    /**
     * Used by getMessages and getInfo; updateNickName builds the same media type inline.
     */
    private fun jsonMediaType(): MediaType {
        return "application/json; charset=utf-8".toMediaType()
    }

    override fun uploadFile(urlPath: String): Observable<ApiResponse<FileInfoBean>> {
        // File only wraps the path, and nothing is read here. asRequestBody streams the file when
        // the request is written, so a missing file fails at that point rather than in this
        // method.
        val file = File(urlPath)
        val fileBody = file.asRequestBody("multipart/form-data".toMediaType())
        // The part goes out under the form field "file" with the file's last path segment as its
        // filename; "/x/a.jpg", for example, gives "a.jpg".
        val part = MultipartBody.Part.createFormData("file", file.name, fileBody)
        return ApiClient.getService(1)
            .upload(part)
            .compose(RxSchedulers.ioToMain())
    }

    override fun getInfo(): Observable<ApiResponse<InfoBean>> {
        val jsonObject = JsonObject()
        val requestBody = GsonUtils.getInstance().getGson().toJson(jsonObject).toRequestBody(jsonMediaType())
        return ApiClient.getService(1)
                .getInfo(requestBody)
            .compose(RxSchedulers.ioToMain())
    }

    /**
     * Sends [nickName] under the "picUrl" key.
     */
    override fun updateNickName(nickName: String): Observable<ApiResponse<BaseResponse>> {
        val jsonObject = JsonObject()
        try {
            jsonObject.addProperty("picUrl", nickName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Builds the same media type as jsonMediaType(), written inline here.
        val requestBody = GsonUtils.getInstance().getGson().toJson(jsonObject).toRequestBody("application/json; charset=utf-8".toMediaType())
        return ApiClient.getService(1)
            .memsPic(requestBody)
            .compose(RxSchedulers.ioToMain())
    }

    override fun getQualification(): Observable<ApiResponse<QualificationBean>> {
        // An empty map yields a JSON body with no fields for the qualification endpoint.
        val paramsMap = HashMap<String, Any>()
        val body = RequestBodies.buildJsonBody(JsonUtils.toJson(paramsMap))
        return ApiClient.getService(1)
            .qualification(body)
            .compose(RxSchedulers.ioToMain())
    }

}
