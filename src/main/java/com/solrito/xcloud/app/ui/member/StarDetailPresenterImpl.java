/*
 * Loads star details with one LoadingObserver: success passes the reply to the view's
 * showStarDetails, failures go to showToast and session expiry to showMessage.
 */
package com.solrito.xcloud.app.ui.member;

import com.solrito.commons.api.LoadingObserver;
import com.solrito.commons.bean.member.StarDetail;

import api.ApiResponse;

import java.util.List;

public class StarDetailPresenterImpl extends StarDetailContract.StarDetailPresenter {

    @Override
    public void loadStarDetails() {
        LoadingObserver<ApiResponse<List<StarDetail>>> observer = new LoadingObserver<ApiResponse<List<StarDetail>>>(activity, "", true) {

            @Override
            protected void onFailure(String msg) {
                data.showToast(msg);
            }

            @Override
            public void onSessionExpired(String msg) {
                data.showMessage(msg);
            }

            @Override
            protected void onSuccess(ApiResponse<List<StarDetail>> response) {
                data.showStarDetails(response);
            }
        };

        // The observer is subscribed to the model's fetch and then registered with the presenter's
        // disposables.
        extra.fetchStarDetails().subscribe(observer);
        disposables.addDisposable(observer);
    }
}
