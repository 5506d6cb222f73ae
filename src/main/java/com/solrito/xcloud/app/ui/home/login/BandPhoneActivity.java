/*
 * Runs the screen where a user enters a phone number and SMS code, using openid, unionid and
 * loginType taken from the launching intent. The two buttons call the presenter: updateState for a
 * code and updateUser to submit. Results come back through the UserView callbacks. showUserInfo is
 * the main path on success: it stores the tokens and user JSON, posts refresh events, starts a
 * splash-ad request for a city, finishes the activity and signals RESULT_OK through SingleCall. It
 * then handles invite reporting for a first login and may open CompleteUserActivity. initView2
 * hands this view and the model to the presenter, which every click handler relies on.
 */
package com.solrito.xcloud.app.ui.home.login;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.fm.openinstall.OpenInstall;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.solrito.commons.api.ApiClient;
import com.solrito.commons.api.ApiConfig;
import com.solrito.commons.api.CommonApi;
import com.solrito.commons.base.BaseActivity;
import com.solrito.commons.base.BaseApp;
import com.solrito.commons.base.eventBus.EventBusUtils;
import com.solrito.commons.base.eventBus.EventMessage;
import com.solrito.commons.bean.InviteBean;
import com.solrito.commons.bean.homebean.AliHomeBean;
import com.solrito.commons.bean.homebean.SplashBean;
import com.solrito.commons.bean.homebean.UserInfoBean;
import com.solrito.commons.commonutils.CmsCacheUtils;
import com.solrito.commons.commonutils.GsonUtils;
import com.solrito.commons.commonutils.RegexUtils;
import com.solrito.commons.commonutils.SpUtils;
import com.solrito.commons.commonutils.StringUtils;
import com.solrito.commons.commonutils.TextValidator;
import com.solrito.commons.commonutils.ToastUtils2;
import com.solrito.commons.commonwidget.NormalTitleBar;
import com.solrito.commons.commonwidget.StatusBarUtils;
import com.solrito.commons.RxUtil.SslHelper;
import com.solrito.commons.sensors.SensorsTracker;
import com.solrito.commons.utils.UserSessionStore;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.base.AppApplication;
import com.solrito.xcloud.app.coupon.CouponHelper;
import com.solrito.xcloud.app.jpush.JPushManager;
import com.solrito.xcloud.app.mvp.presenter.login.UserInfoPresenter;
import com.solrito.xcloud.app.openinstall.OpenInstallHelper;
import com.solrito.xcloud.app.tongdun.TongdunHelper;
import com.solrito.xcloud.app.ui.home.login.kotlin.CompleteUserActivity;
import com.solrito.xcloud.app.upgrade.UpgradeHelper;
import com.solrito.xcloud.app.utils.ActivityNavigator;
import com.solrito.xcloud.app.utils.NavigationUtils;
import com.solrito.xcloud.app.utils.PrivacyTipsHelper;
import com.solrito.xcloud.app.weight.location.LocationUtils;
import com.solrito.xcloud.app.weight.task_login.SingleCall;
import com.solrito.xcloud.app.weight.view.MyCountDown;

import api.ApiResponse;
import api.BaseResponse;

