/*
 * Sends after-sale application requests. uploadImageFile sends one local file as a multipart part,
 * and submitApplyRequest sends the application fields as a JSON body built by JsonUtils. Both
 * calls go through ApiClient.getService(1) and are composed with RxSchedulers.ioToMain(), and
 * neither keeps state between calls.
 */
package app.takeout.api2

import api.ApiResponse
import app.takeout.AfterSaleApplyContract
import com.solrito.commons.api.ApiClient
import com.solrito.commons.base.rx.RxSchedulers
import com.solrito.commons.bean.FileInfoBean
import com.solrito.commons.bean.takeout.ApplyAmtItem
import com.solrito.commons.bean.takeout.GoodInfoBean
import com.solrito.xcloud.app.utils.JsonUtils
import com.solrito.xcloud.app.utils.RequestBodies
import io.reactivex.Observable
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class AfterSaleUploadApi : AfterSaleApplyContract.AfterSaleApplyModel {

    override fun uploadImageFile(urlPath: String): Observable<ApiResponse<FileInfoBean>> {
        val file = File(urlPath)
        // The whole file becomes the body under the multipart/form-data media type. OkHttp's
        // asRequestBody opens the file only when the request is written, so a missing path fails
        // when the request is sent, not here.
        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The part is named "file" and carries the file's own name, which is the last segment of
        // urlPath.
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        return ApiClient.getService(1).upload(part).compose(RxSchedulers.ioToMain())
    }

    override fun submitApplyRequest(
        merchantOrderSubId: String?,
        afterType: Int,
        afterReasonCode: Int,
        inputRemark: String?,
        fileUrls: List<String?>?,
        goodInfoList: List<GoodInfoBean?>?,
        applyAmtItemList: List<ApplyAmtItem>?
    ): Observable<ApiResponse<Any>> {
        // Nullable arguments and lists such as fileUrls and goodInfoList go into the map as they
        // are, with no filtering of null elements.
        val params = hashMapOf<String, Any?>(
            "merchantOrderSubId" to merchantOrderSubId,
            "afterType" to afterType,
            "afterReasonCode" to afterReasonCode,
            "inputRemark" to inputRemark,
            "fileUrls" to fileUrls,
            "goodInfoList" to goodInfoList,
            "applyAmtItemList" to applyAmtItemList
        )
        val body = RequestBodies.buildJsonBody(JsonUtils.toJson(params))
        return ApiClient.getService(1).afterApplySubmit(body).compose(RxSchedulers.ioToMain())
    }

}
