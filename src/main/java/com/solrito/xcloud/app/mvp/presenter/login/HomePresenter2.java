/*
 * Sends home-screen requests and routes each reply to the view. Every public method builds an
 * anonymous LoadingObserver on the inherited activity, subscribes it to the observable returned by
 * the matching call on extra, and then registers it with disposables. In every method, a failure
 * message goes to data.showToast, a session-expiry message goes to data.showMessage, and a success
 * goes to a view method chosen for that request. The class keeps no state of its own beyond the
 * inherited fields, and nothing here makes one call depend on another.
 */
package com.solrito.xcloud.app.mvp.presenter.login;

import com.solrito.commons.api.LoadingObserver;
import com.solrito.commons.bean.ElementBean;
import com.solrito.commons.bean.VersionDetail;
import com.solrito.commons.bean.grain.CouponLick;
import com.solrito.commons.bean.homebean.AddressBean;
import com.solrito.commons.bean.homebean.CardCouponBean;
import com.solrito.commons.bean.homebean.HomeADInfoBean;
import com.solrito.commons.bean.homebean.HomeFloorBean;
import com.solrito.commons.bean.homebean.HomeFloorSubmitBean;
import com.solrito.commons.bean.homebean.HomeNewArrivalsBean;
import com.solrito.commons.bean.homebean.HomeSecondsKillBean;
import com.solrito.commons.bean.homebean.HomeToDayBean;
import com.solrito.commons.bean.homebean.MineMessageBean;
import com.solrito.commons.bean.homebean.NavigatorsBean;
import com.solrito.commons.bean.homebean.SplashBean;

import app.contract.HomeContract;
import api.ApiResponse;
import api.BaseResponse;

import java.util.List;

public class HomePresenter2 extends HomeContract.HomePresenter {

    /**
     * The observer's third constructor argument is false here, as in most methods of this class.
     * Only loadVersion, loadCoupon, loadMessage and submitFloor pass a literal true, and three
     * methods compute it from an int parameter.
     */
    @Override
    public void loadSections(String name, String id, String cityName, List<String> options) {
        // The options list is passed through exactly as given; neither empty nor null is checked
        // here. Success is reported through showEmpty.
        LoadingObserver<ApiResponse<BaseResponse>> response = new LoadingObserver<ApiResponse<BaseResponse>>(activity, "", false) {
            @Override
            protected void onFailure(String e) {
                // Every method in this class handles failure the same way: the error string is
                // shown as a toast and nothing else is updated.
                data.showToast(e);
            }

            @Override
            public void onSessionExpired(String e) {
                // A session-expiry string goes to showMessage rather than to the toast, so the
                // view can handle it apart from ordinary failures.
                data.showMessage(e);
            }

            @Override
            protected void onSuccess(ApiResponse<BaseResponse> bean) {
                data.showEmpty(bean);
            }
        };

        // The observer is subscribed first and registered with disposables second. Disposables is
        // an inherited field shared by every request this presenter starts.
        extra.submitSections(name, id, cityName, options).subscribe(response);
        disposables.addDisposable(response);
    }

    /**
     * Sends cityName to extra.getFloorData and hands the ElementBean reply to data.showElement.
     */
    @Override
    public void loadHomeData(String cityName) {
        LoadingObserver<ApiResponse<ElementBean>> response = new LoadingObserver<ApiResponse<ElementBean>>(activity, "", false) {
            @Override
            protected void onFailure(String e) {
                data.showToast(e);
            }

            @Override
            public void onSessionExpired(String e) {
                data.showMessage(e);
            }

            @Override
            protected void onSuccess(ApiResponse<ElementBean> bean) {
                data.showElement(bean);
            }
        };

        extra.getFloorData(cityName).subscribe(response);
        disposables.addDisposable(response);
    }

    /**
     * Sends cityName to extra.checkFavorite; the reply carries a Boolean body and goes to
     * data.showFavorite.
     */
    @Override
    public void loadCardCoupon(String cityName) {
        LoadingObserver<ApiResponse<Boolean>> response = new LoadingObserver<ApiResponse<Boolean>>(activity, "", false) {
            @Override
            protected void onFailure(String e) {
                data.showToast(e);
            }

            @Override
            public void onSessionExpired(String e) {
                data.showMessage(e);
            }

            @Override
            protected void onSuccess(ApiResponse<Boolean> bean) {
                data.showFavorite(bean);
            }
        };

        extra.checkFavorite(cityName).subscribe(response);
        disposables.addDisposable(response);
    }

