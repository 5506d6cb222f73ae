/*
 * Loads and submits the data behind the member info screens through mModel: sliver details, info,
 * personal and VIP records, member grades, messages, icons, privileges, qualifications, a file
 * upload, an order submission and an avatar update. Every method follows one shape: it builds an
 * anonymous LoadingObserver on the presenter's activity, subscribes it to the model call, and
 * registers it with mRxManager. Results reach mView through a show method that matches the
 * request, while failures go to showError and expired sessions to showSessionExpired. Here
 * onSuccess takes a nullable ApiResponse and forwards it as is, so a null reply reaches the view
 * as null. No state is kept between calls.
 */
package com.solrito.xcloud.app.mvp.presenter.mine

import api.ApiResponse
import api.BaseResponse
import com.solrito.commons.api.LoadingObserver
import com.solrito.commons.bean.FileInfoBean
import com.solrito.commons.bean.homebean.InfoBean
import com.solrito.commons.bean.homebean.MineMessageBean
import com.solrito.commons.bean.mine.MineIconBean
import com.solrito.commons.bean.mine.MineMemberGradeBean
import com.solrito.commons.bean.mine.MinePrivilegeBean
import com.solrito.commons.bean.mine.MineSliverDetailsBean
import com.solrito.commons.bean.mine.OrderBean
import com.solrito.commons.bean.mine.OrderInnerBean
import com.solrito.commons.bean.mine.PersonalBean
import com.solrito.commons.bean.mine.PersonalVipBean
import com.solrito.commons.bean.mine.QualificationBean
import contract.MineInfoContract

class MineInfoPresenter : MineInfoContract.Presenter() {
    /**
     * Requests a list of MineSliverDetailsBean for a level, type and city, with the
     * LoadingObserver flag fixed at false.
     */
    override fun loadMemberSliverDetails(memberLevel: String, memberType: String, cityName: String) {
        val observer = object :
            LoadingObserver<ApiResponse<List<MineSliverDetailsBean>>>(
                activity,
                "",
                false
            ) {
            override fun onSuccess(t: ApiResponse<List<MineSliverDetailsBean>>?) {
                mView.showMemberSliverDetails(t)
            }

            override fun onFailure(message: String) {
                mView.showError(message)
            }

            override fun onSessionExpired(text: String) {
                mView.showSessionExpired(text)
            }
        }
        mModel.getSliverDetailsList(memberLevel, memberType, cityName).subscribe(observer)
        mRxManager.addDisposable(observer)
    }

    /**
     * Differs from loadMemberSliverDetails by also taking cardType, and the reply is a single
     * MineSliverDetailsBean rather than a list. The four arguments go to getSliverDetails in the
     * order they are declared.
     */
    override fun loadSliverDetails(
        cardType: String,
        memberLevel: String,
        memberType: String,
        cityName: String
    ) {
        val observer = object :
            LoadingObserver<ApiResponse<MineSliverDetailsBean>>(
                activity,
                "",
                false
            ) {
            override fun onSuccess(t: ApiResponse<MineSliverDetailsBean>?) {
                mView.showSliverDetails(t)
            }

            override fun onFailure(message: String) {
                mView.showError(message)
            }

            override fun onSessionExpired(text: String) {
                mView.showSessionExpired(text)
            }
        }
        mModel.getSliverDetails(cardType, memberLevel, memberType, cityName).subscribe(observer)
        mRxManager.addDisposable(observer)
    }

