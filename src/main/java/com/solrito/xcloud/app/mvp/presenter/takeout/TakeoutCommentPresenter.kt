/*
 * Drives the product-comment screen: each request method builds a LoadingObserver, subscribes it
 * to an observable from extra, registers it in disposables, and routes the outcome to data. In all
 * five request methods, onFailure goes to data.showToast and onSessionExpired to data.showMessage,
 * so only onSuccess differs between them. Media upload has two stages: uploadMedia hands the
 * picked LocalMedia list to uploadSelectedMedia, which resolves one file path per item and calls
 * uploadImage once for each non-blank path, always with the same imageList and index.
 */
package com.solrito.xcloud.app.mvp.presenter.takeout

import android.annotation.SuppressLint
import android.content.Context
import api.ApiResponse
import app.takeout.ProductCommentContract.ProductCommentPresenter
import com.luck.picture.lib.entity.LocalMedia
import com.sensorsdata.analytics.android.sdk.util.DeviceUtils
import com.solrito.commons.api.LoadingObserver
import com.solrito.commons.base.rx.RxSchedulers
import com.solrito.commons.bean.FileInfoBean
import com.solrito.commons.bean.takeout.CommentCategoryLabelInfoVoDto
import com.solrito.commons.bean.takeout.LabelCommentBean
import com.solrito.commons.bean.takeout.ProductCommentDto
import com.solrito.commons.bean.takeout.QueryLabelCommentDetailBean
import com.solrito.commons.bean.takeout.QueryPageCommentBean
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.ToastUtils2
import io.reactivex.Observable
import io.reactivex.functions.Function

class TakeoutCommentPresenter : ProductCommentPresenter() {


    /**
     * Set to the number of picked items at the start of each upload batch; the next batch
     * overwrites it rather than adding to it.
     */
    private var mediaCount: Int = 0

    /**
     * Maps each LocalMedia, in list order, to a local path string and starts one upload per usable
     * path. Each uploadImage call runs its own request, and nothing here orders their completions.
     */
    @SuppressLint("CheckResult")
    private fun uploadSelectedMedia(
        context: Context,
        images: List<LocalMedia>,
        imageList: MutableList<String>,
        index: Int
    ) {
        mediaCount = images.size
        Observable.fromIterable(images)
            .map(Function<LocalMedia, Any> { media ->
                var osVersion = DeviceUtils.getOS()
                // Only the major version is compared: "11.0.1" is cut at its first dot to "11",
                // while "9" has no dot and stays "9".
                if (osVersion.contains(".")) {
                    osVersion = osVersion.substring(0, osVersion.indexOf("."))
                }
                // Prefer the compressed file, otherwise the path that fits the OS version
                when {
                    // At major version 10 or above, an uncompressed item uses androidQToPath;
                    // below 10 it uses realPath. So "9" picks realPath and "11" picks
                    // androidQToPath, and a compressed item uses compressPath on either branch.
                    osVersion.toInt() >= 10 ->
                        when {
                            media.isCompressed -> media.compressPath
                            else -> media.androidQToPath
                        }
                    else ->
                        when {
                            media.isCompressed -> media.compressPath
                            else -> media.realPath
                        }
                } ?: ""
            })
            .compose(RxSchedulers.ioToMain())
            .subscribe { any ->
                when (any) {
                    is String -> {
                        // The elvis above turned a null path into "", so that case and any other
                        // blank path are dropped here with no upload and no message.
                        when (StringUtils.isBlank(any)) {
                            false -> {
                                uploadImage(any, imageList, index)
                            }
                            true -> {}
                        }
                    }
                }
            }
    }

