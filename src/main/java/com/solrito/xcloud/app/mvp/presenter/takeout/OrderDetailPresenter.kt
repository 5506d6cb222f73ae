/*
 * Runs the order detail and after-sale requests for one screen. Each method subscribes a
 * LoadingObserver to one call on extra, registers it in disposables and forwards the response to a
 * show method on data. The extra call decides which request is sent, not the method name:
 * loadOrderDetail sends urgeMerchantRequest, urgeMerchant sends confirmReceipt, and cancelApply
 * fetches the operator location. Every observer reports failure through showToast and session
 * expiry through showMessage, and only submitRefund checks the response code.
 */
package com.solrito.xcloud.app.mvp.presenter.takeout

import com.solrito.commons.api.LoadingObserver
import com.solrito.commons.bean.takeout.AfterApplyLookupBean
import com.solrito.commons.bean.takeout.GoodInfoBean
import com.solrito.commons.bean.takeout.OperatorLocationBean
import com.solrito.commons.bean.takeout.OrderDetailNewBean
import app.takeout.AfterApplyContract
import api.ApiResponse

class OrderDetailPresenter : AfterApplyContract.AfterApplyPresenter() {
    override fun loadApplyLookup(orderId: String?, goodInfoList: List<GoodInfoBean?>) {
        val observer = object : LoadingObserver<ApiResponse<AfterApplyLookupBean>>(activity, "", true) {
            override fun onFailure(message: String?) = data.showToast(message)
            override fun onSessionExpired(message: String?) = data.showMessage(message)
            override fun onSuccess(result: ApiResponse<AfterApplyLookupBean>?) {
                // goodInfoList is sent with the lookup and is also handed back to showApplyLookup
                // alongside the response.
                data.showApplyLookup(result, goodInfoList)
            }
        }
        extra.lookupApply(orderId, goodInfoList).subscribe(observer)
        disposables.addDisposable(observer)
    }

    override fun loadOperatorLocation(id: String?) {
        val observer = object : LoadingObserver<ApiResponse<String>>(activity, "", true) {
            override fun onFailure(message: String?) = data.showToast(message)
            override fun onSessionExpired(message: String?) = data.showMessage(message)
            override fun onSuccess(result: ApiResponse<String>?) {
                data.showStringResult(result)
            }
        }
        // Sends extra.cancelApplyRequest with the id and passes the raw String response to
        // showStringResult.
        extra.cancelApplyRequest(id).subscribe(observer)
        disposables.addDisposable(observer)
    }

    override fun loadOrderDetail(id: String?) {
        val observer = object : LoadingObserver<ApiResponse<String>>(activity, "", true) {
            override fun onFailure(message: String?) = data.showToast(message)
            override fun onSessionExpired(message: String?) = data.showMessage(message)
            override fun onSuccess(result: ApiResponse<String>?) {
                data.showUrgeResult(result)
            }
        }
        // Sends extra.urgeMerchantRequest, and the response goes to showUrgeResult without a code
        // check.
        extra.urgeMerchantRequest(id).subscribe(observer)
        disposables.addDisposable(observer)
    }

    override fun submitRefund(orderId: String?, refresh: Int) {
        // The third LoadingObserver argument is true only when refresh is 0, e.g. refresh 1 gives
        // false. refresh is not sent with the request, so it only changes how the observer is
        // built.
        val observer = object : LoadingObserver<ApiResponse<OrderDetailNewBean>>(activity, "", refresh == 0) {
            override fun onFailure(message: String?) = data.showToast(message)
            override fun onSessionExpired(message: String?) = data.showMessage(message)
            override fun onSuccess(result: ApiResponse<OrderDetailNewBean>?) {
                // Code 200 passes result.data to showOrderDetail. Any other code, or a null
                // result, toasts result?.message, which is null when result is null.
                if (result != null && result.code == 200) {
                    data.showOrderDetail(result.data)
                } else {
                    data.showToast(result?.message)
                }
            }
        }
        extra.fetchOrderDetail(orderId).subscribe(observer)
        disposables.addDisposable(observer)
    }

    override fun cancelApply(orderId: String?) {
        // Unlike the other methods here, this one passes false as the third argument. The response
        // goes to showOperatorLocation unchecked.
        val observer = object : LoadingObserver<ApiResponse<OperatorLocationBean>>(activity, "", false) {
            override fun onFailure(message: String?) = data.showToast(message)
            override fun onSessionExpired(message: String?) = data.showMessage(message)
            override fun onSuccess(result: ApiResponse<OperatorLocationBean>?) {
                data.showOperatorLocation(result)
            }
        }
        extra.fetchOperatorLocation(orderId).subscribe(observer)
        disposables.addDisposable(observer)
    }

    override fun submitReturnExpress(
        id: String?,
        expressNo: String?,
        amount: Double,
        earlyOrder: String?,
        expressName: String?
    ) {
        val observer = object : LoadingObserver<ApiResponse<String>>(activity, "", true) {
            override fun onFailure(message: String?) = data.showToast(message)
            override fun onSessionExpired(message: String?) = data.showMessage(message)
            override fun onSuccess(result: ApiResponse<String>?) {
                // id, amount and earlyOrder are captured by the observer and returned to
                // showSubmitExpressResult with the response. expressName is not passed there.
                data.showSubmitExpressResult(result, id, expressNo, amount, earlyOrder)
            }
        }
        // Only expressNo and expressName go into submitRefundRequest. The other arguments stay on
        // the client side.
        extra.submitRefundRequest(expressNo, expressName).subscribe(observer)
        disposables.addDisposable(observer)
    }

    override fun urgeMerchant(id: String?) {
        val observer = object : LoadingObserver<ApiResponse<String>>(activity, "", true) {
            override fun onFailure(message: String?) = data.showToast(message)
            override fun onSessionExpired(message: String?) = data.showMessage(message)
            override fun onSuccess(result: ApiResponse<String>?) {
                data.showReceiptResult(result)
            }
        }
        // Sends extra.confirmReceipt for the id, and showReceiptResult gets the response without a
        // code check.
        extra.confirmReceipt(id).subscribe(observer)
        disposables.addDisposable(observer)
    }
}
