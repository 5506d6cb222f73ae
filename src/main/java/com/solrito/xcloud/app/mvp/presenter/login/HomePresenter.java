/*
 * Issues the home screen's requests and hands each result to the view held in data. Most methods
 * follow one pattern: build a LoadingObserver that sends failures to data.showToast, session
 * expiry to data.showMessage and success to a single show method, subscribe it to an Observable
 * from extra, then add it to disposables. loadVersion may return before any request, and
 * loadDialog2 fetches through fetchDialogContent instead of extra. loadCmsContents runs several
 * component requests together: loadCmsComponents builds one error-tolerant observable per
 * CmptsBean, Observable.zip waits for all of them, and mergeCmsResults joins and sorts their items
 * into one response for showCmsContent.
 */
package com.solrito.xcloud.app.mvp.presenter.login;

import com.google.gson.JsonObject;
import com.solrito.commons.api.ApiClient;
import com.solrito.commons.api.LoadingObserver;
import com.solrito.commons.base.rx.RxSchedulers;
import com.solrito.commons.bean.ElementBean;
import com.solrito.commons.bean.VersionDetail;
import com.solrito.commons.bean.grain.CouponLick;
import com.solrito.commons.bean.homebean.AddressBean;
import com.solrito.commons.bean.homebean.CmptsBean;
import com.solrito.commons.bean.homebean.CmsContentBean;
import com.solrito.commons.bean.homebean.CmsModuleBean;
import com.solrito.commons.bean.homebean.HomeFloorSubmitBean;
import com.solrito.commons.bean.homebean.MineMessageBean;
import com.solrito.commons.bean.homebean.NewPeopleBean;
import com.solrito.commons.bean.homebean.SplashBean;
import com.solrito.commons.bean.member.DialogContent;
import com.solrito.commons.commonutils.DeviceIdUtils;
import com.solrito.commons.commonutils.GsonUtils;
import com.solrito.xcloud.app.coupon.CouponHelper;
import com.solrito.xcloud.app.utils.encrypt.RandomKeyAesCipher;

import api.ApiResponse;
import api.BaseResponse;
import app.contract.CmsContract;
import io.reactivex.Observable;
import request.AddressQuery;
import request.CityLocationRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 首页管理
 */

public class HomePresenter extends CmsContract.CmsPresenter {

    public HomePresenter() {
    }

    @Override
    public void loadCmsHome() {
        // The app's version name from DeviceIdUtils is sent as versionCode together with the fixed
        // first argument. The only request made here is extra.getVersion, and its VersionDetail
        // goes to showVersion.
        String versionCode = DeviceIdUtils.getVersionName(activity);
        LoadingObserver<ApiResponse<VersionDetail>> cmsObserver = new LoadingObserver<ApiResponse<VersionDetail>>(activity, "", true) {

            @Override
            protected void onFailure(String msg) {
                data.showToast(msg);
            }

            @Override
            public void onSessionExpired(String msg) {
                data.showMessage(msg);
            }

            @Override
            protected void onSuccess(ApiResponse<VersionDetail> detailApiResponse) {
                data.showVersion(detailApiResponse);
            }
        };

        extra.getVersion("2", versionCode)
                .subscribe(cmsObserver);
        disposables.addDisposable(cmsObserver);
    }

    @Override
    public void loadCmsModule(CityLocationRequest request, int loadingType) {
        // The observer's third argument is true only when loadingType is 0; for example, 1 gives
        // false. loadingType itself is not sent.
        LoadingObserver<ApiResponse<CmsModuleBean>> observer
                = new LoadingObserver<ApiResponse<CmsModuleBean>>(activity, "", loadingType == 0) {
            @Override
            protected void onFailure(String msg) {
                data.showToast(msg);
            }

            @Override
            public void onSessionExpired(String msg) {
                data.showMessage(msg);
            }

            @Override
            protected void onSuccess(ApiResponse<CmsModuleBean> body) {
                // Latitude and longitude are read from the captured request when the response
                // arrives, not when the call is made. They go to showCmsModule next to the module
                // data.
                data.showCmsModule(body, request.getLat(), request.getLon());
            }
        };

        extra.getCmsModule(request)
                .subscribe(observer);
        disposables.addDisposable(observer);
    }

