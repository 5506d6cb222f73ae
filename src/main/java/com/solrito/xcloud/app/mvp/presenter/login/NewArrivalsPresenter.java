/*
 * Fetches new-arrival data: storeCode, cityCode, cityName and areaCode go to extra.getNewArrivals,
 * and the HomeNewArrivalsBean reply goes to data.showNewArrivals. Failures are toasted and session
 * expiry goes to data.showMessage. loading is not sent; a value of 0 makes the observer's third
 * constructor argument true, and any other value makes it false.
 */
package com.solrito.xcloud.app.mvp.presenter.login;

import com.solrito.commons.api.LoadingObserver;
import com.solrito.commons.bean.homebean.HomeNewArrivalsBean;

import app.contract.NewArrivalsContract;
import api.ApiResponse;

public class NewArrivalsPresenter extends NewArrivalsContract.NewArrivalsPresenter {

    @Override
    public void loadNewArrivals(String storeCode, String cityCode, String cityName, String areaCode, int loading) {
        LoadingObserver<ApiResponse<HomeNewArrivalsBean>> response = new LoadingObserver<ApiResponse<HomeNewArrivalsBean>>(activity, "", loading == 0) {
            @Override
            protected void onFailure(String e) {
                data.showToast(e);
            }

            @Override
            public void onSessionExpired(String e) {
                data.showMessage(e);
            }

            @Override
            protected void onSuccess(ApiResponse<HomeNewArrivalsBean> bean) {
                data.showNewArrivals(bean);
            }
        };

        extra.getNewArrivals(storeCode, cityCode, cityName, areaCode).subscribe(response);
        disposables.addDisposable(response);
    }
}
