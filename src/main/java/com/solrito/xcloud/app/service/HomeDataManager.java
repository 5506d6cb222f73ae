/*
 * Fetches home-page data and stores successful results in the separate homecache HomeDataManager
 * singleton, announcing some updates on the event bus. It also finds the cloud market entry in the
 * navigator list and opens it. Every load builds an observer for one HomeApiService call,
 * subscribes it and adds it to the shared DisposableManager, which dispose() clears in one step. A
 * result is used only when the response code is 200 and the data is non-null. Otherwise most loads
 * do nothing, while the home ad, new arrivals and address loads post events without data.
 */
package com.solrito.xcloud.app.service;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.solrito.commons.api.ApiConfig;
import com.solrito.commons.api.LoadingObserver;
import com.solrito.commons.base.BaseApp;
import com.solrito.commons.base.eventBus.EventBusUtils;
import com.solrito.commons.base.eventBus.EventMessage;
import com.solrito.commons.base.rx.DisposableManager;
import com.solrito.commons.bean.ElementBean;
import com.solrito.commons.bean.homebean.AddressBean;
import com.solrito.commons.bean.homebean.GuideBean;
import com.solrito.commons.bean.homebean.HomeADInfoBean;
import com.solrito.commons.bean.homebean.HomeNewArrivalsBean;
import com.solrito.commons.bean.homebean.HomeSecondsKillBean;
import com.solrito.commons.bean.homebean.IconBean;
import com.solrito.commons.bean.homebean.NavigatorsBean;
import com.solrito.commons.commonutils.CmsCacheUtils;
import com.solrito.commons.commonutils.NetworkUtils;
import com.solrito.commons.commonutils.SpUtils;
import com.solrito.commons.commonutils.StringUtils;
import com.solrito.commons.utils.MainThreadHelper;
import com.solrito.commons.utils.UserSessionStore;
import com.solrito.xcloud.app.utils.NavigationUtils;
import com.solrito.xcloud.app.utils.UrlParamUtils;
import com.solrito.xcloud.app.weight.location.LocationUtils;
import com.solrito.xcloud.app.weight.view.BottomNavigationView;

import api.ApiResponse;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

/**
 * Loads home page data into the local cache and opens the cloud market tab
 * from the navigator list. Singleton.
 */
public class HomeDataManager {

    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking. Every caller shares one DisposableManager and one HomeApiService.
     */
    private static HomeDataManager instance = new HomeDataManager();
    private DisposableManager disposables;
    private HomeApiService homeApi;

    /**
     * The constructor is private so the static instance is the only one. initServices fills both
     * fields here because every load dereferences them.
     */
    private HomeDataManager() {
        initServices();
    }

    public static HomeDataManager getInstance() {
        return instance;
    }

    // ================================================================
    // Startup data loading
    // ================================================================

    /**
     * Start the background loads: authKey, elements.
     */
    public void loadStartupData() {
        // The auth key load runs first, then the element load. Neither uses the other's result.
        loadAuthKey();
        loadElements();
    }

    private void loadElements() {
        DisposableObserver<ApiResponse<ElementBean>> observer = new DisposableObserver<ApiResponse<ElementBean>>() {
            @Override public void onNext(ApiResponse<ElementBean> response) {
                // Non-200 codes, null data and errors are all ignored, leaving whatever element
                // data the homecache manager already holds.
                if (response.getCode() == 200 && response.getData() != null) {
                    com.solrito.xcloud.app.homecache.HomeDataManager.getInstance().setElement(response.getData());
                }
            }
            @Override public void onError(Throwable e) {}
            @Override public void onComplete() {}
        };
        homeApi.fetchElements(LocationUtils.getInstance().getCityWithoutSuffix()).subscribe(observer);
        disposables.addDisposable(observer);
    }

    // ================================================================
    // Guide data
    // ================================================================

    public void refreshGuide() {
        loadGuide();
    }