    /**
     * Sends id to extra.markAsRead; the result goes to showMarkResult, not to any content data.
     */
    @Override
    public void loadCmsContent(String id) {
        LoadingObserver<ApiResponse<BaseResponse>> cmsObserver = new LoadingObserver<ApiResponse<BaseResponse>>(activity, "", true) {

            @Override
            protected void onFailure(String msg) {
                data.showToast(msg);
            }

            @Override
            public void onSessionExpired(String msg) {
                data.showMessage(msg);
            }

            @Override
            protected void onSuccess(ApiResponse<BaseResponse> baseBeanApiResponse) {
                data.showMarkResult(baseBeanApiResponse);
            }
        };

        // loadCoupon makes the same extra.markRead call. The two differ only in the observer's
        // third argument (true here, false there) and in the view method that gets the result.
        extra.markRead(id)
                .subscribe(cmsObserver);

        disposables.addDisposable(cmsObserver);
    }

    @Override
    public void loadNewPeople() {
        LoadingObserver<ApiResponse<CouponLick>> observer
                = new LoadingObserver<ApiResponse<CouponLick>>(activity, "", true) {
            @Override
            protected void onFailure(String msg) {
                data.showToast(msg);
            }

            @Override
            public void onSessionExpired(String msg) {
                data.showMessage(msg);
            }

            @Override
            protected void onSuccess(ApiResponse<CouponLick> body) {
                data.showCoupon(body);
            }
        };
        // extra.getCoupon takes no arguments and its CouponLick response goes to showCoupon. The
        // NewPeopleBean request is made by loadUserCoupon instead.
        extra.getCoupon()
                .subscribe(observer);
        disposables.addDisposable(observer);
    }

    /**
     * cmpt.getCmptType() is read when the response arrives and passed back with the data. This
     * path always uses extra.getCmsContent, without the cmpt_19 decryption done in
     * loadCmsComponents.
     */
    @Override
    public void loadCmptsModule(CmptsBean cmpt) {
        // The third argument is fixed to false here, whereas loadCmsContents derives it from
        // loadingType.
        LoadingObserver<ApiResponse<List<CmsContentBean>>> observer
                = new LoadingObserver<ApiResponse<List<CmsContentBean>>>(activity, "", false) {
            @Override
            protected void onFailure(String msg) {
                data.showToast(msg);
            }

            @Override
            public void onSessionExpired(String msg) {
                data.showMessage(msg);
            }

            @Override
            protected void onSuccess(ApiResponse<List<CmsContentBean>> body) {
                data.showModuleContent(body, cmpt.getCmptType());
            }
        };
        // The response is one component's list exactly as returned. Unlike loadCmsContents, it is
        // neither merged with other components nor sorted.
        extra.getCmsContent(cmpt)
                .subscribe(observer);
        disposables.addDisposable(observer);
    }

    @Override
    public void submitFloor(String productCd, int num, String cityCd) {
        LoadingObserver<ApiResponse<HomeFloorSubmitBean>> observer
                = new LoadingObserver<ApiResponse<HomeFloorSubmitBean>>(activity, "", true) {
            @Override
            protected void onFailure(String msg) {
                data.showToast(msg);
            }

            @Override
            public void onSessionExpired(String msg) {
                data.showMessage(msg);
            }

            @Override
            protected void onSuccess(ApiResponse<HomeFloorSubmitBean> body) {
                data.showFloorSubmit(body);
            }
        };

        // productCd, num and cityCd are passed to extra.getSubmitFloor in that order, with no
        // range check on num here. The HomeFloorSubmitBean result goes to showFloorSubmit.
        extra.getSubmitFloor(productCd, num, cityCd)
                .subscribe(observer);
        disposables.addDisposable(observer);
    }

