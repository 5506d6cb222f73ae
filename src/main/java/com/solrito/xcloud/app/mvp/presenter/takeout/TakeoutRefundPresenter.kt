/*
 * Loads refund data for a takeout order. Each method subscribes a LoadingObserver, with its
 * boolean flag true, to a request from extra and registers it in disposables. It then hands the
 * unchecked response to data, toasts failures and shows session expiry as a message.
 */
package com.solrito.xcloud.app.mvp.presenter.takeout

import api.ApiResponse
import app.takeout.RefundOrderContract.RefundOrderPresenter
import com.solrito.commons.api.LoadingObserver
import com.solrito.commons.bean.takeout.AfterApplyLookupBean
import com.solrito.commons.bean.takeout.GoodInfoBean
import com.solrito.commons.bean.takeout.QueryRefundSubMerchantOrderBean

class TakeoutRefundPresenter : RefundOrderPresenter() {
    /**
     * The same goods list that is sent to lookupRefund is passed back to showRefundLookup beside
     * the response, so the receiver gets the goods the lookup was made for.
     */
    override fun loadRefundLookup(id: String?, goods: MutableList<GoodInfoBean>?) {
        val observer = object : LoadingObserver<ApiResponse<AfterApplyLookupBean>>(
            activity,
            "",
            true
        ) {

            override fun onSuccess(response: ApiResponse<AfterApplyLookupBean>?) {
                data.showRefundLookup(response,goods)
            }

            override fun onFailure(message: String?) {
                data.showToast(message)
            }

            override fun onSessionExpired(message: String?) {
                data.showMessage(message)
            }

        }
        extra.lookupRefund(id,goods).subscribe(observer)
        disposables.addDisposable(observer)
    }

    /**
     * Requests fetchRefundOrder for id and forwards the response to showRefundOrder without
     * checking its code.
     */
    override fun loadRefundOrder(id: String?) {
        val observer = object : LoadingObserver<ApiResponse<QueryRefundSubMerchantOrderBean>>(
            activity,
            "",
            true
        ) {

            override fun onSuccess(response: ApiResponse<QueryRefundSubMerchantOrderBean>?) {
                data.showRefundOrder(response)

            }

            override fun onFailure(message: String) {
                data.showToast(message)
            }

            override fun onSessionExpired(message: String) {
                data.showMessage(message)
            }

        }
        extra.fetchRefundOrder(id).subscribe(observer)
        disposables.addDisposable(observer)
    }

}
