/*
 * Sends the two invite requests from model and reports each outcome to view through a
 * LoadingObserver that is subscribed and then registered in disposables. loadInvite routes
 * failure, session expiry and success to showToast, showMessage and showInviteInfo. invite routes
 * them to showError, showSessionExpired and showInviteResult, and each of these also receives the
 * invitationCode that was sent.
 */
package com.solrito.xcloud.app.mvp.presenter.invite;

import com.solrito.commons.api.LoadingObserver;
import com.solrito.commons.bean.InviteBean;

import api.ApiResponse;
import invitecontract.InviteContract;

public class InvitePresenter extends InviteContract.Presenter {

    public InvitePresenter() {
    }

    @Override
    public void loadInvite() {
        LoadingObserver<ApiResponse<InviteBean>> observer
                = new LoadingObserver<ApiResponse<InviteBean>>(activity, "", true) {
            @Override
            protected void onFailure(String msg) {
                view.showToast(msg);
            }

            @Override
            public void onSessionExpired(String msg) {
                view.showMessage(msg);
            }

            @Override
            protected void onSuccess(ApiResponse<InviteBean> data) {
                view.showInviteInfo(data);
            }
        };

        model.getInviteInfo()
                .subscribe(observer);
        disposables.addDisposable(observer);
    }

    @Override
    public void invite(String phone, String code, final String invitationCode) {
        // invitationCode is final so the anonymous observer can capture it. Every callback hands
        // it back with the result, so the view can match a response to the code it submitted,
        // while phone and code are only sent.
        LoadingObserver<ApiResponse<InviteBean>> observer
                = new LoadingObserver<ApiResponse<InviteBean>>(activity, "", true) {
            @Override
            protected void onFailure(String msg) {
                view.showError(msg, invitationCode);
            }

            @Override
            public void onSessionExpired(String msg) {
                view.showSessionExpired(msg, invitationCode);
            }

            @Override
            protected void onSuccess(ApiResponse<InviteBean> data) {
                view.showInviteResult(data, invitationCode);
            }
        };

        model.invite(phone, code, invitationCode).subscribe(observer);
        disposables.addDisposable(observer);
    }
}
