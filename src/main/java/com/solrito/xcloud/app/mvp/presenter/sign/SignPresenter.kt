/*
 * Requests one page of sign detail through extra.fetchSignDetail and hands the outcome to data:
 * errors as a toast, an expired session as a message, and the SignDetail response to
 * showSignDetail.
 */
package com.solrito.xcloud.app.mvp.presenter.sign

import api.ApiResponse
import com.solrito.commons.api.LoadingObserver
import com.solrito.commons.bean.sign.SignDetail
import sign.SignDetailContract

class SignPresenter : SignDetailContract.SignDetailPresenter() {
    /**
     * page and pageSize reach the request unchanged, with no bounds check here, so a zero or
     * negative value is passed on as is.
     */
    override fun requestSignDetail(page: Int, pageSize: Int) {
        activity.apply {
            val observer = object :
                LoadingObserver<ApiResponse<SignDetail>>(this, "", true) {
                override fun onFailure(response: String) {
                    data.showToast(response)
                }

                override fun onSessionExpired(response: String) {
                    data.showMessage(response)
                }

                // Unlike the other presenters, onSuccess here takes a non-null response.
                override fun onSuccess(arrayListBaseRespose: ApiResponse<SignDetail>) {
                    data.showSignDetail(arrayListBaseRespose)
                }
            }
            extra.fetchSignDetail(page, pageSize)
                .subscribe(observer)
            disposables.addDisposable(observer)
        }
    }
}
