/*
 * Requests one page of recommended items for a tab through extra.getRecommend and passes the
 * RecommendTabBean response to data.showRecommend. Failures go to showToast and session expiry
 * goes to showMessage.
 */
package com.solrito.xcloud.app.mvp.presenter.login;

import com.solrito.commons.api.LoadingObserver;
import com.solrito.commons.bean.homebean.RecommendTabBean;

import api.ApiResponse;
import app.contract.RecommendContract;

public class RecommendPresenter extends RecommendContract.RecommendPresenter {

    @Override
    public void loadRecommend(int pageNo, int pageSize, final String cmptId, String tabId, String cityName, String storeCode, int loadingType) {
        // loadingType is not sent. It only sets the observer's third argument, which is true for 0
        // and false for any other value, such as 1.
        LoadingObserver<ApiResponse<RecommendTabBean>> observer
                = new LoadingObserver<ApiResponse<RecommendTabBean>>(activity, "", loadingType == 0) {
            @Override
            protected void onFailure(String msg) {
                data.showToast(msg);
            }

            @Override
            public void onSessionExpired(String msg) {
                data.showMessage(msg);
            }

            @Override
            protected void onSuccess(ApiResponse<RecommendTabBean> body) {
                data.showRecommend(body);
            }
        };

        extra.getRecommend(pageNo, pageSize, cmptId, tabId, cityName, storeCode)
                .subscribe(observer);
        disposables.addDisposable(observer);
    }

}
