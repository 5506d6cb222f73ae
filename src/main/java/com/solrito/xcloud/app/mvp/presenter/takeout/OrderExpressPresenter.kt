/*
 * Loads the express details for one order. A LoadingObserver is subscribed to extra.fetchExpress
 * and added to disposables, then it forwards the unchecked response to data.showExpress. Failures
 * go to showToast and session expiry goes to showMessage.
 */
package com.solrito.xcloud.app.mvp.presenter.takeout

import com.solrito.commons.api.LoadingObserver
import com.solrito.commons.bean.takeout.OrderExpressBean
import app.takeout.OrderExpressContract
import api.ApiResponse

class OrderExpressPresenter : OrderExpressContract.OrderExpressPresenter() {
    override fun loadExpress(orderId: String?) {
        val observer = object : LoadingObserver<ApiResponse<OrderExpressBean>>(activity, "", true) {
            override fun onFailure(message: String?) = data.showToast(message)
            override fun onSessionExpired(message: String?) = data.showMessage(message)
            override fun onSuccess(result: ApiResponse<OrderExpressBean>?) {
                data.showExpress(result)
            }
        }
        extra.fetchExpress(orderId).subscribe(observer)
        disposables.addDisposable(observer)
    }
}
