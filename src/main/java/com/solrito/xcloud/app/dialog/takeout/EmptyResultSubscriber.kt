/*
 * Ignores the response, failures and session expiry, for calls whose result is not needed; loading
 * handling rests with LoadingObserver.
 */
package com.solrito.xcloud.app.dialog.takeout

import android.app.Activity
import api.ApiResponse
import com.solrito.commons.api.LoadingObserver

class EmptyResultSubscriber(
    activity: Activity,
) : LoadingObserver<ApiResponse<Any>>(activity, "", false) {
    override fun onSuccess(response: ApiResponse<Any>?) {
    }

    override fun onFailure(errMsg: String?) {
    }

    override fun onSessionExpired(errMsg: String?) {
    }
}
