/*
 * Drives three after-sale calls to extra: loading an order's detail, submitting an after-sale
 * request and cancelling one. Each call builds its own LoadingObserver, subscribes it and
 * registers it with disposables. Failure text goes to showToast, expired-session text goes to
 * showMessage, and the response goes to a per-call show method on data.
 */
package com.solrito.xcloud.app.mvp.presenter.takeout

import api.ApiResponse
import com.solrito.commons.api.LoadingObserver
import com.solrito.commons.bean.takeout.AfterSaleBean
import com.solrito.commons.bean.takeout.AfterSaleDetailBean
import app.takeout.AfterSaleContract

class AfterSalePresenter : AfterSaleContract.AfterSalePresenter() {
    /**
     * A null orderId is forwarded to fetchAfterSaleDetail as is.
     */
    override fun loadAfterSaleDetail(orderId: String?) {
        activity.apply {
            val observer = object :
                LoadingObserver<ApiResponse<AfterSaleDetailBean>>(this, "", true) {
                // In this class the failure and session callbacks take String?, so a null message
                // can reach showToast and showMessage.
                override fun onFailure(response: String?) {
                    data.showToast(response)
                }

                override fun onSessionExpired(response: String?) {
                    data.showMessage(response)
                }

                override fun onSuccess(t: ApiResponse<AfterSaleDetailBean>?) {
                    data.showDetail(t)
                }
            }
            extra.fetchAfterSaleDetail(orderId)
                .subscribe(observer)
            disposables.addDisposable(observer)
        }
    }

    /**
     * Only type, serviceType, images and remark are forwarded; a null image list or remark is
     * passed through unchecked.
     */
    override fun submitAfterSale(type: Int, serviceType: Int, images: ArrayList<String>?, remark: String?) {
        activity.apply {
            val observer = object :
                LoadingObserver<ApiResponse<AfterSaleBean>>(this, "", true) {
                override fun onFailure(response: String?) {
                    data.showToast(response)
                }

                override fun onSessionExpired(response: String?) {
                    data.showMessage(response)
                }

                override fun onSuccess(t: ApiResponse<AfterSaleBean>?) {
                    data.showApplyResult(t)
                }
            }
            extra.submitAfterSaleRequest(
                type, serviceType, images, remark
            )
                .subscribe(observer)
            disposables.addDisposable(observer)
        }
    }

    /**
     * The cancel response is typed ApiResponse<Any>, so showCancelResult gets no typed payload and
     * can rely only on the ApiResponse wrapper.
     */
    override fun cancelAfterSale(orderId: String?, serviceType: Int) {
        activity.apply {
            val observer = object : LoadingObserver<ApiResponse<Any>>(this, "", true) {
                override fun onFailure(response: String?) {
                    data.showToast(response)
                }

                override fun onSessionExpired(response: String?) {
                    data.showMessage(response)
                }

                override fun onSuccess(t: ApiResponse<Any>?) {
                    data.showCancelResult(t)
                }
            }
            extra.cancelAfterSaleRequest(orderId, serviceType)
                .subscribe(observer)
            disposables.addDisposable(observer)
        }
    }
}
