/*
 * Submits orders and fetches future privilege data for the order screen through mModel, and passes
 * each reply to mView. Both methods build an anonymous LoadingObserver with a flag of true,
 * subscribe it to the model call and register it with mRxManager. Failures go to showError and
 * expired sessions to showSessionExpired.
 */
package com.solrito.xcloud.app.mvp.presenter.mine

import api.ApiResponse
import com.solrito.commons.api.LoadingObserver
import com.solrito.commons.bean.mine.MineFuturePrivilege
import com.solrito.commons.bean.mine.OrderBean
import com.solrito.commons.bean.mine.OrderInnerBean
import contract.MineOrderContract

class MineOrderPresenter : MineOrderContract.Presenter() {

    /**
     * k may be null and is passed unchanged to getFuturePrivilege; a successful reply goes to
     * showFuturePrivilege as is.
     */
    override fun loadFuturePrivilege(k: String?) {
        val observer = object :
            LoadingObserver<ApiResponse<MineFuturePrivilege>>(
                activity,
                "",
                true
            ) {
            override fun onSuccess(t: ApiResponse<MineFuturePrivilege>?) {

                mView.showFuturePrivilege(t)
            }

            override fun onFailure(message: String) {
                mView.showError(message)
            }

            override fun onSessionExpired(text: String) {
                mView.showSessionExpired(text)
            }
        }
        mModel.getFuturePrivilege(k).subscribe(observer)
        mRxManager.addDisposable(observer)

    }

    /**
     * The whole list goes to submitOrder in one request, and the returned OrderBean reply is shown
     * with showOrders.
     */
    override fun loadOrders(result: ArrayList<OrderInnerBean>) {
        val observer = object :
            LoadingObserver<ApiResponse<OrderBean>>(
                activity,
                "",
                true
            ) {
            override fun onSuccess(t: ApiResponse<OrderBean>?) {

                mView.showOrders(t)
            }

            override fun onFailure(message: String) {
                mView.showError(message)
            }

            override fun onSessionExpired(text: String) {
                mView.showSessionExpired(text)
            }
        }
        mModel.submitOrder(result).subscribe(observer)
        mRxManager.addDisposable(observer)
    }

}
