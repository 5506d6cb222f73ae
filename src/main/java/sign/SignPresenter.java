/*
 * Issues the sign and exchange requests for its view: each method creates an anonymous
 * LoadingObserver, subscribes it to one fetch observable from extra, and adds it to disposables.
 * Every observer here passes true as the third constructor argument and sends onSuccess results to
 * a matching show method on data. Failures go to data.showToast and session expiry goes to
 * data.showMessage. Two failure handlers add a second view call, and request arguments are
 * forwarded without checks. No state is kept between calls, so the methods may be invoked in any
 * order.
 */
package sign;

import com.solrito.commons.api.LoadingObserver;
import com.solrito.commons.bean.AccountInfo;
import com.solrito.commons.bean.ExchangeResult;
import com.solrito.commons.bean.GrainRecommend;
import com.solrito.commons.bean.grain.CouponLick;
import com.solrito.commons.bean.homebean.HomeFloorSubmitBean;
import com.solrito.commons.bean.sign.SignBean;
import com.solrito.commons.bean.sign.SignBottomContent;
import com.solrito.commons.bean.sign.SignTip;
import com.solrito.commons.bean.sign.Subgroup;

import api.ApiResponse;

import sign.SignContract;

public class SignPresenter extends SignContract.SignPresenter {
    /**
     * productCd, num, cityCd, activityType and activityCode are forwarded unchanged to
     * extra.fetchHomeFloorSubmit. num is not range-checked here, so a zero or negative count
     * reaches the request as given.
     */
    @Override
    public void requestHomeFloorSubmit(String productCd, int num, String cityCd, String activityType, String activityCode) {
        LoadingObserver<ApiResponse<HomeFloorSubmitBean>> observer = new LoadingObserver<ApiResponse<HomeFloorSubmitBean>>(activity, "", true) {
            @Override
            protected void onSuccess(ApiResponse<HomeFloorSubmitBean> apiResponse) {
                // The HomeFloorSubmitBean response is handed over whole. This presenter does not
                // inspect its response code and leaves the choice of onSuccess to LoadingObserver.
                data.showHomeFloorSubmit(apiResponse);
            }

            @Override
            protected void onFailure(String errorMessage) {
                data.showToast(errorMessage);
            }

            @Override
            public void onSessionExpired(String errorMessage) {
                // An expired session goes to data.showMessage rather than data.showToast, which
                // gives the view a separate path from ordinary failures. Every observer in this
                // class splits the two cases the same way.
                data.showMessage(errorMessage);

            }
        };
        extra.fetchHomeFloorSubmit(productCd, num, cityCd, activityType, activityCode).subscribe(observer);
        // Registering the observer in disposables lets it be disposed with every other request the
        // presenter has started. Each method below ends the same way.
        disposables.addDisposable(observer);
    }

    /**
     * Subscribes to extra.fetchCouponLick, which takes no arguments, and shows the CouponLick
     * result through data.showCouponLick.
     */
    @Override
    public void requestSignStatus() {
        LoadingObserver<ApiResponse<CouponLick>> observer = new LoadingObserver<ApiResponse<CouponLick>>(activity, "", true) {
            @Override
            protected void onSuccess(ApiResponse<CouponLick> apiResponse) {
                data.showCouponLick(apiResponse);
            }

            @Override
            protected void onFailure(String errorMessage) {
                data.showToast(errorMessage);
            }

            @Override
            public void onSessionExpired(String errorMessage) {
                data.showMessage(errorMessage);

            }
        };
        extra.fetchCouponLick().subscribe(observer);
        disposables.addDisposable(observer);
    }

    /**
     * The strings are passed through unparsed. Empty or null values reach the request as given.
     */
    @Override
    public void requestSignBottomContent(String cityName, String pageType, String tabId, String storeId, int version) {
        // version is an int forwarded as is, together with the four strings, to
        // extra.fetchSignBottomContent.
        LoadingObserver<ApiResponse<SignBottomContent>> observer
                = new LoadingObserver<ApiResponse<SignBottomContent>>(activity, "", true) {
            @Override
            protected void onSuccess(ApiResponse<SignBottomContent> apiResponse) {
                data.showSignBottomContent(apiResponse);
            }

            @Override
            protected void onFailure(String errorMessage) {
                data.showToast(errorMessage);
            }

            @Override
            public void onSessionExpired(String errorMessage) {
                data.showMessage(errorMessage);

            }
        };
        extra.fetchSignBottomContent(cityName, pageType, tabId, storeId, version).subscribe(observer);
        disposables.addDisposable(observer);
    }

    /**
     * cityName and id are passed through to extra.fetchSubgroup, and the Subgroup response is
     * handed to data.showSubgroup without checking its code.
     */
    @Override
    public void requestSubgroup(String cityName, String id) {
        LoadingObserver<ApiResponse<Subgroup>> observer = new LoadingObserver<ApiResponse<Subgroup>>(activity, "", true) {
            @Override
            protected void onSuccess(ApiResponse<Subgroup> apiResponse) {
                data.showSubgroup(apiResponse);
            }

            @Override
            protected void onFailure(String errorMessage) {
                data.showToast(errorMessage);
            }

            @Override
            public void onSessionExpired(String errorMessage) {
                data.showMessage(errorMessage);

            }
        };
        extra.fetchSubgroup(cityName, id).subscribe(observer);
        disposables.addDisposable(observer);
    }

