/*
 * Implements the label contract by building OkHttp request bodies, passing them to the ApiClient
 * service and returning its Observable with the RxSchedulers.ioToMain() transformer applied. One
 * call lists all labels and the other fetches a label by its code.
 */
package data.repository

import api.ApiResponse
import com.google.gson.JsonObject
import com.solrito.commons.api.ApiClient
import com.solrito.commons.base.rx.RxSchedulers
import com.solrito.commons.bean.homebean.LableBean
import com.solrito.commons.commonutils.GsonUtils
import contract.LabelContract
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Both requests are sent as JSON bodies through ApiClient.getService(1).
 */
class LabelRepository : LabelContract.ILabelRepository {


    private fun jsonMediaType() = "application/json; charset=utf-8".toMediaType()

    /**
     * 获取所有标签
     */
    override fun fetchAllLabels(): Observable<ApiResponse<List<LableBean>>> {
        val data = JsonObject()
        // The parsed value is not used
        "".toMediaTypeOrNull()
        // Gson serializes the empty JsonObject as {}, so the body of the list request is just {}.
        val body = GsonUtils.getInstance().gson.toJson(data).toRequestBody(jsonMediaType())
        return ApiClient.getService(1).getLableList(body).
        compose(RxSchedulers.ioToMain())
    }

    /**
     * 根据标签编码获取标签
     */
    override fun fetchLabelByCode(code: String): Observable<ApiResponse<LableBean>> {
        // The code string becomes the body as it is, with no JSON wrapping or escaping.
        val body  = code.toRequestBody(jsonMediaType())
        return ApiClient.getService(1).lableUpDate(body).
        compose(RxSchedulers.ioToMain())
    }
}