    private void loadGuide() {
        // The request is skipped entirely when CmsCacheUtils holds true for main_cms_guide_status.
        // When the key is absent, the default false lets the load go ahead.
        if (CmsCacheUtils.get("main_cms_guide_status", false)) return;

        DisposableObserver<ApiResponse<GuideBean>> observer = new DisposableObserver<ApiResponse<GuideBean>>() {
            @Override public void onNext(ApiResponse<GuideBean> response) {
                if (response.getCode() == 200 && response.getData() != null) {
                    com.solrito.xcloud.app.homecache.HomeDataManager.getInstance().setGuide(response.getData());
                }
            }
            @Override public void onError(Throwable e) {}
            @Override public void onComplete() {}
        };
        homeApi.fetchGuide().subscribe(observer);
        disposables.addDisposable(observer);
    }

    // ================================================================
    // Navigation and home data
    // ================================================================

    /**
     * When the network is available, loads the navigators and opens the cloud market entry if one is found.
     */
    public void navigateIfOnline(FragmentActivity activity, int currentIndex) {
        // When offline, the method returns without scheduling anything, so nothing is fetched or
        // opened.
        if (!NetworkUtils.isConnected(BaseApp.getContext())) return;

        // The navigator request starts later on the main thread rather than immediately. The
        // lambda captures the activity and currentIndex and uses them when the delayed task runs.
        MainThreadHelper.getInstance().runOnMainThreadDelayed(
            () -> startNavigation(activity, currentIndex));
    }

    private void startNavigation(FragmentActivity activity, int currentIndex) {
        loadNavigators(activity, currentIndex);
    }

    private void loadNavigators(FragmentActivity activity, int currentIndex) {
        // A LoadingObserver is used here, unlike the plain DisposableObserver of the other loads.
        // It takes the activity as its context and passes true as its third argument.
        LoadingObserver<ApiResponse<NavigatorsBean>> observer = new LoadingObserver<ApiResponse<NavigatorsBean>>(activity, "", true) {
            @Override
            protected void onSuccess(ApiResponse<NavigatorsBean> response) {
                if (response.getCode() == 200 && response.getData() != null) {
                    List<IconBean> navigatorLists = response.getData().getNavigatorLists();
                    if (navigatorLists != null && !navigatorLists.isEmpty()) {
                        // Scans in list order and stops at the first navigator whose jumpLinkUrl
                        // has an activitytype query parameter equal to 36. For example, if the
                        // second and third of three entries both carry activitytype=36, only the
                        // second sets the title and URL and opens the market.
                        for (int i = 0; i < navigatorLists.size(); i++) {
                            String jumpLinkUrl = navigatorLists.get(i).getJumpLinkUrl();
                            // Only links that contain the text activitytype are parsed with
                            // UrlParamUtils; all others are skipped without parsing.
                            if (StringUtils.hasText(jumpLinkUrl) && jumpLinkUrl.contains("activitytype")) {
                                if ("36".equals(UrlParamUtils.getQueryParam(jumpLinkUrl, "activitytype"))) {
                                    ApiConfig.cloudMarketTitle = navigatorLists.get(i).getName();
                                    // With joint params, NavigationUtils rebuilds the URL from:
                                    // the link, those params, the member code, the location's
                                    // address and street values, and the menu value. The member
                                    // code is empty when UserSessionStore has no user info. With a
                                    // null or empty params list, the raw link is used.
                                    if (navigatorLists.get(i).getJointParams() != null && navigatorLists.get(i).getJointParams().size() > 0) {
                                        ApiConfig.cloudMarketUrl = NavigationUtils.buildUrlWithParams(navigatorLists.get(i).getJumpLinkUrl(), navigatorLists.get(i).getJointParams(),
                                                UserSessionStore.getUserInfo() != null?UserSessionStore.getUserInfo().getMemberCode():"",LocationUtils.getInstance().getAddress(),
                                                LocationUtils.getInstance().getStreet(),navigatorLists.get(i).getMenuValue(),"");
                                    }else {
                                        ApiConfig.cloudMarketUrl = navigatorLists.get(i).getJumpLinkUrl();
                                    }
                                    // Title and URL are written to ApiConfig and CmsCacheUtils
                                    // before openCloudMarket runs, so any read of either from
                                    // there sees the entry just found.
                                    CmsCacheUtils.put("cloud_market",ApiConfig.cloudMarketUrl);
                                    CmsCacheUtils.put("cloud_market_title",ApiConfig.cloudMarketTitle);

                                    BottomNavigationView.openCloudMarket(activity, currentIndex);
                                    break;
                                }
                            }
                        }
                    }
                }
            }

            // Failure and session expiry are both ignored. No navigation happens, and ApiConfig
            // keeps its previous cloud market values.
            @Override
            protected void onFailure(String errorMsg) {

            }

            @Override
            public void onSessionExpired(String errorMsg) {

            }
        };
         homeApi
                .fetchNavigators(LocationUtils.getInstance().getCityWithoutSuffix()).subscribe(observer);
        disposables.addDisposable(observer);
    }