    @Override
    public void loadSubmitFloor(String name, String id) {
        LoadingObserver<ApiResponse<BaseResponse>> observer
                = new LoadingObserver<ApiResponse<BaseResponse>>(activity, "", false) {
           @Override
           protected void onFailure(String msg) {
               data.showToast(msg);
           }

           @Override
           public void onSessionExpired(String msg) {
               data.showMessage(msg);
           }

           @Override
           protected void onSuccess(ApiResponse<BaseResponse> body) {
               data.showUpdateResult(body);
           }
        };
        // Sends name and id to extra.updateState and reports the BaseResponse through
        // showUpdateResult.
        extra.updateState(name, id)
                .subscribe(observer);
        disposables.addDisposable(observer);
    }

    /**
     * Sends id to extra.markRead and reports the result through showRemoveResult.
     */
    @Override
    public void loadCoupon(String id) {
        LoadingObserver<ApiResponse<BaseResponse>> observer
                = new LoadingObserver<ApiResponse<BaseResponse>>(activity, "", false) {
            @Override
            protected void onFailure(String msg) {
                data.showToast(msg);
            }

            @Override
            public void onSessionExpired(String msg) {
                data.showMessage(msg);
            }

            @Override
            protected void onSuccess(ApiResponse<BaseResponse> body) {
                data.showRemoveResult(body);
            }
        };
        extra.markRead(id)
                .subscribe(observer);
        disposables.addDisposable(observer);
    }

    @Override
    public void loadFileText(String id) {
        LoadingObserver<ApiResponse<String>> observer
                = new LoadingObserver<ApiResponse<String>>(activity, "", true) {
            @Override
            protected void onFailure(String msg) {
                data.showToast(msg);
            }

            @Override
            public void onSessionExpired(String msg) {
                data.showMessage(msg);
            }

            @Override
            protected void onSuccess(ApiResponse<String> body) {
                data.showText(body);
            }

        };
        // The whole ApiResponse of String is passed to showText, null or empty data included.
        // loadModuleContent filters those cases out before calling the view.
        extra.getText(id)
                .subscribe(observer);
        disposables.addDisposable(observer);
    }

    /**
     * All four arguments go to extra.submitSections unchanged; a successful response is passed to
     * showEmpty.
     */
    @Override
    public void submitSections(String name, String id, String cityName, List<String> options) {
        LoadingObserver<ApiResponse<BaseResponse>> observer
                = new LoadingObserver<ApiResponse<BaseResponse>>(activity, "", false) {
            @Override
            protected void onFailure(String msg) {
                data.showToast(msg);
            }

            @Override
            public void onSessionExpired(String msg) {
                data.showMessage(msg);
            }

            @Override
            protected void onSuccess(ApiResponse<BaseResponse> body) {
                data.showEmpty(body);
            }

        };
        extra.submitSections(name, id, cityName, options)
                .subscribe(observer);
        disposables.addDisposable(observer);
    }

    @Override
    public void loadModuleContent(String memberCode) {
        LoadingObserver<ApiResponse<String>> observer
                = new LoadingObserver<ApiResponse<String>>(activity, "", false) {
            @Override
            protected void onFailure(String msg) {
                data.showToast(msg);
            }

            @Override
            public void onSessionExpired(String msg) {
                data.showMessage(msg);
            }

            @Override
            protected void onSuccess(ApiResponse<String> body) {
                // A null payload is turned into an empty string so the isEmpty test cannot throw.
                // Null or empty data means the view is not called at all, while data "abc" reaches
                // showFileText as "abc".
                final String result = body.getData() != null ? body.getData() : "";
                if (!result.isEmpty()) {
                    data.showFileText(result);
                }
            }
        };

        extra.getText2(memberCode)
                .subscribe(observer);
        disposables.addDisposable(observer);
    }

    @Override
    public void loadMessage(String cityName) {
        LoadingObserver<ApiResponse<ElementBean>> observer
                = new LoadingObserver<ApiResponse<ElementBean>>(activity, "", false) {
            @Override
            protected void onFailure(String msg) {
                data.showToast(msg);
            }

            @Override
            public void onSessionExpired(String msg) {
                data.showMessage(msg);
            }

            @Override
            protected void onSuccess(ApiResponse<ElementBean> body) {
                data.showElement(body);
            }

        };
        // Only cityName is sent to extra.getElement, and the ElementBean response goes to
        // showElement.
        extra.getElement(cityName)
                .subscribe(observer);
        disposables.addDisposable(observer);
    }


