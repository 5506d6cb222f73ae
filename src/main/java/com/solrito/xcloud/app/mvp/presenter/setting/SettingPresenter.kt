/*
 * Runs five account and settings requests for a screen. Each public method builds a one-off
 * LoadingObserver, subscribes it to the matching request from extra, and registers it with
 * disposables. Results come back through data: failures go to showToast, an expired session goes
 * to showMessage, and a success goes to a show method specific to that request. The methods keep
 * no state of their own and need no call order. Each call starts an independent request, so
 * calling one twice sends two requests and reports twice.
 */
package com.solrito.xcloud.app.mvp.presenter.setting

import api.ApiResponse
import api.BaseResponse
import com.solrito.commons.api.LoadingObserver
import com.solrito.commons.bean.SettingBean
import contract.SettingContract

class SettingPresenter : SettingContract.SettingPresenterBase() {
    override fun loadSettings(type: Int) {
        // Inside apply the activity is the receiver, so the this passed as the first
        // LoadingObserver argument is the activity, not the presenter.
        activity.apply {
            val observer = object :
                LoadingObserver<ApiResponse<List<SettingBean>>>(this, "", true) {
                override fun onFailure(response: String) {
                    data.showToast(response)
                }

                override fun onSessionExpired(response: String) {
                    data.showMessage(response)
                }

                // The response is passed on as nullable, so SettingView must cope with a null t.
                override fun onSuccess(t: ApiResponse<List<SettingBean>>?) {
                    data.showSettings(t)
                }
            }
            // The same observer object serves as the subscriber and as the handle stored in
            // disposables, a pattern every method in this class repeats.
            extra.getSettings(type)
                .subscribe(observer)
            disposables.addDisposable(observer)
        }
    }

    /**
     * Only the type code is passed to extra.updateSetting, so the request is told nothing beyond
     * type.
     */
    override fun updateSetting(type: Int) {
        activity.apply {
            val observer = object :
                LoadingObserver<ApiResponse<BaseResponse>>(this, "", true) {
                override fun onFailure(response: String) {
                    data.showToast(response)
                }

                override fun onSessionExpired(response: String) {
                    data.showMessage(response)
                }

                override fun onSuccess(t: ApiResponse<BaseResponse>?) {
                    data.showUpdateSettingResult(t)
                }

            }
            extra.updateSetting(type)
                .subscribe(observer)
            disposables.addDisposable(observer)
        }
    }

    /**
     * This has the same shape as updateSetting, but the third LoadingObserver argument is false
     * here and in updateNickName, while loadSettings, updateSetting and updateSwitch pass true.
     */
    override fun logout2() {
        activity.apply {
            val observer = object :
                LoadingObserver<ApiResponse<BaseResponse>>(this, "", false) {
                override fun onFailure(response: String) {
                    data.showToast(response)
                }

                override fun onSessionExpired(response: String) {
                    data.showMessage(response)
                }

                override fun onSuccess(t: ApiResponse<BaseResponse>?) {
                    data.showLogoutResult(t)
                }
            }
            extra.logout()
                .subscribe(observer)
            disposables.addDisposable(observer)
        }
    }

    /**
     * The nickname goes to extra.updateNickName exactly as given; this method does no trimming or
     * empty check.
     */
    override fun updateNickName(nickName: String) {
        activity.apply {
            val observer = object :
                LoadingObserver<ApiResponse<BaseResponse>>(this, "", false) {
                override fun onFailure(response: String) {
                    data.showToast(response)
                }

                override fun onSessionExpired(response: String) {
                    data.showMessage(response)
                }

                override fun onSuccess(t: ApiResponse<BaseResponse>?) {
                    data.showUpdateNickNameResult(t)
                }

            }
            extra.updateNickName(nickName)
                .subscribe(observer)
            disposables.addDisposable(observer)
        }
    }

    /**
     * type is forwarded unchanged, and the outcome reaches the view only through
     * showUpdateSwitchResult, not as a refreshed settings list.
     */
    override fun updateSwitch(type: Int) {
        activity.apply {
            val observer = object :
                LoadingObserver<ApiResponse<BaseResponse>>(this, "", true) {
                override fun onFailure(response: String) {
                    data.showToast(response)
                }

                override fun onSessionExpired(response: String) {
                    data.showMessage(response)
                }

                override fun onSuccess(t: ApiResponse<BaseResponse>?) {
                    data.showUpdateSwitchResult(t)
                }

            }
            extra.updateSwitch(type)
                .subscribe(observer)
            disposables.addDisposable(observer)
        }
    }
}
