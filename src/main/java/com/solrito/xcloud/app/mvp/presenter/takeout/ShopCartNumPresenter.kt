/*
 * Fetches the shopping cart item count with the loading flag off. The raw response goes to
 * onCartCountLoaded without any code check. The observer is subscribed to extra.fetchCartCount
 * before it is added to disposables.
 */
package com.solrito.xcloud.app.mvp.presenter.takeout

import api.ApiResponse
import app.takeout.ShopCartNumContract
import com.solrito.commons.api.LoadingObserver
import com.solrito.commons.bean.takeout.QueryShopCartNumBean

class ShopCartNumPresenter : ShopCartNumContract.ShopCartNumPresenter() {

    override fun loadCartCount() {
        val sub = object : LoadingObserver<ApiResponse<QueryShopCartNumBean>>(activity, "", false) {
            override fun onSuccess(t: ApiResponse<QueryShopCartNumBean>?) {
                data.onCartCountLoaded(t)
            }
            // Failures and session expiry are ignored, so in those cases the view gets no callback
            // at all.
            override fun onFailure(msg: String?) {}
            override fun onSessionExpired(msg: String?) {}
        }
        extra.fetchCartCount().subscribe(sub)
        disposables.addDisposable(sub)
    }
}
