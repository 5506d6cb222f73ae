/*
 * Handles the promotion-info query for a product and shows PreferentialPopup with its result on
 * top of the product detail popup. Errors are shown as a toast.
 */
package com.solrito.xcloud.app.dialog.takeout

import android.content.Context
import api.ApiResponse
import com.solrito.commons.api.LoadingObserver
import com.solrito.commons.bean.takeout.QueryPromotionInfoBean
import com.solrito.commons.commonutils.ToastUtils2

/**
 * 查询营销信息
 */
class PromotionInfoSubscriber(
    private val dialog: TakeoutProductDetailPopup,
    private val productId: String?,
    context: Context?
) : LoadingObserver<ApiResponse<QueryPromotionInfoBean?>>(
    context as android.app.Activity, "", true
) {
    override fun onSuccess(response: ApiResponse<QueryPromotionInfoBean?>?) {
        if (response != null && response.code == 200) {
            // A 200 reply with no data ends here with no popup and no toast.
            val result = response.data ?: return
            PreferentialPopup.show(dialog.context, result, productId)
        } else {
            ToastUtils2.showToast(response?.message)
        }
    }

    override fun onFailure(errMsg: String?) {
        ToastUtils2.showToast(errMsg)
    }

    override fun onSessionExpired(errMsg: String?) {
        ToastUtils2.showToast(errMsg)
    }
}
