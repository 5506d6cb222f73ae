/*
 * Drives the member screen: each load method builds a LoadingObserver whose onSuccess forwards the
 * reply to one view callback, subscribes it to the matching model Observable, then registers it
 * with the presenter's disposables. Failures go to data.showToast and session expiry to
 * data.showMessage in every loader. Here data is the view and extra the model, both supplied by
 * BasePresenter along with activity. loadMemberCenters is the only loader that combines several
 * requests, zipping four model fetches and merging their lists through mergeMemberCenters before
 * the view sees them.
 */
package com.solrito.xcloud.app.ui.member;

import com.solrito.commons.api.LoadingObserver;
import com.solrito.commons.base.rx.RxSchedulers;
import com.solrito.commons.bean.AccountInfo;
import com.solrito.commons.bean.ExchangeResult;
import com.solrito.commons.bean.grain.CouponLick;
import com.solrito.commons.bean.homebean.HomeFloorSubmitBean;
import com.solrito.commons.bean.member.DialogContent;
import com.solrito.commons.bean.member.MemberCenterBean;
import com.solrito.commons.commonutils.SpUtils;

import api.ApiResponse;
import api.BaseResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MemberPresenterImpl extends MemberContract.MemberPresenter {

    /**
     * Merges the four zipped replies into one list sorted by MemberCenterBean sort value. A reply
     * counts only if its code is 200 and its data is not null; otherwise its beans are dropped
     * without error. For example, if the city reply is 200 with sorts 3 and 1 and the all reply is
     * 500, the result holds sorts [1, 3].
     */
    private ApiResponse<List<MemberCenterBean>> mergeMemberCenters(Object[] results) throws Exception {
        ApiResponse<List<MemberCenterBean>> mergedResponse = new ApiResponse<>();
        List<MemberCenterBean> allCenters = new ArrayList<>();

        for (Object result : results) {
            // Unchecked cast; zip passes results as Object[] in source order, so each element is
            // one of the model's list replies.
            ApiResponse<List<MemberCenterBean>> response = (ApiResponse<List<MemberCenterBean>>) result;
            if (response.getCode() == 200 && response.getData() != null) {
                for (MemberCenterBean bean : response.getData()) {
                    if (bean.getType() != null) {
                        switch (bean.getType()) {
                            case 1:
                                // A type-1 bean sets the meber_center preference from custType:
                                // true when custType is 1, false for any other value. If several
                                // type-1 beans arrive, the last one in source order decides the
                                // stored value.
                                if (bean.getBaseInfoVO().getCustType() == 1) {
                                    SpUtils.put("meber_center", true);
                                } else {
                                    SpUtils.put("meber_center", false);
                                }
                                break;
                        }

                    }
                    // Every bean from a successful reply is kept, whatever its type; type only
                    // affects the preference.
                    allCenters.add(bean);
                }
            }
        }

        // Collections.sort is stable, so beans with equal sort values keep their arrival order,
        // city reply first and the cityListObservable reply last.
        Collections.sort(allCenters, new MemberSortComparator());
        // Only data is set on the merged response; its other fields stay as the ApiResponse
        // constructor left them.
        mergedResponse.setData(allCenters);
        return mergedResponse;
    }

    @Override
    public void loadCoupon() {
        LoadingObserver<ApiResponse<CouponLick>> observer = new LoadingObserver<ApiResponse<CouponLick>>(activity, "", true) {

            @Override
            protected void onFailure(String msg) {
                data.showToast(msg);
            }

            @Override
            public void onSessionExpired(String msg) {
                data.showMessage(msg);
            }

            @Override
            protected void onSuccess(ApiResponse<CouponLick> response) {
                data.showCoupon(response);
            }
        };


        // Subscribe first, then add the observer to disposables, the same order every loader here
        // follows.
        extra.fetchCoupon().subscribe(observer);
        disposables.addDisposable(observer);
    }

    @Override
    void loadDialogContent() {
        // Passes false as the last LoadingObserver argument where every other loader here passes
        // true.
        LoadingObserver<ApiResponse<DialogContent>> observer = new LoadingObserver<ApiResponse<DialogContent>>(activity, "", false) {

            @Override
            protected void onFailure(String msg) {
                data.showToast(msg);
            }

            @Override
            public void onSessionExpired(String msg) {
                data.showMessage(msg);
            }

            @Override
            protected void onSuccess(ApiResponse<DialogContent> response) {
                data.showDialogContent(response);
            }
        };


        extra.fetchDialogContent().subscribe(observer);
        disposables.addDisposable(observer);
    }


    @Override
    public void submitHomeFloor(String productCd, int num,
                                String cityCd, String activityType, String activityCode) {
        LoadingObserver<ApiResponse<HomeFloorSubmitBean>> observer = new LoadingObserver<ApiResponse<HomeFloorSubmitBean>>(activity, "", true) {

            @Override
            protected void onFailure(String msg) {
                data.showToast(msg);
            }

            @Override
            public void onSessionExpired(String msg) {
                data.showMessage(msg);
            }

            @Override
            protected void onSuccess(ApiResponse<HomeFloorSubmitBean> response) {
                data.showHomeFloorResult(response);
            }
        };

        extra.submitHomeFloor(productCd, num, cityCd, activityType, activityCode).subscribe(observer);
        disposables.addDisposable(observer);
    }

    @Override
    public void exchangeProduct(String productCd,
                                int num,
                                String cityCd, String activityType, String activityCode) {
        LoadingObserver<ApiResponse<ExchangeResult>> observer = new LoadingObserver<ApiResponse<ExchangeResult>>(activity, "", true) {

            @Override
            protected void onFailure(String msg) {
                data.showToast(msg);
            }

            @Override
            public void onSessionExpired(String msg) {
                data.showMessage(msg);
            }

            @Override
            protected void onSuccess(ApiResponse<ExchangeResult> response) {
                // num is captured from the method argument and echoed to the view with the reply.
                data.showExchangeResult(response, num);
            }
        };

        extra.exchangeProduct(productCd, num, cityCd, activityType, activityCode).subscribe(observer);
        disposables.addDisposable(observer);
    }

    @Override
    void loadMemberCenters(String cityCode) {
        LoadingObserver<ApiResponse<List<MemberCenterBean>>> observer = new LoadingObserver<ApiResponse<List<MemberCenterBean>>>(activity, "", true) {

            @Override
            protected void onFailure(String msg) {
                data.showToast(msg);
            }

            @Override
            public void onSessionExpired(String msg) {
                data.showMessage(msg);
            }

            @Override
            protected void onSuccess(ApiResponse<List<MemberCenterBean>> response) {
                data.showMemberCenters(response);
            }
        };

        // List order fixes the order of the Object[] that zip hands to mergeMemberCenters:
        // cityObservable, allObservable, listObservable, cityListObservable.
        List<Observable<ApiResponse<List<MemberCenterBean>>>> observableList = new ArrayList<>();
        Observable<ApiResponse<List<MemberCenterBean>>> cityObservable = extra.fetchMemberCenterByCity(cityCode);
        Observable<ApiResponse<List<MemberCenterBean>>> allObservable = extra.fetchAllMemberCenters();
        Observable<ApiResponse<List<MemberCenterBean>>> listObservable = extra.fetchMemberCenterListByCity(cityCode);
        Observable<ApiResponse<List<MemberCenterBean>>> cityListObservable = extra.fetchMemberCityList(cityCode);

        observableList.add(cityObservable);
        observableList.add(allObservable);
        observableList.add(listObservable);
        observableList.add(cityListObservable);

        // zip waits for one reply from each of the four sources and emits a single merged
        // response; an error from any source ends the zip with that error, so the view never gets
        // a partial merge.
        Observable.zip(observableList, result ->
                mergeMemberCenters(result))
                .compose(RxSchedulers.ioToMain())
                .subscribe(observer);

        disposables.addDisposable(observer);
    }

    @Override
    public void loadUserInfo() {
        LoadingObserver<ApiResponse<BaseResponse>> observer = new LoadingObserver<ApiResponse<BaseResponse>>(activity, "", true) {

            @Override
            protected void onFailure(String msg) {
                data.showToast(msg);
            }

            @Override
            public void onSessionExpired(String msg) {
                data.showMessage(msg);
            }

            @Override
            protected void onSuccess(ApiResponse<BaseResponse> response) {
                data.showUserInfo(response);
            }
        };

        extra.fetchUserInfo().subscribe(observer);
        disposables.addDisposable(observer);
    }

    @Override
    public void loadAccountInfo(String productCd, String cityCd, String activityType, String activityCode) {
        LoadingObserver<ApiResponse<AccountInfo>> observer = new LoadingObserver<ApiResponse<AccountInfo>>(activity, "", true) {

            @Override
            protected void onFailure(String msg) {
                data.showToast(msg);
            }

            @Override
            public void onSessionExpired(String msg) {
                data.showMessage(msg);
            }

            @Override
            protected void onSuccess(ApiResponse<AccountInfo> response) {
                data.showAccountInfo(response);
            }
        };

        extra.fetchAccountInfo(productCd, cityCd, activityType, activityCode).subscribe(observer);
        disposables.addDisposable(observer);
    }
}
