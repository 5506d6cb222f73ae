/*
 * Sends user-account requests. Each method builds a LoadingObserver on activity, subscribes it to
 * the observable returned by extra, and adds it to disposables, with a success sent to a matching
 * show method on data. Most observers toast failures and route session expiry to data.showMessage.
 * loadLogout instead resets the CouponHelper count in all three callbacks, and loadInvite does
 * nothing on session expiry. Only updateUser and updateState pass true as the observer's third
 * constructor argument.
 */
package com.solrito.xcloud.app.mvp.presenter.login;

import android.util.Log;

import com.solrito.commons.api.LoadingObserver;
import com.solrito.commons.bean.InviteBean;
import com.solrito.commons.bean.homebean.AliHomeBean;
import com.solrito.commons.bean.homebean.UserInfoBean;
import com.solrito.xcloud.app.coupon.CouponHelper;

import app.contract.UserContract;
import api.ApiResponse;
import api.BaseResponse;

public class UserInfoPresenter extends UserContract.UserPresenter {

    /**
     * Sends authCode to extra.getAliHome and passes the AliHomeBean reply to data.showAliHome.
     */
    @Override
    public void loadAliHome(String authCode) {
        LoadingObserver<ApiResponse<AliHomeBean>> response = new LoadingObserver<ApiResponse<AliHomeBean>>(activity, "", false) {

            @Override
            protected void onFailure(String e) {
                data.showToast(e);
            }

            @Override
            public void onSessionExpired(String e) {
                data.showMessage(e);
            }

            @Override
            protected void onSuccess(ApiResponse<AliHomeBean> bean) {
                data.showAliHome(bean);
            }
        };
        extra.getAliHome(authCode).subscribe(response);
        disposables.addDisposable(response);
    }

    /**
     * Sends token to extra.getUser; the UserInfoBean reply goes to data.showUser.
     */
    @Override
    public void loadUser(String token) {
        LoadingObserver<ApiResponse<UserInfoBean>> response = new LoadingObserver<ApiResponse<UserInfoBean>>(activity, "", false) {
            @Override
            protected void onFailure(String e) {
                data.showToast(e);
            }

            @Override
            public void onSessionExpired(String e) {
                data.showMessage(e);
            }

            @Override
            protected void onSuccess(ApiResponse<UserInfoBean> bean) {
                data.showUser(bean);
            }
        };

        extra.getUser(token).subscribe(response);
        disposables.addDisposable(response);
    }

    /**
     * The seven strings reach extra.updateUserInfo in the order received. The UserInfoBean reply
     * goes to showUserInfo, not to showUser as in loadUser, so the view can tell the two replies
     * apart by callback.
     */
    @Override
    public void updateUser(String mobile, String verifyCode, String openId, String openChannelCd, String grantType, String distinctId, String unionId) {
        LoadingObserver<ApiResponse<UserInfoBean>> response = new LoadingObserver<ApiResponse<UserInfoBean>>(activity, "", true) {
            @Override
            protected void onFailure(String e) {
                data.showToast(e);
            }

            @Override
            public void onSessionExpired(String e) {
                data.showMessage(e);
            }

            @Override
            protected void onSuccess(ApiResponse<UserInfoBean> bean) {
                data.showUserInfo(bean);
            }
        };

        extra.updateUserInfo(mobile, verifyCode, openId, openChannelCd, grantType, distinctId, unionId).subscribe(response);
        disposables.addDisposable(response);
    }


    /**
     * None of the three callbacks calls data, so the view gets no toast, message or result from
     * this request.
     */
    @Override
    public void loadLogout() {
        // The count is reset to 0 whatever the outcome of the request.
        LoadingObserver<ApiResponse<BaseResponse>> response = new LoadingObserver<ApiResponse<BaseResponse>>(activity, "", false) {
            @Override
            protected void onFailure(String e) {
                CouponHelper.setCount(0);
            }

            @Override
            public void onSessionExpired(String e) {
                CouponHelper.setCount(0);
            }

            @Override
            protected void onSuccess(ApiResponse<BaseResponse> bean) {
                CouponHelper.setCount(0);
            }
        };

        extra.logout().subscribe(response);
        disposables.addDisposable(response);
    }

    @Override
    public void loadInvite(String jpushId) {
        // Writes a debug line to the Android log under the tag dev_user before the request is
        // made; a second line is logged on success.
        Log.d("dev_user", "UserInfoPresenter getRongYunToken");
        // The raw ApiResponse type is used here, so the reply has no typed body when it reaches
        // showSimpleResult.
        LoadingObserver<ApiResponse> response = new LoadingObserver<ApiResponse>(activity, "", false) {
            @Override
            protected void onFailure(String e) {
                data.showToast(e);
            }

            @Override
            public void onSessionExpired(String e) {
                // Session expiry is ignored for this request.
            }

            @Override
            protected void onSuccess(ApiResponse bean) {
                Log.d("dev_user", "UserInfoPresenter getRongYunToken _onNext");
                data.showSimpleResult(bean);
            }
        };
        // jpushId is the only value sent, through extra.getSimpleResult.
        extra.getSimpleResult(jpushId).subscribe(response);
        disposables.addDisposable(response);
    }

    /**
     * code, memberCode and flag are all forwarded to extra.getInvite in that order.
     */
    @Override
    public void loadInviteDetail(String code, String memberCode, String flag) {
        LoadingObserver<ApiResponse<InviteBean>> response = new LoadingObserver<ApiResponse<InviteBean>>(activity, "", false) {
            @Override
            protected void onFailure(String e) {
                data.showToast(e);
            }

            @Override
            public void onSessionExpired(String e) {
                data.showMessage(e);
            }

            @Override
            protected void onSuccess(ApiResponse<InviteBean> bean) {
                // flag is captured by the observer and passed back to showInvite along with
                // the response.
                data.showInvite(bean, flag);
            }
        };

        extra.getInvite(code, memberCode, flag).subscribe(response);
        disposables.addDisposable(response);
    }

    /**
     * Forwards mobile, state and distinctId to extra.setState; the BaseResponse reply is reported
     * through data.showLogout.
     */
    @Override
    public void updateState(String mobile, boolean state, String distinctId) {
        LoadingObserver<ApiResponse<BaseResponse>> response = new LoadingObserver<ApiResponse<BaseResponse>>(activity, "", true) {
            @Override
            protected void onFailure(String e) {
                data.showToast(e);
            }

            @Override
            public void onSessionExpired(String e) {
                data.showMessage(e);
            }

            @Override
            protected void onSuccess(ApiResponse<BaseResponse> bean) {
                data.showLogout(bean);
            }
        };

        extra.setState(mobile, state, distinctId).subscribe(response);
        disposables.addDisposable(response);
    }
}