    /**
     * pageTag sets only the LoadingObserver flag: 0 gives true and any other value gives false.
     * getInfo itself takes no arguments.
     */
    override fun loadInfo(pageTag: Int) {
        val observer = object :
            LoadingObserver<ApiResponse<InfoBean>>(activity, "", pageTag == 0) {
            override fun onSuccess(t: ApiResponse<InfoBean>?) {

                mView.showInfo(t)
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
     * type and cityName go to getPersonal; unlike MineHomePresenter.loadPersonalByStore, no
     * storeId is sent. pageTag is handled the same way as in loadInfo.
     */
    override fun loadPersonal(type:Int,cityName: String, pageTag: Int) {
        val observer = object :
            LoadingObserver<ApiResponse<PersonalBean>>(
                activity,
                "",
                pageTag == 0
            ) {
            override fun onSuccess(t: ApiResponse<PersonalBean>?) {

                mView.showPersonal(t)
            }

            override fun onFailure(message: String) {
                mView.showError(message)
            }

            override fun onSessionExpired(text: String) {
                mView.showSessionExpired(text)
            }
        }
        mModel.getPersonal(type,cityName).subscribe(observer)
        mRxManager.addDisposable(observer)

    }

    /**
     * The reply is a list of MineMemberGradeBean for the given memberType and city, and pageTag 0
     * turns the LoadingObserver flag on.
     */
    override fun loadMemberGrades(memberType: String, cityName: String, pageTag: Int) {
        val observer = object :
            LoadingObserver<ApiResponse<List<MineMemberGradeBean>>>(
                activity,
                "",
                pageTag == 0
            ) {
            override fun onSuccess(t: ApiResponse<List<MineMemberGradeBean>>?) {
                mView.showMemberGrades(t)
            }

            override fun onFailure(message: String) {
                mView.showError(message)
            }

            override fun onSessionExpired(text: String) {
                mView.showSessionExpired(text)
            }
        }
        mModel.getMemberGrades(memberType, cityName).subscribe(observer)
        mRxManager.addDisposable(observer)

    }

    /**
     * Always passes false as the flag and delivers the reply to showMessages.
     */
    override fun loadMessages() {
        val observer = object :
            LoadingObserver<ApiResponse<MineMessageBean>>(
                activity,
                "",
                false
            ) {
            override fun onSuccess(t: ApiResponse<MineMessageBean>?) {

                mView.showMessages(t)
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
     * Calls getPersonalVip with no identifier. The reply has the same PersonalVipBean type as
     * loadVipDetail, but it goes to showVip instead.
     */
    override fun loadVip(pageTag: Int) {
        val observer = object :
            LoadingObserver<ApiResponse<PersonalVipBean>>(activity, "", pageTag == 0) {
            override fun onSuccess(t: ApiResponse<PersonalVipBean>?) {
                mView.showVip(t)
            }

            override fun onFailure(message: String) {
                mView.showError(message)
            }

            override fun onSessionExpired(text: String) {
                mView.showSessionExpired(text)
            }
        }
        mModel.getPersonalVip().subscribe(observer)
        mRxManager.addDisposable(observer)

    }

    /**
     * Only cityName is sent, and the flag is fixed at false.
     */
    override fun loadIcons(cityName: String) {
        val observer = object :
            LoadingObserver<ApiResponse<MineIconBean>>(activity, "", false) {
            override fun onSuccess(t: ApiResponse<MineIconBean>?) {
                mView.showIcons(t)
            }

            override fun onFailure(message: String) {
                mView.showError(message)
            }

            override fun onSessionExpired(text: String) {
                mView.showSessionExpired(text)
            }
        }
        mModel.getMineIcon(cityName).subscribe(observer)
        mRxManager.addDisposable(observer)
    }

    /**
     * vipId selects the record through getVip, and the reply goes to showVipDetail, so the view
     * can handle it apart from the loadVip reply.
     */
    override fun loadVipDetail(vipId: String) {
        val observer = object :
            LoadingObserver<ApiResponse<PersonalVipBean>>(
                activity,
                "",
                false
            ) {
            override fun onSuccess(t: ApiResponse<PersonalVipBean>?) {

                mView.showVipDetail(t)
            }

            override fun onFailure(message: String) {
                mView.showError(message)
            }

            override fun onSessionExpired(text: String) {
                mView.showSessionExpired(text)
            }
        }
        mModel.getVip(vipId).subscribe(observer)
        mRxManager.addDisposable(observer)

    }

    /**
     * flag is held by the observer and given back to showPrivileges with the reply; it is not part
     * of the getPrivilege request.
     */
    override fun loadPrivileges(vipId: String, cityName: String, flag: Boolean) {
        val observer = object :
            LoadingObserver<ApiResponse<MinePrivilegeBean>>(
                activity,
                "",
                false
            ) {
            override fun onSuccess(t: ApiResponse<MinePrivilegeBean>?) {

                mView.showPrivileges(t, flag)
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
     * This is the only method here that uses the two-argument LoadingObserver constructor, with no
     * message string and a flag of true. The url, which may be null, is passed to uploadFile
     * unchanged.
     */
    override fun loadFileInfo(url: String?) {
        val observer = object :
            LoadingObserver<ApiResponse<FileInfoBean>>(
                activity,
                true
            ) {
            override fun onSuccess(t: ApiResponse<FileInfoBean>?) {

                mView.showFileInfo(t)
            }

            override fun onFailure(message: String) {
                mView.showError(message)
            }

            override fun onSessionExpired(text: String) {
                mView.showSessionExpired(text)
            }
        }
        mModel.uploadFile(url).subscribe(observer)
        mRxManager.addDisposable(observer)

    }

    /**
     * Takes no arguments; getQualification is called as is, and the reply goes to
     * showQualifications.
     */
    override fun loadQualifications() {
        val observer = object : LoadingObserver<ApiResponse<QualificationBean>>(activity,"",false) {
            override fun onSuccess(t: ApiResponse<QualificationBean>?) {
                mView.showQualifications(t)
            }

            override fun onFailure(message: String) {
                mView.showError(message)
            }

            override fun onSessionExpired(text: String) {
                mView.showSessionExpired(text)

            }
        }
        mModel.getQualification().subscribe(observer)
        mRxManager.addDisposable(observer)
    }

    /**
     * The whole list is handed to submitOrder in a single request, the same model call that
     * MineOrderPresenter.loadOrders makes, and the flag is true.
     */
    override fun loadOrderList(resultReckonItemEnterList: ArrayList<OrderInnerBean>) {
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
        mModel.submitOrder(resultReckonItemEnterList).subscribe(observer)
        mRxManager.addDisposable(observer)

    }

    /**
     * did is the uploaded picture's URL (MineInfoActivity.showFileInfo) and may be null; it goes
     * straight to updateNickName, which sets it as the member's avatar, and the reply carries a
     * plain BaseResponse.
     */
    override fun loadDetail(did: String?) {
        val observer = object :
            LoadingObserver<ApiResponse<BaseResponse>>(
                activity,
                "",
                false
            ) {
            override fun onSuccess(t: ApiResponse<BaseResponse>?) {

                mView.showDetail(t)
            }

            override fun onFailure(message: String) {
                mView.showError(message)

            }

            override fun onSessionExpired(text: String) {
                mView.showSessionExpired(text)
            }
        }
        mModel.updateNickName(did).subscribe(observer)
        mRxManager.addDisposable(observer)

    }


}
