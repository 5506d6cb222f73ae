/*
 * Builds the request bodies for product comments and sends them to the service from
 * ApiClient.getService(1): three calls read a product's comment pages, its label list and
 * per-label details, one uploads an image and one submits a comment. Each JSON call takes the same
 * path: its arguments go into a HashMap, JsonUtils serializes the map, RequestBodies.buildJsonBody
 * wraps the text, and the endpoint's Observable is composed with RxSchedulers.ioToMain(). The
 * methods keep no state of their own.
 */
package app.takeout.api2

import app.takeout.ProductCommentContract
import com.solrito.commons.api.ApiClient
import com.solrito.commons.base.rx.RxSchedulers
import com.solrito.commons.bean.FileInfoBean
import com.solrito.commons.bean.takeout.CommentCategoryLabelInfoVoDto
import com.solrito.commons.bean.takeout.LabelCommentBean
import com.solrito.commons.bean.takeout.Param
import com.solrito.commons.bean.takeout.ProductCommentDto
import com.solrito.commons.bean.takeout.QueryLabelCommentDetailBean
import com.solrito.commons.bean.takeout.QueryPageCommentBean
import com.solrito.xcloud.app.utils.JsonUtils
import com.solrito.xcloud.app.utils.RequestBodies
import api.ApiResponse
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.MediaType.Companion.toMediaType
import java.io.File

/**
 * 外卖评价(Comment) API 实现
 *
 * 评价数据获取:
 * 1. fetchPageComments — 获取商品分页评价列表
 * 2. fetchLabelList — 获取商品标签列表 (用于分类筛选评价)
 * 3. fetchLabelDetail — 根据标签获取评价详情列表
 *
 * 评价提交:
 * 4. uploadImageFile — 上传评价图片到服务器
 * 5. submitCommentRequest — 提交商品评价
 */
class CommentApiImpl : ProductCommentContract.ProductCommentModel {

    /** 查询商品分页评价 */
    override fun fetchPageComments(productId: String?): Observable<ApiResponse<QueryPageCommentBean>> {
        val paramsMap = HashMap<String, Any?>()
        // The product id is wrapped in a Param and nested under the "param" key, not sent at top
        // level, so the body has the shape {"param": {...}}; a null productId goes into Param
        // unchanged.
        val param = Param(productId)
        paramsMap["param"] = param
        val requestBody = RequestBodies.buildJsonBody(JsonUtils.toJson(paramsMap))
        return ApiClient.getService(1)
            .queryPageComment(requestBody)
            .compose(RxSchedulers.ioToMain())
    }

    /** 提交评价 */
    override fun submitCommentRequest(
        orderId: String?,
        commentType: Int,
        productCommentDtoList: List<ProductCommentDto>?,
        content: String?,
        commentCategoryLabelInfoVoListReq: List<CommentCategoryLabelInfoVoDto>
    ): Observable<ApiResponse<Any>> {
        val paramsMap = HashMap<String, Any?>()
        paramsMap["orderId"] = orderId
        paramsMap["commentType"] = commentType
        paramsMap["productCommentDtoList"] = productCommentDtoList
        paramsMap["content"] = content
        // The parameter commentCategoryLabelInfoVoListReq is sent under the shorter key
        // commentCategoryLabelInfoVoList, while every other key matches its parameter name.
        // Nullable arguments are put into the map as given and are not checked.
        paramsMap["commentCategoryLabelInfoVoList"] = commentCategoryLabelInfoVoListReq
        val requestBody = RequestBodies.buildJsonBody(JsonUtils.toJson(paramsMap))
        // The finished comment body is posted to the submitAddress endpoint.
        return ApiClient.getService(1)
            .submitAddress(requestBody)
            .compose(RxSchedulers.ioToMain())
    }

    /** 上传单张图片用于评价 */
    override fun uploadImageFile(urlPath: String): Observable<ApiResponse<FileInfoBean>> {
        val file = File(urlPath)
        // The file at urlPath is not checked here. OkHttp's asRequestBody reads the file only when
        // the body is written, so a missing or unreadable file fails during the upload rather than
        // in this method.
        val requestBody = file.asRequestBody("multipart/form-data".toMediaType())
        // The part uses the form field name "file" and the file's own name, e.g. a path ending in
        // "p1.jpg" uploads with filename "p1.jpg".
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        return ApiClient.getService(1)
            .upload(part)
            .compose(RxSchedulers.ioToMain())
    }

    /** 获取商品评价标签列表(用于评价筛选) */
    override fun fetchLabelList(productId: String?): Observable<ApiResponse<List<LabelCommentBean>>> {
        val paramsMap = HashMap<String, Any?>()
        paramsMap["productId"] = productId
        val requestBody = RequestBodies.buildJsonBody(JsonUtils.toJson(paramsMap))
        return ApiClient.getService(1)
            .queryLabelCommentList(requestBody)
            .compose(RxSchedulers.ioToMain())
    }

    /** 根据标签获取评价详情列表 */
    override fun fetchLabelDetail(
        productId: String?,
        commentType: Int,
        pageNo: Int,
        pageSize: Int
    ): Observable<ApiResponse<QueryLabelCommentDetailBean>> {
        val paramsMap = HashMap<String, Any?>()
        // Unlike fetchPageComments, Param gets null first, productId second and commentType third.
        // pageNo and pageSize sit beside "param" at top level, e.g. {"param": {...}, "pageNo": 1,
        // "pageSize": 20}.
        val param = Param(null, productId, commentType)
        paramsMap["param"] = param
        paramsMap["pageNo"] = pageNo
        paramsMap["pageSize"] = pageSize
        val requestBody = RequestBodies.buildJsonBody(JsonUtils.toJson(paramsMap))
        return ApiClient.getService(1)
            .queryLabelCommentDetail(requestBody)
            .compose(RxSchedulers.ioToMain())
    }
}