    /**
     * Sends the comment payload unchanged to submitCommentRequest. Success means code 200 only.
     * Any other code, including a null response, shows response?.message through ToastUtils2
     * directly instead of through data.
     */
    override fun submitComment(
        id: String?,
        type: Int,
        commentList: MutableList<ProductCommentDto>?,
        text: String?,
        commentCategoryLabelInfoVoList: MutableList<CommentCategoryLabelInfoVoDto>
    ) {
        val observer = object : LoadingObserver<ApiResponse<Any>>(activity, "", true) {
            override fun onSuccess(response: ApiResponse<Any>?) {
                if (response?.code == 200) {
                    data.showSubmitSuccess()
                } else {
                    ToastUtils2.showToast(response?.message)
                }
            }

            override fun onFailure(message: String) {
                data.showToast(message)
            }

            override fun onSessionExpired(message: String) {
                data.showMessage(message)
            }
        }
        extra.submitCommentRequest(
            id,
            type,
            commentList,
            text,
            commentCategoryLabelInfoVoList
        ).subscribe(observer)
        disposables.addDisposable(observer)
    }

    /**
     * Public entry point for uploads; it only forwards to uploadSelectedMedia, so imageList and
     * index reach uploadImage untouched.
     */
    fun uploadMedia(
        context: Context,
        images: MutableList<LocalMedia>,
        imageList: MutableList<String>,
        index: Int
    ) {
        uploadSelectedMedia(context, images, imageList, index)
    }

    /**
     * Uploads one file and passes the raw response, together with imageList and index, to
     * showUploadResult. No response code is checked here, so the receiver decides whether the
     * upload worked and what goes into imageList.
     */
    override fun uploadImage(path: String?, imageList: MutableList<String>, index: Int) {
        val observer = object : LoadingObserver<ApiResponse<FileInfoBean>>(activity, true) {
            override fun onSuccess(response: ApiResponse<FileInfoBean>?) {
                data.showUploadResult(response, imageList, index)
            }

            override fun onFailure(message: String) {
                data.showToast(message)
            }

            override fun onSessionExpired(message: String) {
                data.showMessage(message)
            }
        }
        extra.uploadImageFile(path).subscribe(observer)
        disposables.addDisposable(observer)
    }

    /**
     * Forwards id, page, pageSize and labelId to fetchLabelDetail. isShow is not sent; it only
     * sets the LoadingObserver flag, which is true only when isShow is 0, so 0 gives true and 1
     * gives false.
     */
    override fun loadLabelDetail(id: String?, page: Int, pageSize: Int, labelId: Int, isShow: Int) {
        val observer =
            object : LoadingObserver<ApiResponse<QueryLabelCommentDetailBean>>(
                activity,
                "",
                isShow == 0
            ) {
                override fun onSuccess(bean: ApiResponse<QueryLabelCommentDetailBean>) {
                    data.showLabelDetail(bean)
                }

                override fun onFailure(message: String) {
                    data.showToast(message)
                }

                override fun onSessionExpired(message: String) {
                    data.showMessage(message)
                }
            }
        extra.fetchLabelDetail(id, page, pageSize, labelId).subscribe(observer)
        disposables.addDisposable(observer)
    }

    /**
     * Fetches through fetchLabelList and hands the LabelCommentBean list, unchecked, to
     * showLabelList.
     */
    override fun loadPageComments(id: String?) {
        val observer =
            object : LoadingObserver<ApiResponse<MutableList<LabelCommentBean>>>(
                activity,
                "",
                true
            ) {
                override fun onSuccess(bean: ApiResponse<MutableList<LabelCommentBean>>) {
                    data.showLabelList(bean)
                }

                override fun onFailure(message: String) {
                    data.showToast(message)
                }

                override fun onSessionExpired(message: String) {
                    data.showMessage(message)
                }
            }
        extra.fetchLabelList(id).subscribe(observer)
        disposables.addDisposable(observer)
    }

    /**
     * Fetches through fetchPageComments and hands the QueryPageCommentBean response, unchecked, to
     * showPageComments.
     */
    override fun loadLabelList(id: String?) {
        val observer = object : LoadingObserver<ApiResponse<QueryPageCommentBean>>(
            activity,
            "",
            true
        ) {
            override fun onSuccess(bean: ApiResponse<QueryPageCommentBean>) {
                data.showPageComments(bean)
            }

            override fun onFailure(message: String) {
                data.showToast(message)
            }

            override fun onSessionExpired(message: String) {
                data.showMessage(message)
            }
        }
        extra.fetchPageComments(id).subscribe(observer)
        disposables.addDisposable(observer)
    }
}