    /**
     * adTypeCd is sent with the request and also handed back to showSplash with the result.
     */
    @Override
    public void loadSplash(String cityName, String lat, String lon, String adTypeCd) {
        LoadingObserver<ApiResponse<SplashBean>> observer
                = new LoadingObserver<ApiResponse<SplashBean>>(activity, "", false) {
            @Override
            protected void onFailure(String msg) {
                data.showToast(msg);
            }

            @Override
            public void onSessionExpired(String msg) {
                data.showMessage(msg);
            }

            @Override
            protected void onSuccess(ApiResponse<SplashBean> body) {
                data.showSplash(body, adTypeCd);
            }

        };
        // cityName, lat and lon are only sent; unlike adTypeCd, they are not handed back to the
        // view.
        extra.getSplash(cityName, lat, lon, adTypeCd)
                .subscribe(observer);
        disposables.addDisposable(observer);
    }


    @Override
    public void loadAddress(AddressQuery query,  int loadingType) {
        // As in loadCmsModule, the third argument is true only when loadingType is 0.
        LoadingObserver<ApiResponse<AddressBean>> observer
                = new LoadingObserver<ApiResponse<AddressBean>>(activity, "", loadingType == 0) {
            @Override
            protected void onFailure(String msg) {
                data.showToast(msg);
            }

            @Override
            public void onSessionExpired(String msg) {
                data.showMessage(msg);
            }

            @Override
            protected void onSuccess(ApiResponse<AddressBean> body) {
                // Only a null response is skipped. A response whose own body is null still reaches
                // showAddress.
                if (body != null){
                    data.showAddress(body);
                }
            }

        };
        extra.getAddress(query)
                .subscribe(observer);
        disposables.addDisposable(observer);
    }




    /**
     * Sends the same request as loadAddress through extra.getAddress. flag is never sent; it is
     * only handed back to showAddressSelect.
     */
    @Override
    public void loadAddressSelect(AddressQuery query, int loadingType, boolean flag) {
        LoadingObserver<ApiResponse<AddressBean>> observer
                = new LoadingObserver<ApiResponse<AddressBean>>(activity, "", loadingType == 0) {
            @Override
            protected void onFailure(String msg) {
                data.showToast(msg);
            }

            @Override
            public void onSessionExpired(String msg) {
                data.showMessage(msg);
            }

            @Override
            protected void onSuccess(ApiResponse<AddressBean> body) {
                // As in loadAddress, only a null response is skipped. flag is read when the
                // response arrives.
                if (body != null){
                    data.showAddressSelect(body, flag);
                }

            }

        };
        extra.getAddress(query)
                .subscribe(observer);
        disposables.addDisposable(observer);
    }

    @Override
    public void loadDialog() {
        LoadingObserver<ApiResponse<MineMessageBean>> observer
                = new LoadingObserver<ApiResponse<MineMessageBean>>(activity, "", false) {
            @Override
            protected void onFailure(String msg) {
                data.showToast(msg);
            }

            @Override
            public void onSessionExpired(String msg) {
                data.showMessage(msg);
            }

            @Override
            protected void onSuccess(ApiResponse<MineMessageBean> body) {
                // This calls the showMessage overload that takes the MineMessageBean response. The
                // session-expiry callback above calls the overload that takes a String, and Java
                // picks between them by argument type.
                data.showMessage(body);
            }
        };

        extra.getMessage()
                .subscribe(observer);
        disposables.addDisposable(observer);
    }

    public void loadDialog2() {
        LoadingObserver<ApiResponse<DialogContent>> observer
                = new LoadingObserver<ApiResponse<DialogContent>>(activity, "", false) {
            @Override
            protected void onFailure(String msg) {
                data.showToast(msg);
            }

            @Override
            public void onSessionExpired(String msg) {
                data.showMessage(msg);
            }

            @Override
            protected void onSuccess(ApiResponse<DialogContent> body) {
                data.showDialog(body);
            }
        };

        // The source Observable comes from fetchDialogContent rather than from extra. The
        // subscribe and disposables steps are the same as in the other methods.
        fetchDialogContent()
                .subscribe(observer);
        disposables.addDisposable(observer);
    }

