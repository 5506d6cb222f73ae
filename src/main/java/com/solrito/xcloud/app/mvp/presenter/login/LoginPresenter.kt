/*
 * Drives an info screen: it loads the user info, loads a file for s and uploads edited info. Each
 * request goes through a LoadingObserver subscribed to a call on mExtra cast to InfoModel and kept
 * in mDisposable. Toast and message output use mData directly, while each success is handed,
 * possibly null, to a matching InfoView method.
 */
package com.solrito.xcloud.app.mvp.presenter.login

import com.solrito.commons.api.LoadingObserver
import com.solrito.commons.bean.FileInfoBean
import com.solrito.commons.bean.homebean.InfoBean
import app.contract.InfoContract
import api.ApiResponse
import api.BaseResponse

class LoginPresenter : InfoContract.InfoPresenter() {
    override fun loadInfo() {
        val infoObserver = object : LoadingObserver<ApiResponse<InfoBean>>(
                activity,
                "", true
        ) {
            override fun onFailure(message: String) {
                mData.showToast(message)
            }

            override fun onSessionExpired(text: String) {
                mData.showMessage(text)
            }

            // The response is nullable here, and showInfo receives it exactly as it arrives, null
            // included.
            override fun onSuccess(response: ApiResponse<InfoBean>?) {
                (mData as InfoContract.InfoView).showInfo(response)
            }

        }
        (mExtra as InfoContract.InfoModel).getInfo().subscribe(infoObserver)
        mDisposable.add(infoObserver)
    }

    override fun loadFile(s: String?) {
        // Built with two arguments instead of the activity, empty string and true used by the
        // other two methods.
        val fileObserver = object : LoadingObserver<ApiResponse<FileInfoBean>>(
                activity,
                true
        ) {
            override fun onFailure(message: String) {
                mData.showToast(message)
            }

            override fun onSessionExpired(text: String) {
                mData.showMessage(text)
            }

            override fun onSuccess(response: ApiResponse<FileInfoBean>?) {
                (mData as InfoContract.InfoView).showFile(response)
            }

        }
        (mExtra as InfoContract.InfoModel).getFile(s).subscribe(fileObserver)
        mDisposable.add(fileObserver)
    }

    /**
     * A null bean sends all six fields as null, as in uploadInfo(null, null, null, null, null,
     * null). Otherwise each field is read with a safe call in the order lastName, firstName,
     * genderCd, birthday, picUrl, nickName.
     */
    override fun saveInfo(bean: InfoBean?) {
        val saveObserver = object : LoadingObserver<ApiResponse<BaseResponse>>(
                activity,
                "", true
        ) {
            override fun onFailure(message: String) {
                mData.showToast(message)
            }

            override fun onSessionExpired(text: String) {
                mData.showMessage(text)
            }

            override fun onSuccess(response: ApiResponse<BaseResponse>?) {
                (mData as InfoContract.InfoView).showUploadResult(response)
            }

        }
        (mExtra as InfoContract.InfoModel).uploadInfo(
                bean?.lastName, bean?.firstName,
                bean?.genderCd, bean?.birthday, bean?.picUrl, bean?.nickName
        )
                .subscribe(saveObserver)
        mDisposable.add(saveObserver)
    }
}
