/*
 * Presenter for the member screen that turns each view request into one network call on extra and
 * routes the outcome back through data. Most public methods build a LoadingObserver, subscribe it
 * to an Observable from extra, and register it in disposables. On success the raw ApiResponse goes
 * to one matching data callback, failures become toasts and session expiry becomes a message. Two
 * methods decrypt a string payload into a DynamicBean first, and updateSwitch stores the returned
 * string in SpUtils. startMemberPolling, gated by a stored flag and the active field, repeatedly
 * posts an integral-status request and may open a page through PageJumper.
 */
package com.solrito.xcloud.app.mvp.presenter.member;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.solrito.commons.api.ApiClient;
import com.solrito.commons.api.LoadingObserver;
import com.solrito.commons.base.rx.RxSchedulers;
import com.solrito.commons.bean.DynamicBean;
import com.solrito.commons.bean.PaymentMethodBean;
import com.solrito.commons.bean.ZxIntegralStatus;
import com.solrito.commons.bean.member.GatGetCodeBean;
import com.solrito.commons.bean.member.PaymentCodeBean;
import com.solrito.commons.bean.member.PhoneMobileBean;
import com.solrito.commons.bean.member.WalletBean;
import com.solrito.commons.bean.sign.StoreList;
import com.solrito.commons.bean.sign.StoreValue;
import com.solrito.commons.commonutils.GsonUtils;
import com.solrito.commons.commonutils.SpUtils;
import com.solrito.xcloud.app.helper.PageJumper;
import com.solrito.xcloud.app.utils.encrypt.RandomKeyAesCipher;

import api.ApiResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import member.MemberContract;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/*********************
 * 会员界面
 *****************************/
public class MemberCenterPresenter extends MemberContract.MemberPresenter {

    /**
     * Returns the response's list only when the response is non-null and the list has at least one
     * entry; a null response, null data or an empty list all yield null. For example, a success
     * carrying an empty list gives the view the same null as a failed request.
     */
    @NotNull
    private List<PaymentMethodBean> extractPaymentMethods(@Nullable ApiResponse<List<PaymentMethodBean>> response) {
        if (response != null) {
            List<PaymentMethodBean> data = response.getData();
            if (data != null && !data.isEmpty()) {
                return data;
            }
        }
        return null;
    }

    /**
     * Starts false; polling ticks run a check only while it is true, so a caller must set it for
     * repeated checks to happen.
     */
    public boolean active = false;
    /**
     * One-shot status check: when the result qualifies, it opens the page described by the
     * server's jump data, and otherwise it does nothing.
     */
    private void checkIntegralStatus(Activity activity) {
        DisposableObserver<ApiResponse<ZxIntegralStatus>> subscriber = new DisposableObserver<ApiResponse<ZxIntegralStatus>>() {
            @Override
            public void onNext(ApiResponse<ZxIntegralStatus> jsonElementApiResponse) {
                // Any code other than 200 is dropped without touching the view or the activity.
                if (jsonElementApiResponse.getCode() != 200) return;
                // All three conditions must hold: the activity is still alive, tradeStatus is
                // exactly 1, and a jump is present. A tradeStatus of 0, or 1 with a null jump,
                // opens nothing.
                if (!activity.isDestroyed() && !activity.isFinishing() &&
                        jsonElementApiResponse.getData().getTradeStatus() == 1 && jsonElementApiResponse.getData().getJump() != null) {
                    PageJumper.launchFromCmsJump(activity, jsonElementApiResponse.getData().getJump(),new Bundle(),null);
                }
            }
            // Errors are swallowed, so a failed check leaves the screen unchanged and does not
            // stop the separate polling interval.
            @Override
            public void onError(Throwable e) {
            }
            @Override
            public void onComplete() {
            }
        };

        // A fresh request Observable is built for every check, so each poll sends its own request.
        Observable<ApiResponse<ZxIntegralStatus>> upload = requestIntegralStatus();

        upload
                .subscribe(subscriber);

        disposables.addDisposable(subscriber);
    }