    @Override
    public void loadVersion(String content, String needCmpt) {
        // When CouponHelper.isCouponAvailable() is false, the method returns before creating an
        // observer. No request is sent and no view method is called, not even showToast.
        if (!CouponHelper.isCouponAvailable()) {
            return;
        }
        LoadingObserver<ApiResponse<BaseResponse>> observer = new LoadingObserver<ApiResponse<BaseResponse>>(activity, "", false) {
            @Override
            protected void onFailure(String msg) {
                data.showToast(msg);
            }

            @Override
            public void onSessionExpired(String msg) {
                data.showMessage(msg);
            }

            @Override
            protected void onSuccess(ApiResponse<BaseResponse> body) {
                data.showSectionsResult(body);
            }
        };
        // content and needCmpt go to extra.updateInfo as given, and the result is reported through
        // showSectionsResult.
        extra.updateInfo(content, needCmpt).subscribe(observer);
        disposables.addDisposable(observer);
    }

    @Override
    public void loadUserCoupon() {
        LoadingObserver<ApiResponse<NewPeopleBean>> observer
                = new LoadingObserver<ApiResponse<NewPeopleBean>>(activity, "", false) {
            @Override
            protected void onFailure(String msg) {
                data.showToast(msg);
            }

            @Override
            public void onSessionExpired(String msg) {
                data.showMessage(msg);
            }

            @Override
            protected void onSuccess(ApiResponse<NewPeopleBean> body) {
                data.showNewPeople(body);
            }
        };

        // extra.getNewPeople takes no arguments, and its NewPeopleBean response goes to
        // showNewPeople.
        extra.getNewPeople()
                .subscribe(observer);
        disposables.addDisposable(observer);
    }