    /**
     * Caches the seconds-kill data in the homecache manager. Unlike the ad and new-arrivals loads,
     * it posts no event on either success or failure.
     */
    private void loadSecondsKill() {
        DisposableObserver<ApiResponse<HomeSecondsKillBean>> observer = new DisposableObserver<ApiResponse<HomeSecondsKillBean>>() {
            @Override public void onNext(ApiResponse<HomeSecondsKillBean> response) {
                if (response.getCode() == 200 && response.getData() != null) {
                    com.solrito.xcloud.app.homecache.HomeDataManager.getInstance().setSecondsKill(response.getData());
                }
            }
            @Override public void onError(Throwable e) {}
            @Override public void onComplete() {}
        };
        homeApi.fetchSecondsKill(LocationUtils.getInstance().getCityWithoutSuffix()).subscribe(observer);
        disposables.addDisposable(observer);
    }

    private void loadHomeAd() {
        DisposableObserver<ApiResponse<HomeADInfoBean>> observer = new DisposableObserver<ApiResponse<HomeADInfoBean>>() {
            @Override public void onNext(ApiResponse<HomeADInfoBean> response) {
                if (response.getCode() == 200 && response.getData() != null) {
                    // The data is cached before the event is posted, so a subscriber that reads
                    // the homecache manager on home_cache_home_ad already finds it. The event also
                    // carries the data itself.
                    com.solrito.xcloud.app.homecache.HomeDataManager.getInstance().setHomeAdInfo(response.getData());
                    EventBusUtils.post(new EventMessage<>("home_cache_home_ad", response.getData()));
                } else {
                    // A non-200 code or null data takes the same fallback as a network error.
                    fallbackHomeAd();
                }
            }
            @Override public void onError(Throwable e) { fallbackHomeAd(); }
            @Override public void onComplete() {}
        };
        homeApi.fetchHomeAd(LocationUtils.getInstance().getCityWithoutSuffix()).subscribe(observer);
        disposables.addDisposable(observer);
    }

    private void loadNewArrivals(AddressBean bean) {
        DisposableObserver<ApiResponse<HomeNewArrivalsBean>> observer = new DisposableObserver<ApiResponse<HomeNewArrivalsBean>>() {
            @Override public void onNext(ApiResponse<HomeNewArrivalsBean> response) {
                if (response.getCode() == 200 && response.getData() != null) {
                    HomeNewArrivalsBean data = response.getData();
                    com.solrito.xcloud.app.homecache.HomeDataManager.getInstance().setNewProducts(
                        data.getNewProductStyle(), data.getNewProductCommonStyle(),
                        data.getNewarrivals(), data.getOutSoonArrivals(), data.getNewArrivalsPeriod());
                    EventBusUtils.post(new EventMessage<>("home_cache_news", data));
                } else {
                    // Failure posts home_cache_news with no payload. Unlike fallbackHomeAd, it
                    // does so whatever isDefaultAddress returns.
                    EventBusUtils.post(new EventMessage<>("home_cache_news"));
                }
            }
            @Override public void onError(Throwable e) { EventBusUtils.post(new EventMessage<>("home_cache_news")); }
            @Override public void onComplete() {}
        };
        // bean must be non-null, since its getters are called directly. An empty city name from it
        // is replaced by the default city before the request.
        String cityName = TextUtils.isEmpty(bean.getCityName()) ? "上海" : bean.getCityName();
        homeApi.fetchNewArrivals(bean.getStoreCode(), bean.getCityCode(), cityName, bean.getAreaCode()).subscribe(observer);
        disposables.addDisposable(observer);
    }