import app.contract.UserContract;
import app.remote2.UserRemoteSource;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class BandPhoneActivity extends BaseActivity<UserInfoPresenter, UserRemoteSource> implements View.OnTouchListener, UserContract.UserView {

    /**
     * Checked one by one by hasMissingPermission; if any single entry is denied, showUserInfo
     * skips location and uses the default city.
     */
    public static String[] permissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @BindView(R.id.ntb)
    NormalTitleBar ntb;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.login_input_layout)
    LinearLayout loginInputLayout;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.login_hint)
    CheckBox loginHint;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;


    /**
     * Stays null until showLogout gets a 200 response, which is why onDestroy checks it before
     * cancelling.
     */
    private MyCountDown myCountDown;
    /**
     * openid, unionid and loginType come only from intent extras read in initData. They are passed
     * on to updateUser and reused when a 302010 response reopens this screen. A missing login_type
     * extra gives 0.
     */
    private String openid;
    private String unionid;
    private int loginType;

    /**
     * Filled from the "openinstall" preference in handleOpenInstall and only read by showInvite's
     * tracking calls, so it is null until a first login has gone through handleOpenInstall.
     */
    private String installParam;


    @Override
    public int getLayoutId() {
        return R.layout.activity_band_phone;
    }

    @Override
    public void initView2() {
        presenter.setData(this,model);
    }

    @Override
    public void initData(Bundle bundle) {
        StatusBarUtils.setLightStatusBar(this);
        openid = getIntent().getStringExtra("mOpenid");
        unionid = getIntent().getStringExtra("mUnionid");
        loginType = getIntent().getIntExtra("login_type", 0);

        ntb.setImageBackVisibility(true);
        ntb.setTitleVisibility(true);
        ntb.setRightTitleVisibility(false);
        ntb.setTitleText(getString(R.string.band_phone));
        // Hides the soft keyboard before finishing, so it is not left open over the previous
        // screen.
        ntb.setOnBackImageListener(v -> {
            KeyboardUtils.hideSoftInput(this);
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Sets the login button's starting state from both fields. After this only etCode's
        // watcher changes it, so edits to etPhone alone never enable or disable the button.
        if (!StringUtils.isEmpty(etPhone.getText().toString()) && !StringUtils.isEmpty(etCode.getText().toString())) {
            tvLogin.setEnabled(true);
            tvLogin.setClickable(true);
            tvLogin.setBackground(getResources().getDrawable(R.drawable.shape_main_login));
        } else {
            tvLogin.setEnabled(false);
            tvLogin.setClickable(false);
            tvLogin.setBackground(getResources().getDrawable(R.drawable.shape_main_login_cc));
        }

        TongdunHelper.init(this, 1);

        PrivacyTipsHelper.setupPrivacyTips(tvProtocol, this, 0);

        setupCodeWatcher();

    }

    /**
     * Enables the login button whenever the code field is non-empty, even if the phone field is
     * empty; onClick still checks the phone before submitting.
     */
    private void setupCodeWatcher() {
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isEmpty(s.toString())) {
                    tvLogin.setEnabled(false);
                    tvLogin.setClickable(false);
                    tvLogin.setBackground(getResources().getDrawable(R.drawable.shape_main_login_cc));
                } else {
                    tvLogin.setEnabled(true);
                    tvLogin.setClickable(true);
                    tvLogin.setBackground(getResources().getDrawable(R.drawable.shape_main_login));
                }
            }
        });
    }

    /**
     * 判定单个权限是否被拒绝
     *
     * @return true 表示当前 App 没有该权限。
     */
    private static boolean isPermissionDenied(Context context, String permission) {
        // checkSelfPermission returns either PERMISSION_GRANTED or PERMISSION_DENIED, so this is
        // true exactly when the permission is not granted.
        return ContextCompat.checkSelfPermission(context, permission)
                == PackageManager.PERMISSION_DENIED;
    }

    /**
     * 判定当前 App 是否缺少所需要的权限
     *
     * @return true 表示当前 App 缺少所需的权限。
     */
    public static boolean hasMissingPermission(Context context) {
        // Returns at the first denied permission; false only when all three entries are granted.
        for (String permission : permissions) {
            if (isPermissionDenied(context, permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Status 1 uses the city reported by LocationUtils, without its suffix; any other status falls
     * back to the same fixed default city name that showUserInfo uses.
     */
    private void onLocationResult(int status) {
        if (status != 1) {
            requestSplashData("上海");
        } else {
            LocationUtils locationUtils = LocationUtils.getInstance();
            requestSplashData(locationUtils.getCityWithoutSuffix());
        }
    }

    /**
     * Builds a new Retrofit client on each call against ApiConfig.getBaseUrl(1) and posts a JSON
     * body with cityName, adTypeCd "3" and lat/lon. If no coordinates were stored earlier, lat and
     * lon go out as empty strings.
     */
    private void requestSplashData(String cityName) {
        Map<String, String> headers = ApiClient.getCommonHeaders();
        CommonApi commonApi = new Retrofit.Builder()
                .client(new OkHttpClient.Builder()
                        .sslSocketFactory(new SslHelper(), SslHelper.TRUST_MANAGER)
                        .build())
                .baseUrl(ApiConfig.getBaseUrl(1))
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(CommonApi.class);

        JsonObject jsonObject = new JsonObject();
        try {
            String latitude = SpUtils.get("latitude", "");
            String longitude = SpUtils.get("longitude", "");

            jsonObject.addProperty("cityName", cityName);
            jsonObject.addProperty("adTypeCd", "3");
            jsonObject.addProperty("lat", latitude);
            jsonObject.addProperty("lon", longitude);
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.getInstance().getGson().toJson(jsonObject));
        Call<ApiResponse<SplashBean>> call = commonApi.getStartAdCall(headers, requestBody);

        // showUserInfo calls finish() right after starting this request, so the splash data is
        // handed on as a "show_dialog_new" EventMessage and is not shown by this activity.
        call.enqueue(new Callback<ApiResponse<SplashBean>>() {
            @Override
            public void onFailure(Call<ApiResponse<SplashBean>> call, Throwable t) {
                call.cancel();
            }

            @Override
            public void onResponse(Call<ApiResponse<SplashBean>> call, Response<ApiResponse<SplashBean>> response) {
                // body() is null for a non-2xx HTTP response, and in that case nothing is shown.
                ApiResponse apiResponse = response.body();
                if (apiResponse != null && apiResponse.getCode() == 200) {
                    // A 200 response counts as usable only when data is present and its relay
                    // display URL is non-empty; otherwise the server message is shown as a toast.
                    if (apiResponse.getCode() == 200 && apiResponse.getData() != null && !TextUtils.isEmpty(((SplashBean) apiResponse.getData()).getRelayDisplayUrl())) {
                        SplashBean data = (SplashBean) apiResponse.getData();
                        EventBusUtils.post(new EventMessage("show_dialog_new", data));
                    } else {
                        showToastText("" + apiResponse.getMessage());
                    }

                } else {
                    if (apiResponse != null) {
                        if (!TextUtils.isEmpty(apiResponse.getMessage())) {
                            showToastText(apiResponse.getMessage());
                        }
                    }

                }
                call.cancel();
            }
        });

    }

    private void requestLocation() {
        LocationUtils locationUtils = LocationUtils.getInstance();
        // The locate result arrives asynchronously in onLocationResult, which picks the city and
        // then calls requestSplashData.
        locationUtils.locate(this, this::onLocationResult);
    }

    @Override
    public void showMessage(String message) {
        showToastText(message);
    }

    @Override
    public void showSimpleResult(ApiResponse t) {

        // Only logs the outcome; nothing changes in the UI.
        if (t.getCode() == 200) {
            Log.i(BandPhoneActivity.class.getSimpleName(), "绑定极光成功");
        } else {
            Log.i(BandPhoneActivity.class.getSimpleName(), "绑定极光失败" + t.getCode());
        }
    }

    @Override
    public void showLogout(ApiResponse<BaseResponse> t) {
        // On 200 it starts a countdown on tvGetCode lasting 60200 ms with 1000 ms ticks. onClick
        // later compares tvGetCode's text with login_get_code2 to tell a first send from a resend.
        // A non-200 response shows its message, and a null response is ignored.
        if (t != null && t.getCode() == 200) {
            myCountDown = new MyCountDown(BandPhoneActivity.this,
                    60200L,
                    1000L,
                    tvGetCode,
                    getResources().getString(R.string.login_get_code2),
                    getResources().getString(R.string.login_get_code3));
            myCountDown.start();
        } else if (t != null) {
            showToastText("" + t.getMessage());
        }
    }

    @Override
    public void showUser(ApiResponse<UserInfoBean> t) {
    }

    @Override
    public void showAliHome(ApiResponse<AliHomeBean> t) {
    }

    @Override
    public void showToast(String msg) {
        showToastText(msg);
    }

    @SensorsDataInstrumented
    @OnClick({R.id.tv_get_code, R.id.tv_login})
    public void onClick(View view) {
        // Both fields are read once up front, even though each button branch uses only what it
        // needs.
        String phone = etPhone.getText().toString();
        String code = etCode.getText().toString();

        switch (view.getId()) {
            case R.id.tv_get_code:
                if (StringUtils.isEmpty(phone)) {
                    ToastUtils2.showToast(getResources().getString(R.string.login_phone_number));
                    break;
                }
                // The phone must be exactly 11 characters and pass
                // RegexUtils.isNonEmptyRegexMatch. For example, a 10-digit "1380013800" is
                // rejected by the length check before the regex runs.
                if (phone.length() != 11 || !RegexUtils.isNonEmptyRegexMatch(phone)) {
                    ToastUtils2.showToast(getResources().getString(R.string.login_phone_error_hint));
                    break;
                }

                // If the button still shows login_get_code2, the request is tracked as a first
                // send and updateState gets false. Any other text, such as the countdown or resend
                // label, is tracked as a resend and updateState gets true.
                if (this.tvGetCode.getText()
                        .toString()
                        .equals(getString(R.string.login_get_code2))) {
                    SensorsTracker.trackSendCode(phone);
                    presenter.updateState(phone, false, SensorsDataAPI.sharedInstance().getAnonymousId());
                } else {
                    SensorsTracker.trackResendCode(phone, "手机号绑定页");
                    presenter.updateState(phone, true, SensorsDataAPI.sharedInstance().getAnonymousId());
                }

                break;
            case R.id.tv_login:
                // Checks run in this order: phone present, code present, agreement box checked.
                // The first failure shows its toast and stops. The phone format is not checked
                // again here.
                boolean isselect = loginHint.isChecked();
                if (TextUtils.isEmpty(phone)) {
                    showToastText(getResources().getString(R.string.login_phone_error_hint));
                    break;
                }
                if (TextUtils.isEmpty(code)) {
                    showToastText(getResources().getString(R.string.login_phone_code));
                    break;
                } else if (!isselect) {
                    showToastText(getResources().getString(R.string.login_hint4));
                    break;
                }
                // loginType is turned into text by concatenation, so 6 becomes "6".
                presenter.updateUser(phone, code, openid, loginType + "", "2", SensorsDataAPI.sharedInstance().getAnonymousId(),unionid);
                break;
        }
        // Runs after every branch, including failed validation, because each break only leaves the
        // switch.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer updates tvGetCode after the activity is destroyed.
        if (myCountDown != null) {
            myCountDown.cancel();
        }

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Hides the keyboard on touch-down only when a focused view attached to a window exists.
        // Returning false lets the touch continue to be handled normally.
        if (event.getAction() == MotionEvent.ACTION_DOWN
                && getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            KeyboardUtils.hideSoftInput(this);
        }
        return false;
    }


    @Override
    public void showInvite(ApiResponse<InviteBean> inviteBeanApiResponse, String suggest) {
        // On 200 this assumes getData() is non-null. With no activity id it reports the submit
        // flag with false; with an id it reports the exchange flag with true. A non-200 response
        // reports failure with the server message and shows that message; a null response does
        // nothing.
        if (inviteBeanApiResponse != null && inviteBeanApiResponse.getCode() == 200) {

            if (TextUtils.isEmpty(inviteBeanApiResponse.getData().getActivityId())) {

                SensorsTracker.trackInviteResult(inviteBeanApiResponse.getData().isSubmitFlag(), "", false, inviteBeanApiResponse.getData().getActivityId(),
                        inviteBeanApiResponse.getData().getActivityName(), installParam, "", "", BaseApp.getContext().getResources().getString(R.string.submit_suggest_openinstall_getWakeUp));
            } else {
                SensorsTracker.trackInviteResult(inviteBeanApiResponse.getData().isExchangeFlag(), "", true, inviteBeanApiResponse.getData().getActivityId(),
                        inviteBeanApiResponse.getData().getActivityName(), installParam, "", "", BaseApp.getContext().getResources().getString(R.string.submit_suggest_openinstall_getWakeUp));
            }

        } else if (inviteBeanApiResponse != null) {
            SensorsTracker.trackInviteResult(false, inviteBeanApiResponse.getMessage(), false, "", "",
                    installParam, "", "", BaseApp.getContext().getResources().getString(R.string.submit_suggest_openinstall_getWakeUp));

            showToastText(inviteBeanApiResponse.getMessage());
        }
    }

    @Override
    public void showUserInfo(ApiResponse<UserInfoBean> userInfoBeanApiResponse) {
        // A null response is ignored, with no toast and no navigation.
        if (userInfoBeanApiResponse == null) {
            return;
        }
        // Code 999999 never logs in: it opens the upgrade check if AppApplication reports a newer
        // version, and otherwise shows the "latest version" toast.
        if (userInfoBeanApiResponse.getCode() == 999999) {
            if (AppApplication.hasNewVersion()) {
                UpgradeHelper.checkUpgrade(this, null);
            } else {
                ToastUtils2.showToast(getString(R.string.is_last_version));
            }
            return;
        }
        // Success needs both code 200 and a non-empty token. getData() is assumed non-null
        // whenever the code is 200.
        if (userInfoBeanApiResponse.getCode() == 200 && StringUtils.hasText(userInfoBeanApiResponse.getData().getToken())) {
            UserInfoBean userInfoBean = userInfoBeanApiResponse.getData();

            // Stores the token, mesa token and key in preferences under fixed keys that other
            // parts of the app read back.
            SpUtils.put("app_auth_token", userInfoBean.getToken());
            SpUtils.put("app_mesa_token", userInfoBean.getMesaToken());
            SpUtils.put("app_auth_key", userInfoBean.getSk());

            UserSessionStore.setUserInfoJson(GsonUtils.getInstance().getGson().toJson(userInfoBean));

            SpUtils.put("isPerfectInfoFlag", userInfoBean.isPerfectInfoFlag());

            SpUtils.put("jpush_register_id", JPushManager.getInstance().getRegistrationId());
            SpUtils.put("beNewMember", userInfoBean.isBeNewMember());
            // Also caches beNewMember as text for 24*60*60 = 86400 seconds, which is one day.
            CacheDiskUtils.getInstance().put("beNewMember", userInfoBean.isBeNewMember() + "", 24 * 60 * 60);

            EventBusUtils.post(new EventMessage("cardcoupon"));
            EventBusUtils.post(new EventMessage("refresh_home"));
            // loadLogout is requested only when an auth token is present and CouponHelper reports
            // a coupon available.
            if (TextValidator.hasAuthToken() && CouponHelper.isCouponAvailable()) {
                presenter.loadLogout();
            }

            SensorsTracker.trackLogin(this, userInfoBean, etPhone.getText().toString(), loginType);

            // If any permission is missing, location is skipped and the default city is used
            // directly; otherwise the city comes from onLocationResult.
            if (hasMissingPermission(this)) {
                requestSplashData("上海");
            } else {
                requestLocation();
            }
            // finish() does not end this method, so the RESULT_OK dispatch, invite handling and
            // navigation below still run.
            finish();
            SingleCall.getInstance().dispatch(Activity.RESULT_OK);

            handleOpenInstall(userInfoBean);

            // If isPerfectInfoFlag is true, CompleteUserActivity opens in login mode with the
            // first-login and store-code flags. Otherwise, if it is a first login, it opens in
            // old-user mode with only the store-code flag. When neither flag is set, no further
            // screen is opened.
            if (userInfoBean.isPerfectInfoFlag()) {
                Bundle bundle = new Bundle();
                bundle.putString(CompleteUserActivity.Constants.getEnterTypeExtra(), CompleteUserActivity.Constants.getEnterTypeLogin());
                bundle.putBoolean(CompleteUserActivity.Constants.getFirstFlagExtra(), userInfoBean.isFirstLoginFlag());
                bundle.putBoolean(CompleteUserActivity.Constants.getStoreCodeFlagExtra(), userInfoBean.isStoreCodeFlag());

                NavigationUtils.startActivityWithExtras(context, CompleteUserActivity.class, bundle);
            } else if (userInfoBean.isFirstLoginFlag()) {
                Bundle bundle = new Bundle();
                bundle.putString(CompleteUserActivity.Constants.getEnterTypeExtra(), CompleteUserActivity.Constants.getEnterTypeLoginOldUser());
                bundle.putBoolean(CompleteUserActivity.Constants.getStoreCodeFlagExtra(), userInfoBean.isStoreCodeFlag());

                NavigationUtils.startActivityWithExtras(context, CompleteUserActivity.class, bundle);
            }
        } else {
            // Failure is tracked only for loginType 6 and 3, each with its own label; other types
            // skip tracking.
            if (loginType == 6) {
                SensorsTracker.trackAuthResult("微信授权", false, "" + userInfoBeanApiResponse.getMessage());
            } else if (loginType == 3) {
                SensorsTracker.trackAuthResult("支付宝授权", false, "" + userInfoBeanApiResponse.getMessage());
            }

            // Code 302010 reopens this screen with the same openid, loginType and unionid, and
            // 302140 shows the login_send_limt text. Any other code shows the server message only
            // if it is non-empty.
            if (302010 == userInfoBeanApiResponse.getCode()) {
                ActivityNavigator.openBandPhone(this, openid, loginType, unionid);
            } else if (userInfoBeanApiResponse.getCode() == 302140) {
                showToastText(getString(R.string.login_send_limt));
            } else if (!TextUtils.isEmpty(userInfoBeanApiResponse.getMessage())) {
                showToastText(userInfoBeanApiResponse.getMessage());
            }
        }
    }

    private void handleOpenInstall(UserInfoBean userInfoBean) {

        // Everything here runs only when the server marks the login as a first login.
        if (userInfoBean.isFirstLoginFlag()) {
            //首次登录需要上报并获取邀请
            OpenInstall.reportRegister();
            installParam = SpUtils.get("openinstall", "");

            // When isAccountLoginOne is true, the flag is cleared first, so a later first login
            // takes the else branch. In this branch, a missing member code or install parameter
            // leads to fetchInstallData, and having both sends loadInviteDetail.
            boolean firstLoginFlag = OpenInstallHelper.isAccountLoginOne();
            if (firstLoginFlag) {
                CmsCacheUtils.put("openinstall_is_account_login_one", false);
                if (UserSessionStore.getUserInfo() == null || StringUtils.isEmpty(UserSessionStore.getUserInfo().getMemberCode())) {
                    OpenInstallHelper.fetchInstallData();
                } else if (StringUtils.hasText(installParam)) {
                    SensorsTracker.trackWakeUp(true, installParam, "首次唤醒app");
                    presenter.loadInviteDetail(installParam, UserSessionStore.getUserInfo().getMemberCode(), "0");
                } else {
                    OpenInstallHelper.fetchInstallData();
                }

            } else {
                // Without a member code only the invite_toast message is shown. With one, a stored
                // install parameter triggers loadInviteDetail, and no parameter is tracked as a
                // failed wake-up.
                if (UserSessionStore.getUserInfo() == null || StringUtils.isEmpty(UserSessionStore.getUserInfo().getMemberCode())) {

                    ToastUtils2.showToast(BaseApp.getContext().getResources().getString(R.string.invite_toast));
                } else {
                    if (StringUtils.hasText(installParam)) {
                        SensorsTracker.trackWakeUp(true, installParam, "非首次唤醒app");
                        presenter.loadInviteDetail(installParam, UserSessionStore.getUserInfo().getMemberCode(), "0");
                    } else {
                        SensorsTracker.trackWakeUp(false, "", "非首次唤醒app");
                    }

                }
            }
        }
    }

}
