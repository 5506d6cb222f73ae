/*
 * Loads save statistics with no arguments through model.querySaveStatistics and gives the view the
 * result, routing failure text to showToast and session-expiry text to showMessage.
 */
package com.solrito.xcloud.app.mvp.presenter.bill;

import com.solrito.commons.api.LoadingObserver;
import com.solrito.commons.bean.SaveStatistics;
import api.ApiResponse;
import contract.SaveStatisticsContract;

public class BillSaveStatisticsPresenter extends SaveStatisticsContract.Presenter {

    @Override
    public void loadSaveStatistics() {
        // Unlike both bill loads, this observer is built with false as its third argument.
        LoadingObserver<ApiResponse<SaveStatistics>> observer = new LoadingObserver<ApiResponse<SaveStatistics>>(activity, "", false) {
            @Override
            protected void onFailure(String message) {
                view.showToast(message);
            }

            @Override
            public void onSessionExpired(String message) {
                view.showMessage(message);
            }

            @Override
            protected void onSuccess(ApiResponse<SaveStatistics> saveStatisticsApiResponse) {
                // Hands the view the unwrapped payload from getData() rather than the ApiResponse.
                view.showSaveStatistics(saveStatisticsApiResponse.getData());
            }
        };
        model.querySaveStatistics().subscribe(observer);
        // The observer joins the inherited disposables collection only after its subscription has
        // started.
        disposables.addDisposable(observer);
    }
}