    /**
     * The body is built from a newly constructed JsonObject through the shared GsonUtils Gson instance
     * and typed application/json; charset=utf-8. RxSchedulers.ioToMain() is applied before the
     * observable is returned.
     */
    private Observable<ApiResponse<DialogContent>> fetchDialogContent() {
        // No properties are added, so the JSON text sent is {}.
        JsonObject  requestBody = new JsonObject();
        RequestBody charBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.getInstance().getGson().toJson(requestBody));
        return ApiClient.getDefaultService()
                .getDialogContent(charBody)
                .compose(RxSchedulers.ioToMain());
    }

    public void loadCmsContents(String type, List<CmptsBean> beans, final int loadingType) {
        // As in loadCmsModule, the third argument is true only when loadingType is 0.
        LoadingObserver<ApiResponse<List<CmsContentBean>>> observer
                = new LoadingObserver<ApiResponse<List<CmsContentBean>>>(activity, "", loadingType == 0) {
            @Override
            protected void onFailure(String msg) {
                data.showToast(msg);
            }

            @Override
            public void onSessionExpired(String msg) {
                data.showMessage(msg);
            }

            @Override
            protected void onSuccess(ApiResponse<List<CmsContentBean>> body) {
                data.showCmsContent(body);
            }
        };
        // One observable is built per bean, in the order of beans, before zip is called.
        ArrayList<Observable<ApiResponse<List<CmsContentBean>>>> observableList =
                loadCmsComponents(beans);

        // zip combines one item from each source, in list order, into objArrays. Each source ends
        // in onErrorReturn, so a failed component yields a message-only response instead of
        // failing the zip. If beans is empty there are no sources, nothing is emitted and
        // showCmsContent is not called.
        Observable.zip(observableList, new io.reactivex.functions.Function<Object[], ApiResponse<List<CmsContentBean>>>() {
            @Override
            public ApiResponse<List<CmsContentBean>> apply(Object[] objArrays) throws Exception {
                return mergeCmsResults(objArrays);
            }
        }).compose(RxSchedulers.ioToMain())
                .subscribe(observer);
        disposables.addDisposable(observer);
    }

    /**
     * Returns the per-component observables in the same order as beans. The cmpt_19 branch
     * reshapes decrypted text into the same ApiResponse of List of CmsContentBean that the other
     * branch returns, so zip can treat every source alike. Every observable ends in onErrorReturn,
     * so the list can be zipped without one failure ending the others.
     */
    private ArrayList<Observable<ApiResponse<List<CmsContentBean>>>>
    loadCmsComponents(List<CmptsBean> beans) {
        ArrayList<Observable<ApiResponse<List<CmsContentBean>>>> observableList = new ArrayList<>();
        for (CmptsBean each : beans) {
            Observable<ApiResponse<List<CmsContentBean>>> observable;
            // equals is called on getCmptType(), so a bean whose type is null throws
            // NullPointerException here and loadCmsContents fails before zip is called. Any other
            // type, including one that differs only in letter case, takes the plain getCmsContent
            // branch.
            if (each.getCmptType().equals("cmpt_19")) {
                // cmpt_19 的内容是加密的，需先解密再解析
                observable= extra.getCmptsText(each)
                        .map(new io.reactivex.functions.Function<ApiResponse<String>, ApiResponse<List<CmsContentBean>>>() {
                            @Override
                            public ApiResponse<List<CmsContentBean>> apply(ApiResponse<String> origin) throws Exception {
                                // origin.getData() is decrypted with RandomKeyAesCipher using the
                                // key literal passed here. An exception from decryption, or from
                                // the parsing below, is emitted as an error and becomes a
                                // message-only response in onErrorReturn.
                                String json = RandomKeyAesCipher.getInstance().decryptWithKey(origin.getData(),
                                        "AES_KEY_PLACEHOLDER");
                                ArrayList<CmsContentBean> beans = GsonUtils.getInstance().
                                        fromJsonList(json, CmsContentBean.class);
                                // The rebuilt response keeps the server's code and message, so
                                // mergeCmsResults applies its code 200 test to the encrypted fetch
                                // in the same way as to plain components.
                                ApiResponse<List<CmsContentBean>> response = new ApiResponse<>();
                                response.setCode(origin.getCode());
                                response.setMessage(origin.getMessage());
                                response.setData(beans);
                                return response;
                            }
                        });
            } else {
                observable = extra.getCmsContent(each);
            }
            // This applies to both branches. Without it, Observable.zip would end with an error as
            // soon as one component failed, and no component's content would be shown. With it,
            // the failure becomes a response with only the throwable's message set.
            observable = observable.onErrorReturn(new io.reactivex.functions.Function<Throwable, ApiResponse<List<CmsContentBean>>>() {
                @Override
                public ApiResponse<List<CmsContentBean>> apply(Throwable throwable) throws Exception {
                    ApiResponse<List<CmsContentBean>> response = new ApiResponse<>();
                    response.setMessage(throwable.getMessage());
                    return response;
                }
            });
            observableList.add(observable);
        }
        return observableList;
    }

    /**
     * Joins the content of every usable component and sorts it. The returned raw ApiResponse has
     * only its data set; code and message are not copied from any source response.
     */
    private ApiResponse mergeCmsResults(Object[] results) throws Exception {
        ApiResponse response = new ApiResponse();
        List<CmsContentBean> mContents = new ArrayList<>();
        for (Object result : results) {
            // Every element was built by loadCmsComponents, so each is an ApiResponse of this type
            // and the unchecked cast holds.
            ApiResponse<List<CmsContentBean>> originResponse =
                    (ApiResponse<List<CmsContentBean>>) result;
            // A component counts only with code 200 and non-null data; others add nothing. If none
            // qualify, the result's data is an empty list rather than null.
            if (originResponse.getCode() == 200 && originResponse.getData() != null) {
                for (CmsContentBean bean : originResponse.getData()) {
                    mContents.add(bean);
                }
            }
        }
        // Items are sorted by getSort in ascending order across all components, and
        // Collections.sort is stable, so equal sort values keep their component order. Example:
        // component A returns sorts 3 and 1, component B returns 2 and 1; the merged list is A's
        // 1, B's 1, B's 2, A's 3.
        Collections.sort(mContents, new CmsContentComparator(HomePresenter.this));
        response.setData(mContents);
        return response;
    }
}