    /**
     * Gson serialises the empty JsonObject to "{}", so the request body is an empty JSON object
     * sent to the service selected by index 1.
     */
    private Observable<ApiResponse<ZxIntegralStatus>> requestIntegralStatus() {
        JsonObject body = new JsonObject();
        RequestBody progress = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.getInstance().getGson().toJson(body));
        return ApiClient.getService(1)
                .scanQrCodeOrSendCode(progress)
                .compose(RxSchedulers.ioToMain());
    }


    /**
     * Sends both values to extra.checkSign and passes the successful ApiResponse to showStrings
     * unchanged.
     */
    @Override
    public void submitAccountInfo(String mobileNo, String communications) {

        LoadingObserver<ApiResponse<String>> subscriber = new LoadingObserver<ApiResponse<String>>(activity, "", true) {
            @Override
            protected void onFailure(String message) {
                data.showToast(message);
            }

            @Override
            public void onSessionExpired(String sessionExpired) {
                data.showMessage(sessionExpired);
            }

            @Override
            protected void onSuccess(ApiResponse<String> stringApiResponse) {
                data.showStrings(stringApiResponse);
            }
        };

        extra.checkSign(mobileNo, communications)
                .subscribe(subscriber);

        disposables.addDisposable(subscriber);
    }

    /**
     * Sends mobile to extra.deleteBinding; success is reported through onSaveSuccess with the raw
     * response.
     */
    @Override
    public void requestPhoneCode(String mobile) {

        LoadingObserver<ApiResponse<Object>> subscriber = new LoadingObserver<ApiResponse<Object>>(activity, "", false) {
            @Override
            protected void onFailure(String message) {
                data.showToast(message);
            }

            @Override
            public void onSessionExpired(String sessionExpired) {
                data.showMessage(sessionExpired);
            }

            @Override
            protected void onSuccess(ApiResponse<Object> response) {
                data.onSaveSuccess(response);
            }
        };

        extra.deleteBinding(mobile)
                .subscribe(subscriber);

        disposables.addDisposable(subscriber);
    }

    /**
     * Sends walletCode to extra.removeItem; the successful response goes to onResult.
     */
    @Override
    public void queryGatCode(String walletCode) {

        LoadingObserver<ApiResponse<Object>> subscriber = new LoadingObserver<ApiResponse<Object>>(activity, "", false) {
            @Override
            protected void onFailure(String message) {
                data.showToast(message);
            }

            @Override
            public void onSessionExpired(String sessionExpired) {
                data.showMessage(sessionExpired);
            }

            @Override
            protected void onSuccess(ApiResponse<Object> response) {
                data.onResult(response);
            }
        };
        extra.removeItem(walletCode)
                .subscribe(subscriber);
        disposables.addDisposable(subscriber);
    }

    /**
     * Sends payment_type to extra.getGatCode and hands the GatGetCodeBean response to showGatCode.
     */
    @Override
    public void queryWallet(String payment_type) {


        LoadingObserver<ApiResponse<GatGetCodeBean>> subscriber = new LoadingObserver<ApiResponse<GatGetCodeBean>>(activity, "", true) {
            @Override
            protected void onFailure(String message) {
                data.showToast(message);
            }

            @Override
            public void onSessionExpired(String sessionExpired) {
                data.showMessage(sessionExpired);
            }

            @Override
            protected void onSuccess(ApiResponse<GatGetCodeBean> gatGetCodeBean) {
                data.showGatCode(gatGetCodeBean);
            }
        };
        extra.getGatCode( payment_type)
                .subscribe(subscriber);
        disposables.addDisposable(subscriber);
    }
    /**
     * Takes no input; the result of extra.getPaymentCode goes to showPaymentCode.
     */
    @Override
    public void loadDynamicData() {

        LoadingObserver<ApiResponse<PaymentCodeBean>> subscriber = new LoadingObserver<ApiResponse<PaymentCodeBean>>(activity, "", true) {
            @Override
            protected void onFailure(String message) {
                data.showToast(message);
            }

            @Override
            public void onSessionExpired(String sessionExpired) {
               data.showMessage(sessionExpired);
            }

            @Override
            protected void onSuccess(ApiResponse<PaymentCodeBean> objectApiResponse) {
                data.showPaymentCode(objectApiResponse);
            }
        };

        extra.getPaymentCode()
                .subscribe(subscriber);

        disposables.addDisposable(subscriber);
    }

    /**
     * Fetches extra.getStoreValues and passes the list response to showStoreValues.
     */
    @Override
    public void loadPaymentMethods() {
        LoadingObserver<ApiResponse<ArrayList<StoreValue>>> subscriber = new LoadingObserver<ApiResponse<ArrayList<StoreValue>>>(activity, "", true) {
            @Override
            protected void onFailure(String message) {
                data.showToast(message);
            }

            @Override
            public void onSessionExpired(String sessionExpired) {
                data.showMessage(sessionExpired);
            }

            @Override
            protected void onSuccess(ApiResponse<ArrayList<StoreValue>> activityListApiResponse) {
                data.showStoreValues(activityListApiResponse);
            }
        };

        extra.getStoreValues()
                .subscribe(subscriber);

        disposables.addDisposable(subscriber);
    }
    /**
     * Fetches extra.getDynamicData and passes the response to showDynamicData.
     */
    @Override
    public void loadStoreList() {
        LoadingObserver<ApiResponse<DynamicBean>> subscriber = new LoadingObserver<ApiResponse<DynamicBean>>(activity, "", false) {
            @Override
            protected void onFailure(String message) {
                data.showToast(message);
            }

            @Override
            public void onSessionExpired(String sessionExpired) {
                data.showMessage(sessionExpired);
            }

            @Override
            protected void onSuccess(ApiResponse<DynamicBean> objectApiResponse) {
                data.showDynamicData(objectApiResponse);
            }
        };

        extra.getDynamicData()
                .subscribe(subscriber);

        disposables.addDisposable(subscriber);
    }
    /**
     * Only userSign is sent; state never reaches the server and is passed back beside the response
     * so the view can tell which toggle the result belongs to.
     */
    @Override
    public void setSignedState(String userSign,boolean state) {
        LoadingObserver<ApiResponse<StoreList>> subscriber = new LoadingObserver<ApiResponse<StoreList>>(activity, "", false) {
            @Override
            protected void onFailure(String message) {
                data.showToast(message);
            }
            @Override
            public void onSessionExpired(String sessionExpired) {
                data.showMessage(sessionExpired);
            }

            @Override
            protected void onSuccess(ApiResponse<StoreList> response) {
                data.showStoreList(response,state);
            }
        };

        extra.getStoreList(userSign)
                .subscribe(subscriber);

        disposables.addDisposable(subscriber);
    }

    /**
     * Sends mobile to extra.getPaymentMethods; both outcomes end in showPaymentMethods, so the
     * view gets one callback whatever happens.
     */
    @Override
    public void checkPhoneBound(String mobile) {
        LoadingObserver<ApiResponse<List<PaymentMethodBean>>> subscriber =
                new LoadingObserver<ApiResponse<List<PaymentMethodBean>>>(activity, "", false) {
            @Override
            protected void onFailure(String message) {
                // Failure is mapped through extractPaymentMethods(null), which yields null, so the
                // view receives null instead of a toast.
                data.showPaymentMethods(extractPaymentMethods(null));
            }

            @Override
            public void onSessionExpired(String sessionExpired) {
                data.showMessage(sessionExpired);
            }

            @Override
            protected void onSuccess(ApiResponse<List<PaymentMethodBean>> response) {
                data.showPaymentMethods(extractPaymentMethods(response));
            }
        };

        extra.getPaymentMethods(mobile)
                .subscribe(subscriber);

        disposables.addDisposable(subscriber);
    }

    /**
     * Sends phone to extra.getPhoneMobile and passes the PhoneMobileBean response to
     * showPhoneMobile.
     */
    @Override
    public void requestStoreValue(String phone) {
        LoadingObserver<ApiResponse<PhoneMobileBean>> subscriber =
                new LoadingObserver<ApiResponse<PhoneMobileBean>>(activity, "", false) {
            @Override
            protected void onFailure(String message) {
                data.showToast(message);
            }

            @Override
            public void onSessionExpired(String sessionExpired) {
                data.showMessage(sessionExpired);
            }

            @Override
            protected void onSuccess(ApiResponse<PhoneMobileBean> response) {
                data.showPhoneMobile(response);
            }
        };

        extra.getPhoneMobile(phone)
                .subscribe(subscriber);

        disposables.addDisposable(subscriber);
    }

    /**
     * Only trailerId is sent; the int mobile is echoed into showStoreCount with the response.
     */
    @Override
    public void queryStoreCount(String trailerId, int mobile) {
        LoadingObserver<ApiResponse<Integer>> subscriber =
                new LoadingObserver<ApiResponse<Integer>>(activity, "", true) {
            @Override
            protected void onFailure(String message) {
                data.showToast(message);
            }
            @Override
            public void onSessionExpired(String sessionExpired) {
                data.showMessage(sessionExpired);
            }

            @Override
            protected void onSuccess(ApiResponse<Integer> response) {
                data.showStoreCount(response,mobile);
            }
        };

        extra.getStoreCount(trailerId)
                .subscribe(subscriber);

        disposables.addDisposable(subscriber);
    }
    /**
     * Uses a plain DisposableObserver, so there is no session-expired branch; every outcome ends
     * in showSignStatus with serverNo and saveStr passed through unchanged.
     */
    @Override
    public void updateSwitch(boolean serverNo,String saveStr) {

        DisposableObserver<ApiResponse<String>> subscriber =
                new DisposableObserver<ApiResponse<String>>() {
                    @Override
                    public void onComplete() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        // A transport or parsing error reports false, the same as a rejected
                        // response.
                        data.showSignStatus(false,serverNo,saveStr);
                    }
                    @Override
                    public void onNext(ApiResponse<String> stringApiResponse) {
                        // Success needs both code 200 and non-empty data. For example, code 200
                        // with data "" reports false and stores nothing; code 200 with a non-empty
                        // string stores it before reporting true, so anything reacting to the true
                        // status can already read the saved value.
                        if (stringApiResponse.getCode() == 200 && !TextUtils.isEmpty(stringApiResponse.getData())) {
                            // app_auth_key
                            SpUtils.put("app_auth_key",stringApiResponse.getData());
                            data.showSignStatus(true,serverNo,saveStr);
                        } else {
                            data.showSignStatus(false,serverNo,saveStr);
                        }
                    }};

        extra.getStrings()
                .subscribe(subscriber);

        disposables.addDisposable(subscriber);
    }
    /**
     * Fetches extra.getWallet and passes the WalletBean response to showWallet.
     */
    @Override
    public void loadWallet() {
        LoadingObserver<ApiResponse<WalletBean>> subscriber =
                new LoadingObserver<ApiResponse<WalletBean>>(activity, "", false) {
            @Override
            protected void onFailure(String message) {
              data.showToast(message);
            }
            @Override
            public void onSessionExpired(String sessionExpired) {
                data.showMessage(sessionExpired);
            }
             @Override
            protected void onSuccess(ApiResponse<WalletBean> walletBeanApiResponse) {
               data.showWallet(walletBeanApiResponse);
            }
        };

        extra.getWallet()
                .subscribe(subscriber);

        disposables.addDisposable(subscriber);
    }
    /**
     * Calls getSignStatus with trialId, verifyCode, the literal "5" and type in that order, and
     * shows the decrypted payload through showDynamic.
     */
    @Override
    public void requestPayCode(String trialId, String verifyCode,String type) {
        LoadingObserver<ApiResponse<String>> subscriber =
                new LoadingObserver<ApiResponse<String>>(activity, "", true) {
            @Override
            protected void onFailure(String message) {
                data.showToast(message);
            }
            @Override
            public void onSessionExpired(String sessionExpired) {
                data.showMessage(sessionExpired);
            }
            @Override
            protected void onSuccess(ApiResponse<String> stringDynamicBeanApiResponse) {
                // Decrypt the payload and parse it as DynamicBean
                String text =  RandomKeyAesCipher.getInstance().decryptWithKey(stringDynamicBeanApiResponse.getData(),"YOUR_16_CHAR_KEY");
                DynamicBean  dynamicBean =  GsonUtils.getInstance().fromJson(text,DynamicBean.class);
                // A new ApiResponse is built so the view gets a typed DynamicBean while keeping
                // the original code and message.
                ApiResponse<DynamicBean> response  =  new ApiResponse<>();
                response.setCode(stringDynamicBeanApiResponse.getCode());
                response.setMessage(stringDynamicBeanApiResponse.getMessage());
                response.setData(dynamicBean);
                data.showDynamic(response);
            }
        };
        extra.getSignStatus(trialId,verifyCode,"5",type)
                .subscribe(subscriber);
        disposables.addDisposable(subscriber);
    }


  /**
   * requestCode is handed to the LoadingObserver constructor, and saveStr is not sent but echoed
   * into showDynamicFlag.
   */
  @Override
    public void requestSign(String verifyCode, boolean saveStr, int requestCode,String trialId) {

        LoadingObserver<ApiResponse<String>> subscriber =
                new LoadingObserver<ApiResponse<String>>(activity, "", true,requestCode) {
            @Override
            protected void onFailure(String message) {
                data.showToast(message);
            }
            @Override
            public void onSessionExpired(String sessionExpired) {
                data.showMessage(sessionExpired);
            }
            @Override
            protected void onSuccess(ApiResponse<String> stringDynamicBeanApiResponse) {
                // Decrypt the payload and parse it as DynamicBean
                String text =  RandomKeyAesCipher.getInstance().decryptWithKey(stringDynamicBeanApiResponse.getData(),"YOUR_16_CHAR_KEY");
                DynamicBean  dynamicBean =  GsonUtils.getInstance().fromJson(text,DynamicBean.class);
                // Same rewrapping as in requestPayCode: the code and message are copied and the
                // parsed bean becomes the data.
                ApiResponse<DynamicBean> response  =  new ApiResponse<>();
                response.setCode(stringDynamicBeanApiResponse.getCode());
                response.setMessage(stringDynamicBeanApiResponse.getMessage());
                response.setData(dynamicBean);
                data.showDynamicFlag(response,saveStr);
            }
        };
        // The argument positions differ from requestPayCode: the first two are empty strings,
        // verifyCode goes third and trialId fourth.
        extra.getSignStatus("","",verifyCode,trialId)
                .subscribe(subscriber);
        disposables.addDisposable(subscriber);
    }

    // Checks the integral status now and then every 3 seconds while active
    public void startMemberPolling(Activity context) {
        // The stored boolean under the key "meber_center", spelled as written, defaults to false,
        // so nothing is polled unless it has been saved as true.
        boolean enabled = SpUtils.get("meber_center", Boolean.FALSE);
        if(!enabled) return;
        // This first check runs even while active is false; only the later ticks are gated.
        checkIntegralStatus(context);
        // The interval's first tick arrives 3 seconds after subscription, and ticks are observed
        // on the main thread. Each tick that passes the active check starts a new request whose
        // observer is also added to disposables.
        disposables.addDisposable(Observable.interval(3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        if(!active) return;
                        checkIntegralStatus(context);
                    }
                    @Override
                    public void onError(Throwable e) {
                        // An interval that errors emits no more ticks, so this makes at most one
                        // last check and polling then stops.
                        if(!active) return;
                        checkIntegralStatus(context);
                    }
                    @Override
                    public void onComplete() {

                    }
                }));
    }
}