    /**
     * Fetches the same navigator list as loadNavigators, but only caches it and posts
     * home_cache_kingkong without data. Failures post nothing.
     */
    private void loadKingKongCache() {
        DisposableObserver<ApiResponse<NavigatorsBean>> observer = new DisposableObserver<ApiResponse<NavigatorsBean>>() {
            @Override public void onNext(ApiResponse<NavigatorsBean> response) {
                if (response.getCode() == 200 && response.getData() != null) {
                    com.solrito.xcloud.app.homecache.HomeDataManager.getInstance().setNavigators(response.getData());
                    EventBusUtils.post(new EventMessage<>("home_cache_kingkong"));
                }
            }
            @Override public void onError(Throwable e) {}
            @Override public void onComplete() {}
        };

        homeApi.fetchNavigators(LocationUtils.getInstance().getCityWithoutSuffix()).subscribe(observer);
        disposables.addDisposable(observer);
    }

    /**
     * A failed address lookup falls back for the store, home ad and news sections together through
     * fallbackAll. This covers a non-200 code, null data and an error alike.
     */
    private void loadAddress() {
        DisposableObserver<ApiResponse<AddressBean>> observer = new DisposableObserver<ApiResponse<AddressBean>>() {
            @Override public void onNext(ApiResponse<AddressBean> response) {
                if (response.getCode() == 200 && response.getData() != null) {
                    com.solrito.xcloud.app.homecache.HomeDataManager.getInstance().setAddress(response.getData());
                } else {
                    fallbackAll();
                }
            }
            @Override public void onError(Throwable e) { fallbackAll(); }
            @Override public void onComplete() {}
        };
        homeApi.fetchAddress(
            LocationUtils.getInstance().getAddress(),
            LocationUtils.getInstance().getStreet(),
            LocationUtils.getInstance().getCityWithoutSuffix()
        ).subscribe(observer);
        disposables.addDisposable(observer);
    }

    private void loadAuthKey() {
        // Runs only when a non-empty app_auth_token is stored. An empty response body is ignored,
        // so a stored app_auth_key is never overwritten with an empty value.
        String token = SpUtils.get("app_auth_token", "");
        if (TextUtils.isEmpty(token)) return;

        DisposableObserver<ApiResponse<String>> observer = new DisposableObserver<ApiResponse<String>>() {
            @Override public void onNext(ApiResponse<String> response) {
                if (response.getCode() == 200 && !TextUtils.isEmpty(response.getData())) {
                    SpUtils.put("app_auth_key", response.getData());
                }
            }
            @Override public void onError(Throwable e) {}
            @Override public void onComplete() {}
        };
        homeApi.fetchAuthToken().subscribe(observer);
        disposables.addDisposable(observer);
    }

    // ================================================================
    // Fallback
    // ================================================================

    private void fallbackHomeAd() {
        // When the homecache manager reports the default address, no event is posted, so listeners
        // get nothing for this failure in that case.
        if (!com.solrito.xcloud.app.homecache.HomeDataManager.getInstance().isDefaultAddress()) {
            EventBusUtils.post(new EventMessage<>("home_cache_home_ad"));
        }
    }

    /**
     * Posts three events without data, in the order store, home ad, news. They fall under the same
     * isDefaultAddress check as fallbackHomeAd.
     */
    private void fallbackAll() {
        if (!com.solrito.xcloud.app.homecache.HomeDataManager.getInstance().isDefaultAddress()) {
            EventBusUtils.post(new EventMessage<>("home_cache_store"));
            EventBusUtils.post(new EventMessage<>("home_cache_home_ad"));
            EventBusUtils.post(new EventMessage<>("home_cache_news"));
        }
    }

    // ================================================================
    // Lifecycle
    // ================================================================

    public void dispose() {
        // disposeAll disposes every observer the loads have registered. The DisposableManager
        // object itself is kept, and later loads add to it again.
        if (disposables != null) disposables.disposeAll();
    }

    private void initServices() {
        disposables = new DisposableManager();
        homeApi = new HomeApiService();
    }

    public void refreshIfOnline() {
        if (!NetworkUtils.isConnected(BaseApp.getContext())) return;
        MainThreadHelper.getInstance().runOnMainThread(HomeDataManager::doNothing);
    }

    private static void doNothing() {}
}
