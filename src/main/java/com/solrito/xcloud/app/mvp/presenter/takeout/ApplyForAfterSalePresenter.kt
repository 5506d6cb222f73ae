/*
 * Prepares images for an after-sale application, starts one upload per image, and submits the
 * application. checkImages turns each LocalMedia into a local file path, choosing by OS major
 * version and compression state, and calls uploadImage for every non-empty path. Each upload then
 * reports on its own through showUploadResult. submitApply is separate: it sends the caller's
 * order data, pics list, goods and refund amounts through extra.submitApplyRequest.
 */
package com.solrito.xcloud.app.mvp.presenter.takeout

import android.annotation.SuppressLint
import android.content.Context
import api.ApiResponse
import app.takeout.AfterSaleApplyContract
import com.luck.picture.lib.entity.LocalMedia
import com.sensorsdata.analytics.android.sdk.util.DeviceUtils
import com.solrito.commons.api.LoadingObserver
import com.solrito.commons.base.rx.RxSchedulers
import com.solrito.commons.bean.FileInfoBean
import com.solrito.commons.bean.takeout.ApplyAmtItem
import com.solrito.commons.bean.takeout.GoodInfoBean
import com.solrito.commons.commonutils.StringUtils
import io.reactivex.Observable
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class ApplyForAfterSalePresenter : AfterSaleApplyContract.AfterSaleApplyPresenter() {
    /**
     * This is a coroutine form of the same path choice. flowOn moves the OS lookup and path
     * selection onto Dispatchers.IO, while the collector, and so uploadImage, runs in the
     * GlobalScope launch context rather than on the main thread.
     */
    private fun <T> check(context: Context, images: List<LocalMedia>) {
        imageCount = images.size
        GlobalScope.launch {
            flow {
                val systemVersion = DeviceUtils.getOS()
                // Only the major version number is compared
                val substring = if (systemVersion.contains(".")) {
                    systemVersion.substring(0, systemVersion.indexOf("."))
                } else {
                    systemVersion
                }
                for (media in images) {
                    // For example, if getOS() gives 10.0.1, the major part is 10, which picks
                    // compressPath or androidQToPath; 9 has no dot and picks compressPath or
                    // realPath. parseInt throws if that part is not a plain integer.
                    val compressPath: String = if (Integer.parseInt(substring) >= 10) {
                        if (media.isCompressed) {
                            media.compressPath
                        } else {
                            media.androidQToPath
                        }
                    } else {
                        if (media.isCompressed) {
                            media.compressPath
                        } else {
                            media.realPath
                        }
                    }
                    if (!StringUtils.isEmpty(compressPath)) {
                        emit(compressPath)
                    }
                }
            }.flowOn(Dispatchers.IO).collect {
                if (it is String) {
                    uploadImage(it)
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun <T> checkWithRx(context: Context, images: List<LocalMedia>) {
        // imageCount records how many images were handed in, including any that are later dropped
        // for an empty path.
        imageCount = images.size
        Observable.fromIterable(images)
            .map {
                var fileImgPath = ""
                // From Android 10 on, an uncompressed image is read through its copied path
                if (Integer.parseInt(DeviceUtils.getOS().let { os ->
                        if (os.contains(".")) {
                            os.substring(0, os.indexOf("."))
                        } else {
                            os
                        }
                    }) >= 10) {
                    fileImgPath = if (it.isCompressed) {
                        it.compressPath
                    } else {
                        // A null androidQToPath becomes an empty string so the stream still
                        // carries a value, and the subscriber then drops it.
                        it.androidQToPath ?: ""
                    }
                } else {
                    fileImgPath = if (it.isCompressed) {
                        it.compressPath
                    } else {
                        it.realPath
                    }
                }
                fileImgPath
            }
            .compose(RxSchedulers.ioToMain<Any>())
            .subscribe {
                if (it is String && !StringUtils.isEmpty(it)) {
                    uploadImage(it)
                }
            }
    }

    /**
     * This is the public entry point, and it delegates to the Rx variant.
     */
    fun checkImages(context: Context, images: List<LocalMedia>) {
        checkWithRx<Any>(context, images)
    }

    private var imageCount = 0


    override fun uploadImage(path: String?) {
        activity.apply {
            // This observer uses the two-argument LoadingObserver constructor, unlike the
            // three-argument form used in submitApply.
            val observer = object : LoadingObserver<ApiResponse<FileInfoBean>>(this, true) {
                override fun onFailure(response: String) {
                    data.showToast(response)
                }

                override fun onSessionExpired(response: String) {
                    data.showMessage(response)
                }

                override fun onSuccess(t: ApiResponse<FileInfoBean>?) {
                    data.showUploadResult(t)
                }

            }
            // Each path starts its own request, so several images give several independent uploads
            // whose results may arrive in any order.
            extra.uploadImageFile(path)
                .subscribe(observer)
            disposables.addDisposable(observer)
        }
    }

    override fun submitApply(
        orderId: String?,
        type: Int,
        deliveryStatus: Int,
        description: String?,
        pics: List<String?>?,
        goods: List<GoodInfoBean?>?,
        refundPrices: List<ApplyAmtItem?>?
    ) {
        activity.apply {
            val observer = object : LoadingObserver<ApiResponse<Any>>(this, "", true) {
                override fun onFailure(response: String?) {
                    data.showToast(response)
                }

                override fun onSessionExpired(response: String?) {
                    data.showMessage(response)
                }

                // data is cast to AfterSaleApplyView?. A null data skips the call through ?., but
                // a non-null data of another type makes the cast throw ClassCastException.
                override fun onSuccess(t: ApiResponse<Any>?) {
                    (data as AfterSaleApplyContract.AfterSaleApplyView?)?.showSubmitResult(t)
                }
            }
            // All seven arguments go to submitApplyRequest unchanged; nullable lists and entries
            // are not filtered here.
            extra.submitApplyRequest(
                orderId, type, deliveryStatus, description, pics, goods, refundPrices
            )
                .subscribe(observer)
            disposables.addDisposable(observer)
        }
    }


}
