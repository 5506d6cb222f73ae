/*
 * Loads two kinds of authorization data for a web screen and sends the results to the view. Each
 * load subscribes a LoadingObserver to a model call. The observer passes a success to the matching
 * WebContract.View method, and a failure or an expired session to the base view. It then joins
 * mDisposables, so it can be disposed with the presenter's other subscriptions. The view and model
 * must be the WebContract types, or the casts throw.
 */
package com.solrito.xcloud.app.mvp.presenter.web

import api.ApiResponse
import api.BaseResponse
import com.solrito.commons.api.LoadingObserver
import com.solrito.commons.bean.WebThirdAuthBean
import com.solrito.xcloud.app.mvp.contract.WebContract

class WebAuthPresenter : WebContract.Presenter() {
    override fun loadAccountAuth(id: String) {
        val accountObserver: LoadingObserver<ApiResponse<BaseResponse>> =
            object : LoadingObserver<ApiResponse<BaseResponse>>(activity, "", false) {
                override fun onSuccess(response: ApiResponse<BaseResponse>) {
                    (view as WebContract.View).showAccountAuth(response)
                }

                override fun onFailure(message: String) {
                    view.showFailure(message)
                }

                override fun onSessionExpired(text: String) {
                    view.showSessionExpired(text)
                }
            }
        (model as WebContract.Model).accountAuth(id).subscribe(accountObserver)
        // Registered right after subscribe, so this request can be disposed with the rest if the
        // presenter is torn down.
        mDisposables.add(accountObserver)
    }

    override fun loadThirdPartyAuth(id: String) {
        // Differs from the account observer only in its response type and in passing true as the
        // third constructor argument.
        val thirdPartyObserver: LoadingObserver<ApiResponse<WebThirdAuthBean>> =
            object : LoadingObserver<ApiResponse<WebThirdAuthBean>>(activity, "", true) {
                override fun onSuccess(response: ApiResponse<WebThirdAuthBean>) {
                    (view as WebContract.View).showThirdPartyAuth(response)
                }

                override fun onFailure(message: String) {
                    view.showFailure(message)
                }

                override fun onSessionExpired(text: String) {
                    view.showSessionExpired(text)
                }
            }
        (model as WebContract.Model).thirdPartyAuth(id).subscribe(thirdPartyObserver)
        mDisposables.add(thirdPartyObserver)
    }
}
