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

/**
 * Each method builds a one-off observer, subscribes it to a single extra call, then adds it to
 * disposables. Failures always go to showToast and session expiry to showMessage. Only the success
 * handler differs from method to method.
 */
public class HomePresenter2 extends HomeContract.HomePresenter {

    @Override
    public void loadSections(String userId, String token, String index, List<String> sections) {
        // The sections list is passed through exactly as given; neither empty nor null is checked
        // here. Success is reported through showEmpty.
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
                data.showEmpty(bean);
            }
        };

        extra.submitSections(userId, token, index, sections).subscribe(response);
        disposables.addDisposable(response);
    }

    @Override
    public void loadHomeData(String userId) {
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

        extra.getFloorData(userId).subscribe(response);
        disposables.addDisposable(response);
    }

    @Override
    public void loadCardCoupon(String url) {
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

        extra.checkFavorite(url).subscribe(response);
        disposables.addDisposable(response);
    }

    @Override
    public void loadNewArrivals(String userId, String url) {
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
                data.showSplash(bean, url);
            }
        };

        extra.getSplash(userId, url).subscribe(response);
        disposables.addDisposable(response);
    }

    @Override
    public void loadToday(String id, String token) {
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

        extra.getToday(id, token).subscribe(response);
        disposables.addDisposable(response);
    }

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

    @Override
    public void loadVersion(String id, String token) {
        // loadVersion, loadCoupon, loadMessage and loadFloorSubmit pass true as the third observer
        // argument. The other methods with a fixed value pass false.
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

        extra.getVersion(id, token).subscribe(response);
        disposables.addDisposable(response);
    }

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
                data.showMessage(bean);
            }
        };

        extra.getMessage().subscribe(response);
        disposables.addDisposable(response);
    }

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

    @Override
    public void loadMessage(String url) {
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

        extra.markAllRead(url).subscribe(response);
        disposables.addDisposable(response);
    }

    @Override
    public void updateInfo(String userId, String url) {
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

        extra.updateState(userId, url).subscribe(response);
        disposables.addDisposable(response);
    }

    @Override
    public void submitFloor(String token, int type, String urlFirst, String urlSec, String urlPla) {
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

        extra.submitFloor(token, type, urlFirst, urlSec, urlPla).subscribe(response);
        disposables.addDisposable(response);
    }

    @Override
    public void loadFloor(String userId, String log) {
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

        extra.updateInfo(userId, log).subscribe(response);
        disposables.addDisposable(response);
    }

    @Override
    public void loadFloorPage(String userId, int totalPage, int selectPage) {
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

        extra.getFloor(userId, totalPage, selectPage).subscribe(response);
        disposables.addDisposable(response);
    }

    @Override
    public void loadSubmitFloor(String userOne, String userTwo, String finishButton, String printName, int page) {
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

        extra.getNewArrivals(userOne, userTwo, finishButton, printName).subscribe(response);
        disposables.addDisposable(response);
    }

    @Override
    public void loadSplash(String areaId) {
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

        extra.getSecondsKill(areaId).subscribe(response);
        disposables.addDisposable(response);
    }

    @Override
    public void loadAd(String url) {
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

        extra.markRead(url).subscribe(response);
        disposables.addDisposable(response);
    }

    @Override
    public void loadAddressBook(String version) {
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

        extra.getNavigators(version).subscribe(response);
        disposables.addDisposable(response);
    }

    @Override
    public void checkVersion(String onePosition, String finishButton, String printName, int position) {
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
                // A null response is dropped silently, so the view gets neither showAddressBook
                // nor an error message.
                if (bean != null) {
                    data.showAddressBook(bean);
                }
            }
        };

        extra.getAddress(onePosition, finishButton, printName).subscribe(response);
        disposables.addDisposable(response);
    }

    @Override
    public void loadFloorSubmit(String userId, int loading, int position) {
        // loading sets the observer flag, which is true only for 0. It is also handed back
        // unchanged to showAd together with position.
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
                // A null response is ignored, and showAd is not called at all.
                if (bean != null) {
                    data.showAd(bean, position, loading);
                }
            }
        };

        extra.getAd(userId).subscribe(response);
        disposables.addDisposable(response);
    }
}