    /**
     * Unlike requestExchange, no count is sent. The four codes go to extra.fetchAccountInfo and
     * the response goes to data.showAccountInfo.
     */
    @Override
    public void requestAccountInfo(String productCd, String cityCd, String activityType, String activityCode) {
        LoadingObserver<ApiResponse<AccountInfo>> observer =
                new LoadingObserver<ApiResponse<AccountInfo>>(activity, "", true) {
                    @Override
                    protected void onSuccess(ApiResponse<AccountInfo> accountInfoApiResponse) {
                        data.showAccountInfo(accountInfoApiResponse);
                    }

                    @Override
                    protected void onFailure(String errorMessage) {
                        data.showToast(errorMessage);
                    }

                    @Override
                    public void onSessionExpired(String errorMessage) {
                        data.showMessage(errorMessage);

                    }
                };
        extra.fetchAccountInfo(productCd, cityCd, activityType, activityCode).subscribe(observer);
        disposables.addDisposable(observer);
    }



    @Override
    public void requestExchange(String productCd, int num, String cityCd, String activityType, String activityCode) {
        // The arguments match requestHomeFloorSubmit but go to fetchExchangeResult, and the result type
        // is ExchangeResult.
        LoadingObserver<ApiResponse<ExchangeResult>> observer =
                new LoadingObserver<ApiResponse<ExchangeResult>>(activity, "", true) {
                    @Override
                    protected void onSuccess(ApiResponse<ExchangeResult> apiResponse) {
                        // num is the value captured from this call, so each result is paired
                        // with the count it was requested for. This holds even if another
                        // exchange was started meanwhile.
                        data.showExchangeResult(apiResponse,num);
                    }

                    @Override
                    protected void onFailure(String errorMessage) {
                        data.showToast(errorMessage);
                    }

                    @Override
                    public void onSessionExpired(String errorMessage) {
                        data.showMessage(errorMessage);

                    }
                };
        extra.fetchExchangeResult(productCd, num, cityCd, activityType, activityCode).subscribe(observer);
        disposables.addDisposable(observer);
    }

    /**
     * Only the city code is sent, and the GrainRecommend response is passed whole to
     * data.showGrainRecommend.
     */
    @Override
    public void requestGrainRecommend(String cityCd) {
        LoadingObserver<ApiResponse<GrainRecommend>> observer =
                new LoadingObserver<ApiResponse<GrainRecommend>>(activity, "", true) {
                    @Override
                    protected void onSuccess(ApiResponse<GrainRecommend> apiResponse) {
                        data.showGrainRecommend(apiResponse);
                    }

                    @Override
                    protected void onFailure(String errorMessage) {
                        data.showToast(errorMessage);
                    }

                    @Override
                    public void onSessionExpired(String errorMessage) {
                        data.showMessage(errorMessage);

                    }
                };
        extra.fetchGrainRecommend(cityCd).subscribe(observer);
        disposables.addDisposable(observer);
    }

    /**
     * Subscribes to extra.fetchSignBean and hands the SignBean response to data.showSignInfo.
     * requestSignInfo pairs them the other way round, with fetchSignInfo feeding
     * data.showSignBean, so the two methods reach different view callbacks with the same response
     * type.
     */
    @Override
    public void requestCoupon() {
        LoadingObserver<ApiResponse<SignBean>> observer =
                new LoadingObserver<ApiResponse<SignBean>>(activity, "", true) {
                    @Override
                    protected void onSuccess(ApiResponse<SignBean> apiResponse) {
                        data.showSignInfo(apiResponse);
                    }

                    @Override
                    protected void onFailure(String errorMessage) {
                        data.showToast(errorMessage);
                    }

                    @Override
                    public void onSessionExpired(String errorMessage) {
                        data.showMessage(errorMessage);

                    }
                };
        extra.fetchSignBean().subscribe(observer);
        disposables.addDisposable(observer);
    }

    @Override
    public void requestSignInfo() {
        LoadingObserver<ApiResponse<SignBean>> observer =
                new LoadingObserver<ApiResponse<SignBean>>(activity, "", true) {
                    @Override
                    protected void onSuccess(ApiResponse<SignBean> apiResponse) {
                        data.showSignBean(apiResponse);
                    }

                    @Override
                    protected void onFailure(String errorMessage) {
                        data.showToast(errorMessage);
                        // A failure here reaches the view twice, through showToast and then
                        // showToast3 in that order. A change to either view method must allow for
                        // both calls arriving for one error.
                        data.showToast3(errorMessage);
                    }

                    @Override
                    public void onSessionExpired(String errorMessage) {
                        data.showMessage(errorMessage);

                    }
                };
        extra.fetchSignInfo().subscribe(observer);
        disposables.addDisposable(observer);

    }

    /**
     * The tip request takes no arguments, and its response goes to data.showSignTip.
     */
    @Override
    public void requestSignTip() {
        LoadingObserver<ApiResponse<SignTip>> observer =
                new LoadingObserver<ApiResponse<SignTip>>(activity, "", true) {
                    @Override
                    protected void onSuccess(ApiResponse<SignTip> apiResponse) {
                        data.showSignTip(apiResponse);
                    }

                    @Override
                    protected void onFailure(String errorMessage) {
                        data.showToast(errorMessage);
                        // This is the other handler with a second failure call: showToast runs
                        // first, then showError, both with the same message.
                        data.showError(errorMessage);
                    }

                    @Override
                    public void onSessionExpired(String errorMessage) {
                        data.showMessage(errorMessage);
                    }
                };
        extra.fetchSignTip().subscribe(observer);
        disposables.addDisposable(observer);
    }

}
