/*
 * Handles the response to an add-to-cart request made by ShopCartPresenter, and reports through
 * that presenter's data. A 200 response shows a long toast and then refreshes the cart via
 * showCartList. Any other code, or a null result, shows result?.message through showToast instead.
 */
package com.solrito.xcloud.app.mvp.presenter.takeout

import android.app.Activity
import com.solrito.commons.api.LoadingObserver
import com.solrito.commons.bean.takeout.ShopCartListBean
import com.solrito.commons.commonutils.ToastUtils2
import api.ApiResponse

class ShopCartAddObserver(
    private val actionType: Int,
    private val presenter: ShopCartPresenter,
    activity: Activity?
) : LoadingObserver<ApiResponse<ShopCartListBean>>(activity, "", false) {
    override fun onFailure(message: String?) {
        presenter.data.showToast(message)
    }

    override fun onSessionExpired(message: String?) {
        presenter.data.showMessage(message)
    }

    override fun onSuccess(result: ApiResponse<ShopCartListBean>?) {
        if (result != null && result.code == 200) {
            // actionType 3 gets a different fixed toast text from every other value. For both
            // texts, the cart list is then shown.
            if (actionType == 3) {
                ToastUtils2.showLongToast("已加购，有货后可在购物车下单")
            } else {
                ToastUtils2.showLongToast("添加成功")
            }
            presenter.data.showCartList(result)
        } else {
            presenter.data.showToast(result?.message)
        }
    }
}
