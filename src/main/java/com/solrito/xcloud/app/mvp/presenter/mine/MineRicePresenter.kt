/*
 * Fetches rice data for a member type and city through mModel. One method loads it page by page
 * and the other makes a single request. Each builds an anonymous LoadingObserver, subscribes it to
 * the model call and registers it with mRxManager. Replies go to mView, failures to showError and
 * expired sessions to showSessionExpired.
 */
package com.solrito.xcloud.app.mvp.presenter.mine

import api.ApiResponse
import com.solrito.commons.api.LoadingObserver
import com.solrito.commons.bean.mine.MineRiceBean
import com.solrito.commons.bean.mine.MineRiceOnceBean
import contract.MineRiceContract

class MineRicePresenter : MineRiceContract.Presenter() {
    /**
     * pageNo and pageSize go to getRiceList as given. pageTag only sets the LoadingObserver flag,
     * so pageTag 0 gives true and a later value such as 2 gives false.
     */
    override fun loadRice(
        memberType: String,
        cityName: String,
        pageNo: Int,
        pageSize: Int,
        pageTag: Int
    ) {
        val observer = object :
            LoadingObserver<ApiResponse<MineRiceBean>>(
                activity,
                "",
                pageTag == 0
            ) {
            override fun onSuccess(t: ApiResponse<MineRiceBean>?) {

                mView.showRice(t)
            }

            override fun onFailure(message: String) {
                mView.showError(message)
            }

            override fun onSessionExpired(text: String) {
                mView.showSessionExpired(text)
            }
        }
        mModel.getRiceList(memberType, cityName, pageNo, pageSize).subscribe(observer)
        mRxManager.addDisposable(observer)

    }

    /**
     * Sends no paging values and always passes false as the flag; the reply goes to showRiceOnce.
     */
    override fun loadRiceOnce(memberType: String, cityName: String) {
        val observer = object : LoadingObserver<ApiResponse<MineRiceOnceBean>>(
            activity,
            "",
            false
        ) {
            override fun onSuccess(t: ApiResponse<MineRiceOnceBean>?) {
                mView.showRiceOnce(t)
            }

            override fun onFailure(message: String) {
                mView.showError(message)

            }

            override fun onSessionExpired(text: String) {
                mView.showSessionExpired(text)
            }
        }
        mModel.getRiceOnce(memberType, cityName).subscribe(observer)
        mRxManager.addDisposable(observer)

    }
}