    /**
     * Requests extra.getSplash with both arguments. The reply goes to showSplash together with the
     * adTypeCd it was requested for.
     */
    @Override
    public void loadNewArrivals(String cityName, String adTypeCd) {
        LoadingObserver<ApiResponse<SplashBean>> response = new LoadingObserver<ApiResponse<SplashBean>>(activity, "", false) {
            @Override
            protected void onFailure(String e) {
                data.showToast(e);
            }

            @Override
            public void onSessionExpired(String e) {
                data.showMessage(e);
            }

            @Override
            protected void onSuccess(ApiResponse<SplashBean> bean) {
                // adTypeCd is the method parameter captured by the anonymous observer. Each reply
                // is therefore paired with its own type code, even when several calls are in
                // flight.
                data.showSplash(bean, adTypeCd);
            }
        };

        extra.getSplash(cityName, adTypeCd).subscribe(response);
        disposables.addDisposable(response);
    }

    /**
     * Forwards storeCode and cityName, in that order, to extra.getToday and shows the
     * HomeToDayBean reply with data.showToday.
     */
    @Override
    public void loadToday(String storeCode, String cityName) {
        LoadingObserver<ApiResponse<HomeToDayBean>> response = new LoadingObserver<ApiResponse<HomeToDayBean>>(activity, "", false) {
            @Override
            protected void onFailure(String e) {
                data.showToast(e);
            }

            @Override
            public void onSessionExpired(String e) {
                data.showMessage(e);
            }

            @Override
            protected void onSuccess(ApiResponse<HomeToDayBean> bean) {
                data.showToday(bean);
            }
        };

        extra.getToday(storeCode, cityName).subscribe(response);
        disposables.addDisposable(response);
    }

    /**
     * Takes no arguments and calls extra.getCardCoupon; the CardCouponBean reply goes to
     * data.showCardCoupon.
     */
    @Override
    public void loadUserInfo() {
        LoadingObserver<ApiResponse<CardCouponBean>> response = new LoadingObserver<ApiResponse<CardCouponBean>>(activity, "", false) {
            @Override
            protected void onFailure(String e) {
                data.showToast(e);
            }

            @Override
            public void onSessionExpired(String e) {
                data.showMessage(e);
            }

            @Override
            protected void onSuccess(ApiResponse<CardCouponBean> bean) {
                data.showCardCoupon(bean);
            }
        };

        extra.getCardCoupon().subscribe(response);
        disposables.addDisposable(response);
    }

    /**
     * Forwards appTypeCd and version to extra.getVersion and passes the VersionDetail reply to
     * data.showVersion. The third constructor argument is true here.
     */
    @Override
    public void loadVersion(String appTypeCd, String version) {
        LoadingObserver<ApiResponse<VersionDetail>> response = new LoadingObserver<ApiResponse<VersionDetail>>(activity, "", true) {
            @Override
            protected void onFailure(String e) {
                data.showToast(e);
            }

            @Override
            public void onSessionExpired(String e) {
                data.showMessage(e);
            }

            @Override
            protected void onSuccess(ApiResponse<VersionDetail> bean) {
                data.showVersion(bean);
            }
        };

        extra.getVersion(appTypeCd, version).subscribe(response);
        disposables.addDisposable(response);
    }

    /**
     * Calls extra.getMessage with no arguments and delivers the MineMessageBean reply through
     * data.showMessage.
     */
    @Override
    public void loadSecondsKill() {
        LoadingObserver<ApiResponse<MineMessageBean>> response = new LoadingObserver<ApiResponse<MineMessageBean>>(activity, "", false) {
            @Override
            protected void onFailure(String e) {
                data.showToast(e);
            }

            @Override
            public void onSessionExpired(String e) {
                data.showMessage(e);
            }

            @Override
            protected void onSuccess(ApiResponse<MineMessageBean> bean) {
                // Here showMessage receives the whole response object, while onSessionExpired
                // above passes it a String.
                data.showMessage(bean);
            }
        };

        extra.getMessage().subscribe(response);
        disposables.addDisposable(response);
    }

