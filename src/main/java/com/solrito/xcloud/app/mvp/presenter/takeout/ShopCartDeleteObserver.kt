/*
 * Subscribes to a cart item deletion and ignores every outcome. Success, failure and session
 * expiry all do nothing, so no view update follows a delete.
 */
package com.solrito.xcloud.app.mvp.presenter.takeout

import android.app.Activity
import com.solrito.commons.api.LoadingObserver
import api.ApiResponse

class ShopCartDeleteObserver(activity: Activity) :
    LoadingObserver<ApiResponse<Any>>(activity, "", false) {
    override fun onFailure(message: String?) = Unit
    override fun onSessionExpired(message: String?) = Unit
    override fun onSuccess(result: ApiResponse<Any>?) = Unit
}
