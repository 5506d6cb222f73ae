/*
 * Fetches the data for the "mine" home screen: personal details by store, info, messages,
 * privilege details and coupon data, each through mModel, and hands every reply to mView. Each
 * load method builds an anonymous LoadingObserver bound to the presenter's activity, subscribes it
 * to the model's observable, and then registers it with mRxManager. A success goes to the matching
 * mView show method, a failure message to showError, and an expired session to showSessionExpired.
 * The presenter keeps no state of its own; activity, mView, mModel and mRxManager all come from
 * MineHomeContract.Presenter.
 */
package com.solrito.xcloud.app.mvp.presenter.mine

import api.ApiResponse
import com.solrito.commons.api.LoadingObserver
import com.solrito.commons.bean.DynamicBean
import com.solrito.commons.bean.homebean.InfoBean
import com.solrito.commons.bean.homebean.MineMessageBean
import com.solrito.commons.bean.mine.MinePrivilegeBean
import com.solrito.commons.bean.mine.PersonalBean
import contract.MineHomeContract

class MineHomePresenter : MineHomeContract.Presenter() {


    /**
     * storeId, type and cityName all go to getPersonal. pageTag is not sent to the model and only
     * sets the LoadingObserver flag, which is true for pageTag 0 and false for any other value,
     * such as 1 or -1.
     */
    override fun loadPersonalByStore(type: Int, cityName: String, storeId: String, pageTag: Int) {
        val observer = object :
            LoadingObserver<ApiResponse<PersonalBean>>(
                activity,
                "",
                pageTag == 0
            ) {
            override fun onSuccess(loginBean: ApiResponse<PersonalBean>) {

                mView.showPersonal(loginBean)
            }

            override fun onFailure(message: String) {
                mView.showError(message)
            }

            override fun onSessionExpired(text: String) {
                mView.showSessionExpired(text)
            }
        }
        // Subscribing comes first, then the same observer is passed to mRxManager.addDisposable;
        // every load method in these presenters ends with these two steps in this order.
        mModel.getPersonal(type, cityName, storeId).subscribe(observer)
        mRxManager.addDisposable(observer)

    }

    override fun loadInfo(pageTag: Int) {
        val observer = object :
            LoadingObserver<ApiResponse<InfoBean>>(activity, "", pageTag == 0) {
            override fun onSuccess(loginBean: ApiResponse<InfoBean>) {

                mView.showInfo(loginBean)
            }

            override fun onFailure(message: String) {
                mView.showError(message)
            }

            override fun onSessionExpired(text: String) {
                mView.showSessionExpired(text)
            }
        }
        mModel.getInfo().subscribe(observer)
        mRxManager.addDisposable(observer)
    }

    /**
     * Takes no arguments and always passes false as the LoadingObserver flag, whereas loadInfo
     * passes true when pageTag is 0.
     */
    override fun loadMessages() {
        val observer = object :
            LoadingObserver<ApiResponse<MineMessageBean>>(
                activity,
                "",
                false
            ) {
            override fun onSuccess(loginBean: ApiResponse<MineMessageBean>) {

                mView.showMessages(loginBean)
            }

            override fun onFailure(message: String) {
                mView.showError(message)
            }

            override fun onSessionExpired(text: String) {
                mView.showSessionExpired(text)
            }
        }
        mModel.getMessages().subscribe(observer)
        mRxManager.addDisposable(observer)

    }

    /**
     * flag never reaches the model. The observer captures it and passes it unchanged to
     * showPrivileges together with the reply.
     */
    override fun loadPrivilegeDetail(vipId: String, cityName: String, flag: Boolean) {
        val observer = object :
            LoadingObserver<ApiResponse<MinePrivilegeBean>>(
                activity,
                "",
                false
            ) {
            override fun onSuccess(loginBean: ApiResponse<MinePrivilegeBean>) {

                mView.showPrivileges(loginBean, flag)
            }

            override fun onFailure(message: String) {
                mView.showError(message)
            }

            override fun onSessionExpired(text: String) {
                mView.showSessionExpired(text)
            }
        }
        mModel.getPrivilege(vipId, cityName).subscribe(observer)
        mRxManager.addDisposable(observer)

    }

    /**
     * This is the only method in this class that always passes true as the LoadingObserver flag;
     * its error and session paths are the same as in the other methods.
     */
    override fun loadCouponData(couponId: String, cityName: String) {
        val observer = object :
            LoadingObserver<ApiResponse<DynamicBean>>(activity, "", true) {
            override fun onSuccess(data: ApiResponse<DynamicBean>) {
                mView.showCoupon(data)
            }

            override fun onFailure(message: String) {
                mView.showError(message)
            }
            override fun onSessionExpired(text: String) {
                mView.showSessionExpired(text)
            }
        }
        mModel.getCouponDynamic(couponId, cityName).subscribe(observer)
        mRxManager.addDisposable(observer)
    }


}