    /**
     * Calls extra.getCoupon and passes the CouponLick reply to data.showCoupon; the third
     * constructor argument is true.
     */
    @Override
    public void loadCoupon() {
        LoadingObserver<ApiResponse<CouponLick>> response = new LoadingObserver<ApiResponse<CouponLick>>(activity, "", true) {
            @Override
            protected void onFailure(String e) {
                data.showToast(e);
            }

            @Override
            public void onSessionExpired(String e) {
                data.showMessage(e);
            }

            @Override
            protected void onSuccess(ApiResponse<CouponLick> bean) {
                data.showCoupon(bean);
            }
        };

        extra.getCoupon().subscribe(response);
        disposables.addDisposable(response);
    }

    /**
     * Sends activityCode to extra.markAllRead and reports the reply through data.showMarkResult.
     */
    @Override
    public void loadMessage(String activityCode) {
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
                data.showMarkResult(bean);
            }
        };

        extra.markAllRead(activityCode).subscribe(response);
        disposables.addDisposable(response);
    }

    /**
     * Forwards name and id to extra.updateState; the BaseResponse reply goes to
     * data.showUpdateResult.
     */
    @Override
    public void updateInfo(String name, String id) {
        LoadingObserver<ApiResponse<BaseResponse>> response = new LoadingObserver<ApiResponse<BaseResponse>>(activity, "", false) {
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
                data.showUpdateResult(bean);
            }
        };

        extra.updateState(name, id).subscribe(response);
        disposables.addDisposable(response);
    }

    /**
     * The five arguments reach extra.submitFloor in the order received, with num still an int. The
     * HomeFloorSubmitBean reply goes to data.showFloorSubmit.
     */
    @Override
    public void submitFloor(String productCd, int num, String cityCd, String activityType, String activityCode) {
        LoadingObserver<ApiResponse<HomeFloorSubmitBean>> response = new LoadingObserver<ApiResponse<HomeFloorSubmitBean>>(activity, "", true) {
            @Override
            protected void onFailure(String e) {
                data.showToast(e);
            }

            @Override
            public void onSessionExpired(String e) {
                data.showMessage(e);
            }

            @Override
            protected void onSuccess(ApiResponse<HomeFloorSubmitBean> bean) {
                data.showFloorSubmit(bean);
            }
        };

        extra.submitFloor(productCd, num, cityCd, activityType, activityCode).subscribe(response);
        disposables.addDisposable(response);
    }

    /**
     * Sends memberCode and startTime to extra.updateInfo and reports the reply through
     * data.showSectionsResult.
     */
    @Override
    public void loadFloor(String memberCode, String startTime) {
        LoadingObserver<ApiResponse<BaseResponse>> response = new LoadingObserver<ApiResponse<BaseResponse>>(activity, "", false) {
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
                data.showSectionsResult(bean);
            }
        };

        extra.updateInfo(memberCode, startTime).subscribe(response);
        disposables.addDisposable(response);
    }

    /**
     * pageNo and pageSize are forwarded unchanged to extra.getFloor; no range or zero check is
     * made here. The HomeFloorBean reply goes to data.showFloor.
     */
    @Override
    public void loadFloorPage(String city, int pageNo, int pageSize) {
        LoadingObserver<ApiResponse<HomeFloorBean>> response = new LoadingObserver<ApiResponse<HomeFloorBean>>(activity, "", false) {
            @Override
            protected void onFailure(String e) {
                data.showToast(e);
            }

            @Override
            public void onSessionExpired(String e) {
                data.showMessage(e);
            }

            @Override
            protected void onSuccess(ApiResponse<HomeFloorBean> bean) {
                data.showFloor(bean);
            }
        };

        extra.getFloor(city, pageNo, pageSize).subscribe(response);
        disposables.addDisposable(response);
    }

    /**
     * page is not sent with the request; it only sets the third constructor argument. For example,
     * page 0 gives true and page 1 gives false, while the request itself always carries storeCode,
     * cityCode, cityName and areaCode.
     */
    @Override
    public void loadSubmitFloor(String storeCode, String cityCode, String cityName, String areaCode, int page) {
        LoadingObserver<ApiResponse<HomeNewArrivalsBean>> response = new LoadingObserver<ApiResponse<HomeNewArrivalsBean>>(activity, "", page == 0) {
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

    /**
     * Sends cityName to extra.getSecondsKill and passes the HomeSecondsKillBean reply to
     * data.showSecondsKill.
     */
    @Override
    public void loadSplash(String cityName) {
        LoadingObserver<ApiResponse<HomeSecondsKillBean>> response = new LoadingObserver<ApiResponse<HomeSecondsKillBean>>(activity, "", false) {
            @Override
            protected void onFailure(String e) {
                data.showToast(e);
            }

            @Override
            public void onSessionExpired(String e) {
                data.showMessage(e);
            }

            @Override
            protected void onSuccess(ApiResponse<HomeSecondsKillBean> bean) {
                data.showSecondsKill(bean);
            }
        };

        extra.getSecondsKill(cityName).subscribe(response);
        disposables.addDisposable(response);
    }

    /**
     * Sends id to extra.markRead and reports the reply through data.showRemoveResult.
     */
    @Override
    public void loadAd(String id) {
        LoadingObserver<ApiResponse<BaseResponse>> response = new LoadingObserver<ApiResponse<BaseResponse>>(activity, "", false) {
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
                data.showRemoveResult(bean);
            }
        };

        extra.markRead(id).subscribe(response);
        disposables.addDisposable(response);
    }

    /**
     * Sends cityName to extra.getNavigators and passes the NavigatorsBean reply to
     * data.showNavigators.
     */
    @Override
    public void loadAddressBook(String cityName) {
        LoadingObserver<ApiResponse<NavigatorsBean>> response = new LoadingObserver<ApiResponse<NavigatorsBean>>(activity, "", false) {
            @Override
            protected void onFailure(String e) {
                data.showToast(e);
            }

            @Override
            public void onSessionExpired(String e) {
                data.showMessage(e);
            }

            @Override
            protected void onSuccess(ApiResponse<NavigatorsBean> bean) {
                data.showNavigators(bean);
            }
        };

        extra.getNavigators(cityName).subscribe(response);
        disposables.addDisposable(response);
    }

    /**
     * Only lat, lon and cityName go to extra.getAddress; position only sets the third constructor
     * argument. For example, position 0 gives true and position 2 gives false.
     */
    @Override
    public void checkVersion(String lat, String lon, String cityName, int position) {
        LoadingObserver<ApiResponse<AddressBean>> response = new LoadingObserver<ApiResponse<AddressBean>>(activity, "", position == 0) {
            @Override
            protected void onFailure(String e) {
                data.showToast(e);
            }

            @Override
            public void onSessionExpired(String e) {
                data.showMessage(e);
            }

            @Override
            protected void onSuccess(ApiResponse<AddressBean> bean) {
                // A null reply is dropped without any callback to data. This method and
                // loadFloorSubmit are the only ones in the class that make this check.
                if (bean != null) {
                    data.showAddressBook(bean);
                }
            }
        };

        extra.getAddress(lat, lon, cityName).subscribe(response);
        disposables.addDisposable(response);
    }

    @Override
    public void loadFloorSubmit(String cityName, int loading, int position) {
        // loading plays two parts: it sets the constructor flag and is passed back with the reply.
        // For example, loading 0 with position 3 gives a true flag and, on success, showAd(bean,
        // 3, 0).
        LoadingObserver<ApiResponse<HomeADInfoBean>> response = new LoadingObserver<ApiResponse<HomeADInfoBean>>(activity, "", loading == 0) {
            @Override
            protected void onFailure(String e) {
                data.showToast(e);
            }

            @Override
            public void onSessionExpired(String e) {
                data.showMessage(e);
            }

            @Override
            protected void onSuccess(ApiResponse<HomeADInfoBean> bean) {
                // As in checkVersion, a null reply reaches neither showAd nor any other view
                // method.
                if (bean != null) {
                    data.showAd(bean, position, loading);
                }
            }
        };

        // Only cityName is sent; position and loading stay in the observer for the success
        // callback.
        extra.getAd(cityName).subscribe(response);
        disposables.addDisposable(response);
    }
}
