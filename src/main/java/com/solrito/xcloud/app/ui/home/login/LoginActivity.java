/*
 * Drives the login screen and offers four sign-in routes: phone number plus SMS code, WeChat and
 * Alipay authorisation through their SDKs, and carrier one-key login through JVerification. Each
 * route records its number in loginType and hands credentials to the presenter. The presenter's
 * replies come back through the UserContract.UserView callbacks and meet in handleLoginResult,
 * which stores the session, sends analytics and event-bus messages, and routes to profile
 * completion, a bind-phone screen or a city advert. One-key login keeps a pre-fetched masked
 * number, its operator and a timestamp in CmsCacheUtils; checkOneKeyAvailable, startOneKeyLogin
 * and the network receiver all share that cache, and an entry counts as stale after five minutes.
 * A looping background video and a connectivity receiver are set up in initData and are paused or
 * torn down in the lifecycle methods.
 */
package com.solrito.xcloud.app.ui.home.login;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.PreLoginListener;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.blankj.utilcode.util.KeyboardUtils;
import com.fm.openinstall.OpenInstall;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.solrito.commons.api.ApiClient;
import com.solrito.commons.api.ApiConfig;
import com.solrito.commons.api.CommonApi;
import com.solrito.commons.base.BaseActivity;
import com.solrito.commons.base.BaseApp;
import com.solrito.commons.base.eventBus.EventBusUtils;
import com.solrito.commons.base.eventBus.EventMessage;
import com.solrito.commons.bean.EventPreLogin;
import com.solrito.commons.bean.InviteBean;
import com.solrito.commons.bean.homebean.AliHomeBean;
import com.solrito.commons.bean.homebean.SplashBean;
import com.solrito.commons.bean.homebean.UserInfoBean;
import com.solrito.commons.commonutils.CmsCacheUtils;
import com.solrito.commons.commonutils.GsonUtils;
import com.solrito.commons.commonutils.LogUtils;
import com.solrito.commons.commonutils.RegexUtils;
import com.solrito.commons.commonutils.SpUtils;
import com.solrito.commons.commonutils.StringUtils;
import com.solrito.commons.commonutils.TextValidator;
import com.solrito.commons.commonutils.ToastUtils2;
import com.solrito.commons.commonwidget.StatusBarUtils;
import com.solrito.commons.nice_dialog.BaseNiceDialog;
import com.solrito.commons.nice_dialog.NiceDialog;
import com.solrito.commons.nice_dialog.NiceDialogBuilder;
import com.solrito.commons.nice_dialog.NiceViewHolder;
import com.solrito.commons.nice_dialog.ViewConvertListener;
import com.solrito.commons.sensors.SensorsTracker;
import com.solrito.commons.utils.ClickFilter;
import com.solrito.commons.utils.SimpleTextWatcher;
import com.solrito.commons.utils.UserSessionStore;
import com.solrito.xcloud.app.MainActivity;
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
import com.solrito.xcloud.app.utils.KeyboardLayout;
import com.solrito.xcloud.app.utils.NavigationUtils;
import com.solrito.xcloud.app.utils.PreLoginHelper;
import com.solrito.xcloud.app.utils.PrivacyTipsHelper;
import com.solrito.xcloud.app.weight.location.LocationUtils;
import com.solrito.xcloud.app.weight.task_login.SingleCall;
import com.solrito.xcloud.app.weight.view.FullVideoView;
import com.solrito.xcloud.app.weight.view.MyCountDown;
import com.solrito.xcloud.app.wxapi.PayAppLauncher;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import api.ApiResponse;
import api.BaseResponse;
import auth.AlipayAuthCallback;
import app.contract.UserContract;
import app.remote2.UserRemoteSource;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity<UserInfoPresenter, UserRemoteSource> implements View.OnTouchListener, UserContract.UserView, AlipayAuthCallback {
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.iv_back_onekeydown)
    ImageView iv_back_onekeydown;
    @BindView(R.id.tv_login_button_onkey)
    TextView tv_login_button_onkey;
    @BindView(R.id.rl_switch_to_code_login)
    LinearLayout rl_switch_to_code_login;
    @BindView(R.id.cb_checkbox_onekey)
    CheckBox cb_checkbox_onekey;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_slogan)
    TextView tv_slogan;
    @BindView(R.id.tv_protocol_onekey)
    TextView tv_protocol_onekey;
    @BindView(R.id.login_input_layout)
    LinearLayout loginInputLayout;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    /**
     * Privacy consent for the code, WeChat and Alipay routes; cb_checkbox_onekey is the separate
     * consent checked by the one-key route.
     */
    @BindView(R.id.login_hint)
    CheckBox loginHint;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_close_phone)
    ImageView iv_close_phone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.iv_close_verify_code)
    ImageView iv_close_verify_code;
    @BindView(R.id.ll_verify_code)
    LinearLayout ll_verify_code;
    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;
    /**
     * Title and link of the carrier's terms, filled by showOperatorInfo from the operator code and
     * read later by the one-key consent dialog in onLoginClick; both stay empty until an operator
     * of CM, CU or CT is seen.
     */
    String protocolTitle = "";
    String protocolUrl = "";
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.sc)
    ScrollView sc;
    /**
     * Code-login panel; it and ll_onekey form a pair, and each switch in this class shows one
     * while hiding the other.
     */
    @BindView(R.id.ll_code_login)
    LinearLayout ll_code_login;
    @BindView(R.id.ll_onekey)
    FrameLayout ll_onekey;
    @BindView(R.id.tv_onclick_login)
    TextView tv_onclick_login;
    /**
     * Plays the bundled background clip: started in initData, restarted on completion so it loops,
     * paused in onPause and resumed in onResume.
     */
    @BindView(R.id.video_view)
    FullVideoView videoView;  // 全屏视频播放器
    /**
     * Built lazily on the first showLoadingDialog call and reused afterwards; dismissDialog and
     * onDestroy close it.
     */
    private NiceDialog loadingDialog;
    /**
     * Route of the current attempt: 1 phone code, 2 WeChat, 3 Alipay, 4 one-key, -1 before any
     * choice. handleLoginResult reads it to label analytics. For 4 it also takes the phone from
     * the server reply and, on failure, stops after a toast.
     */
    private int loginType = -1;
    private NetworkChangeReceiver networkReceiver;
    /**
     * SMS resend countdown created in showLogout and cancelled in onDestroy.
     */
    private MyCountDown countDown;
    /**
     * openId and unionId come from the WeChat callback, and aliUserId from showAliHome. On reply
     * code 302010, handleLoginResult uses them to open the bind-phone screen and prefers openId
     * when both are set.
     */
    private String openId;
    private String unionId;
    private String aliUserId;
    @BindView(R.id.main_ll)
    KeyboardLayout mainLl;
    /**
     * Copied from the web_login extra. The value -1 hands control back to the caller: goBackToMain
     * skips launching MainActivity, and a successful login posts a web_login event. Defaults to 0.
     */
    private int webLogin = 0;
    /**
     * Invite parameter read in reportOpenInstallRegister and passed into each showInvite analytics
     * call.
     */
    private String openInstallParam;

    /**
     * Copied from the type extra and passed to SingleCall.dispatch after a returning user logs in;
     * stays -1 when the launching intent carries no extras.
     */
    private int type = -1;

    /**
     * Launches this screen with both extras that initData reads back, so webLogin and type are set
     * explicitly rather than left to defaults.
     */
    public static void start2(Activity activity, int isWebLogin, int type) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("web_login", isWebLogin);
        activity.startActivity(intent);
    }

    private void loginWithWechat() {
        // isNeedAuthOnGetUserInfo(true) asks the SDK to authorise again on each user-info fetch.
        // The answer arrives in wechatAuthListener, which depends on onActivityResult forwarding
        // results to UMShareAPI.
        UMShareConfig umShareConfig = new UMShareConfig();
        umShareConfig.isNeedAuthOnGetUserInfo(true);
        UMShareAPI shareAPI = UMShareAPI.get(this);
        shareAPI.setShareConfig(umShareConfig);
        shareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, wechatAuthListener);
    }

    private void dismissDialog() {
        // Returns early once the activity is finishing or destroyed, so late SDK or network
        // callbacks leave the dialog alone; it is also a no-op when the dialog was never built or
        // is already hidden.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void requestLocation() {
        // Callback code 1 is the only case that uses the located city, with its suffix stripped;
        // any other result falls back to the fixed default city, so an advert is still requested.
        LocationUtils.getInstance().locate(this, (code) -> {
            if (code != 1) {
                requestCityAd("上海");
            } else {
                requestCityAd(LocationUtils.getInstance().getCityWithoutSuffix());
            }
        });
    }

    /**
     * 返回
     */
    private void goBackToMain() {
        // Hides the keyboard first so it does not linger over the next screen. Unless webLogin is
        // -1, MainActivity is started with home_main 0 before this screen finishes; with -1 the
        // screen just closes.
        KeyboardUtils.hideSoftInput(this);
        if (webLogin != -1) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("home_main", 0);
            startActivity(intent);
        }
        finish();
    }

    /**
     * 登录成功/失败/升级处理
     */
    private void handleLoginResult(ApiResponse<UserInfoBean> response) {
        // 999999 is handled before any login logic. It shows the upgrade prompt when
        // AppApplication reports a newer version and a latest-version toast otherwise; nothing is
        // stored.
        if (response.getCode() == 999999) {
            if (AppApplication.hasNewVersion()) {
                UpgradeHelper.checkUpgrade(this, null);
            } else {
                ToastUtils2.showToast(getString(R.string.is_last_version));
            }
            return;
        }

        // Success needs both code 200 and a non-blank token; a 200 reply without a token falls
        // into the failure branch below and is reported like any other error.
        if (response.getCode() == 200 && StringUtils.hasText(response.getData().getToken())) {
            // Tells a caller that launched this screen with web_login -1 that login succeeded.
            if (webLogin == -1) {
                EventBusUtils.post(new EventMessage<>("web_login"));
            }
            UserInfoBean userInfoBean = response.getData();
            //登录成功
            SpUtils.put("app_auth_token", userInfoBean.getToken());
            // The token, mesa token and key are written to SpUtils together with the full user
            // JSON, so later requests and other screens read the session from storage rather than
            // from this activity.
            SpUtils.put("app_mesa_token", userInfoBean.getMesaToken());
            SpUtils.put("app_auth_key", userInfoBean.getSk());
            UserSessionStore.setUserInfoJson(GsonUtils.getInstance().getGson().toJson(userInfoBean));
            SpUtils.put("isPerfectInfoFlag", userInfoBean.isPerfectInfoFlag());
            SpUtils.put("beNewMember", userInfoBean.isBeNewMember());
            // The disk-cache copy of beNewMember expires after 60*60*24 = 86400 seconds, one day,
            // while the SpUtils copy above is written with no expiry.
            com.blankj.utilcode.util.CacheDiskUtils.getInstance().put("beNewMember", userInfoBean.isBeNewMember() + "", 60 * 60 * 24);

            // These events ask other screens to refresh their home and coupon data; the push
            // registration id is saved between them.
            EventBusUtils.post(new EventMessage<>("refresh_home"));
            SpUtils.put("jpush_register_id", JPushManager.getInstance().getRegistrationId());
            EventBusUtils.post(new EventMessage<>("cardcoupon"));
            // When a token is now present and CouponHelper asks for a refresh,
            // presenter.loadLogout is requested; its reply arrives in showLogout.
            if (TextValidator.hasAuthToken()) {
                if (CouponHelper.needsRefresh()) {
                    presenter.loadLogout();
                }
            }
            // One-key login never fills etPhone, so its phone comes from the server reply, or is
            // empty when absent. The other routes report the typed number, which is empty for
            // WeChat and Alipay.
            if (loginType == 4) {
                SensorsTracker.trackLoginSuccess(this, userInfoBean, !TextUtils.isEmpty(userInfoBean.getPhoneNumber()) ? userInfoBean.getPhoneNumber() : "", loginType, userInfoBean.isFirstLoginFlag(), userInfoBean.getMemberLevel());
            } else {
                SensorsTracker.trackLoginSuccess(this, userInfoBean, etPhone.getText().toString(), loginType, userInfoBean.isFirstLoginFlag(), userInfoBean.getMemberLevel());
            }
            // finish only schedules the close, so the steps below still run in this call and may
            // start further screens.
            finish();
            // 拦截登录操作
            if (!userInfoBean.isFirstLoginFlag()) {
                // The pending action recorded under type is replayed only for returning users;
                // first-time users go through profile completion instead.
                SingleCall.getInstance().dispatch(type);
            }
            reportOpenInstallRegister(userInfoBean);

            // Routing after success: perfectInfoFlag true opens CompleteUserActivity in login mode
            // with the first-login and store-code flags. Otherwise a first login opens it in the
            // old-user mode, and a returning user gets the city advert, using location when
            // permissions allow.
            if (userInfoBean.isPerfectInfoFlag()) {
                CompleteUserActivity.Constants constants = CompleteUserActivity.Constants;
                Bundle bundle = new Bundle();
                bundle.putString(constants.getEnterTypeExtra(), constants.getEnterTypeLogin());
                bundle.putBoolean(constants.getFirstFlagExtra(), userInfoBean.isFirstLoginFlag());
                bundle.putBoolean(constants.getStoreCodeFlagExtra(), userInfoBean.isStoreCodeFlag());
                NavigationUtils.startActivityWithExtras(this, CompleteUserActivity.class, bundle);
            } else {
                // 新用户先填用户信息
                if (userInfoBean.isFirstLoginFlag()) {
                    CompleteUserActivity.Constants constants = CompleteUserActivity.Constants;
                    Bundle bundle = new Bundle();
                    bundle.putString(constants.getEnterTypeExtra(), constants.getEnterTypeLoginOldUser());
                    bundle.putBoolean(constants.getStoreCodeFlagExtra(), userInfoBean.isStoreCodeFlag());
                    NavigationUtils.startActivityWithExtras(context, CompleteUserActivity.class, bundle);
                } else {
                    // If any entry of the permissions array is denied, location is skipped and the
                    // advert is requested for the fixed default city.
                    if (LoginActivity.hasMissingPermission(this)) {
                        requestCityAd("上海");
                    } else {
                        requestLocation();
                    }
                }

            }
        } else {
            // Failure analytics label the route by loginType. One-key (4) ends here with a toast
            // and never reaches the bind-phone redirect; -1 matches no case and carries straight
            // on.
            switch (loginType) {
                case 1:
                    SensorsTracker.trackLoginResult("手机号", false, response.getMessage() + "", false);
                    break;
                case 2:
                    SensorsTracker.trackLoginResult("微信授权", false, response.getMessage() + "", false);
                    break;
                case 3:
                    SensorsTracker.trackLoginResult("支付宝授权", false, response.getMessage() + "", false);
                    break;
                case 4:
                    SensorsTracker.trackLoginResult("一键登录", false, response.getMessage() + "", false);
                    showToastText(response.getMessage() + "");
                    return;
            }
            // 302010 redirects to phone binding: a WeChat openId goes with type 6 and unionId,
            // otherwise an Alipay id goes with type 3, the same codes passed to updateUser. This
            // screen finishes even when neither id is set.
            if (302010 == response.getCode()) {
                if (StringUtils.hasText(openId)) {
                    ActivityNavigator.openBandPhone(this, openId, 6, unionId);
                } else if (StringUtils.hasText(aliUserId)) {
                    ActivityNavigator.openBandPhone(this, aliUserId, 3, "");
                }
                finish();
            } else {
                showToastText(response.getMessage() + "");
            }
        }
    }

    private void initViews() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                goBackToMain();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Sets the login button's starting state from the current field contents; on first
        // creation both fields are empty, so it starts disabled with the faded background.
        boolean isPhoneEmpty = StringUtils.isEmpty(etPhone.getText().toString());
        boolean isCodeEmpty = StringUtils.isEmpty(etCode.getText().toString());
        if (isPhoneEmpty || isCodeEmpty) {
            tvLogin.setEnabled(false);
            tvLogin.setClickable(false);
            tvLogin.setBackground(getResources().getDrawable(R.drawable.shape_main_login_50fff));
        } else {
            tvLogin.setEnabled(true);
            tvLogin.setClickable(true);
            tvLogin.setBackground(getResources().getDrawable(R.drawable.shape_main_login));
        }

        PrivacyTipsHelper.setupPrivacyTips(tvProtocol, this, 0);
    }

    private void initTextWatchers() {
        // Only the code field gates the login button; an empty or malformed phone is caught
        // instead when tv_login is clicked.
        etCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable str) {
                boolean isEmpty = StringUtils.isEmpty(str.toString());
                if (isEmpty) {
                    tvLogin.setEnabled(false);
                    tvLogin.setClickable(false);
                    tvLogin.setBackground(getResources().getDrawable(R.drawable.shape_main_login_50fff));
                    iv_close_verify_code.setVisibility(View.GONE);
                } else {
                    tvLogin.setEnabled(true);
                    tvLogin.setClickable(true);
                    tvLogin.setBackground(getResources().getDrawable(R.drawable.shape_main_login));
                    iv_close_verify_code.setVisibility(View.VISIBLE);
                }
            }
        });
        // The phone watcher only toggles the clear icon and leaves the login button alone.
        etPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(@Nullable Editable str) {
                boolean isEmpty = StringUtils.isEmpty(str.toString());
                if (isEmpty) {
                    iv_close_phone.setVisibility(View.GONE);
                } else {
                    iv_close_phone.setVisibility(View.VISIBLE);
                }
            }
        });
        // Focus highlights the active field with the stroked background and resets the other one.
        // The clear icon shows only on a focused, non-empty field, so losing focus hides it.
        etCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ll_verify_code.setBackgroundResource(R.drawable.shap_ffffff_alpha30_stroke_7ad0fe_25);
                    ll_phone.setBackgroundResource(R.drawable.shap_ffffff_alpha30_25);
                    boolean isEmpty = StringUtils.isEmpty(etCode.getText().toString());
                    if (isEmpty) {
                        iv_close_verify_code.setVisibility(View.GONE);
                    } else {
                        iv_close_verify_code.setVisibility(View.VISIBLE);
                    }
                } else {
                    ll_verify_code.setBackgroundResource(R.drawable.shap_ffffff_alpha30_25);
                    iv_close_verify_code.setVisibility(View.GONE);
                }
            }
        });
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ll_phone.setBackgroundResource(R.drawable.shap_ffffff_alpha30_stroke_7ad0fe_25);
                    ll_verify_code.setBackgroundResource(R.drawable.shap_ffffff_alpha30_25);
                    boolean isEmpty = StringUtils.isEmpty(etPhone.getText().toString());
                    if (isEmpty) {
                        iv_close_phone.setVisibility(View.GONE);
                    } else {
                        iv_close_phone.setVisibility(View.VISIBLE);
                    }
                } else {
                    ll_phone.setBackgroundResource(R.drawable.shap_ffffff_alpha30_25);
                    iv_close_phone.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 一键登录置灰控制
     */
    private void checkOneKeyAvailable(boolean isFinish) {
        // isFinish is true only when the user taps tv_onclick_login, and then an unsupported
        // device gets a toast; at startup the one-key entry is hidden instead. Either way the
        // code-login panel is shown.
        String sp_onekeyphone;
        //查询是否有SIM卡 并支持认证
        boolean result = JVerificationInterface.checkVerifyEnable(this);
        if (!result) {
            if (isFinish) {
                ToastUtils2.showToast(getString(R.string.login_error_2016));
            } else {
                tv_onclick_login.setVisibility(View.GONE);
            }
            /*不支持*/
            ll_code_login.setVisibility(View.VISIBLE);
            ll_onekey.setVisibility(View.GONE);
            return;
        }
        // loginType becomes 4 as soon as one-key is supported, before the user chooses anything;
        // the phone, WeChat and Alipay clicks overwrite it.
        loginType = 4;
        tv_onclick_login.setVisibility(View.VISIBLE);
        sp_onekeyphone = CmsCacheUtils.get("sp_onekeyphone", "");
        // A missing timestamp defaults to now, so in that case only the empty phone entry forces a
        // refresh. A stamp from 4 minutes ago gives 240000 < 300000 and is reused, while 6 minutes
        // gives 360000 and forces a new pre-login. Failures store 0, which is far past the limit.
        long time = CmsCacheUtils.get("sp_onekey_time", System.currentTimeMillis());
        //是否在有效时间（5分钟）内
        boolean isVaildTime = System.currentTimeMillis() - time < 5 * 60 * 1000;
        if (TextUtils.isEmpty(sp_onekeyphone) || !isVaildTime) {
            // onStickyEvent's pre_login_onkey handling dismisses this dialog and picks the panel.
            showLoadingDialog();
            PreLoginHelper.preLogin(3000);
        } else {
            // A fresh cached pre-login skips the network and shows the one-key panel at once.
            showOperatorInfo(sp_onekeyphone, CmsCacheUtils.get("sp_onekey_operator", ""));
            ll_code_login.setVisibility(View.GONE);
            ll_onekey.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onStickyEvent(EventMessage event) {
        String tag = event.getTag();
        switch (tag) {
            case "pre_login_onkey":
                EventPreLogin eventPreLogin = (EventPreLogin) event.getData();
                int code = eventPreLogin.getCode();
                // The content value is read and discarded; only the code, the operator and the
                // masked number are used.
                eventPreLogin.getContent();
                String operator = eventPreLogin.getOperator();
                String securityNum = eventPreLogin.getSecurityNum();
                // The panels are null-checked because a sticky event can be delivered at any point
                // after registration.
                dismissDialog();
                // 7000 is the only pre-login code that opens the one-key panel; any other falls
                // back to code login with a generic error toast.
                if (code == 7000) {
                    showOperatorInfo(securityNum, operator);
                    if (ll_code_login != null) {
                        ll_code_login.setVisibility(View.GONE);
                    }
                    if (ll_onekey != null) {
                        ll_onekey.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (ll_code_login != null) {
                        ll_code_login.setVisibility(View.VISIBLE);
                    }
                    if (ll_onekey != null) {
                        ll_onekey.setVisibility(View.GONE);
                    }
                    ToastUtils2.showToast(getString(R.string.login_error_other));
                }
                break;
            default:
                break;
        }
    }

    /**
     * 一键登录
     */
    void startOneKeyLogin() {
        //查询是否有SIM卡 并支持认证
        boolean result = JVerificationInterface.checkVerifyEnable(this);
        // Support is checked again here because SIM and network state can change after the screen
        // opened.
        if (!result) {
            ToastUtils2.showToast(getString(R.string.login_error_2016));
            return;
        }
        String sp_onekeyphone = CmsCacheUtils.get("sp_onekeyphone", "");
        long time = CmsCacheUtils.get("sp_onekey_time", System.currentTimeMillis());
        //是否在有效时间（5分钟）内
        boolean isVaildTime = System.currentTimeMillis() - time < 5 * 60 * 1000;
        // Same five-minute rule as checkOneKeyAvailable. A stale or empty cache triggers a direct
        // SDK pre-login with a 3000 ms timeout, which on success continues straight into
        // verifyOneKeyLogin.
        if (TextUtils.isEmpty(sp_onekeyphone) || !isVaildTime) {
            showLoadingDialog();
            JVerificationInterface.preLogin(this, 3000, new PreLoginListener() {
                @Override
                public void onResult(final int code, final String content, String operator, String securityNum, JSONObject jsonObject) {
                    Log.i("jiguangTest", "code=" + code + " content=" + content + "operator " + operator + " securityNum" + securityNum);
                    if (code == 7000) {
                        SensorsTracker.trackPreLoginResult(true, code, content == null ? "null" : content);
                        // Caches number, operator and time so that a retry within five minutes
                        // skips pre-login.
                        CmsCacheUtils.put("sp_onekeyphone", securityNum);
                        CmsCacheUtils.put("sp_onekey_operator", operator);
                        CmsCacheUtils.put("sp_onekey_time", System.currentTimeMillis());
                        showOperatorInfo(securityNum, operator);
                        verifyOneKeyLogin();
                    } else {
                        // Failure resets the cache and stores time 0, so the next check treats it
                        // as stale.
                        CmsCacheUtils.put("sp_onekeyphone", "");
                        CmsCacheUtils.put("sp_onekey_operator", "");
                        CmsCacheUtils.put("sp_onekey_time", 0L);
                        ToastUtils2.showToast(getString(R.string.login_error_other));
                        SensorsTracker.trackPreLoginResult(false, code, content == null ? "null" : content);
                        dismissDialog();
                    }
                }
            });
        } else {
            // Both branches show the loading dialog; verifyOneKeyLogin closes it on failure, and
            // on success a later presenter callback such as showUser or showToast closes it.
            showLoadingDialog();
            verifyOneKeyLogin();
        }
    }

    /**
     * 授权一键登陆
     */
    private void verifyOneKeyLogin() {
        JVerificationInterface.loginAuth(LoginActivity.this, 3000, new VerifyListener() {
            @Override
            public void onResult(int code, String token, String operator, JSONObject jsonObject) {
                // A result arriving after the user left is ignored entirely, including the cache
                // clear below.
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                LogUtils.logIfEnabled(LoginActivity.class.getSimpleName(), "onResult: code=" + code + ",operator=" + operator);
                //登录完成，清除预取号缓存
                LogUtils.logIfEnabled(LoginActivity.class.getSimpleName(), "清除预取号缓存中...");
                // The pre-fetched number is dropped after every auth attempt, success or not, in
                // both the SDK and the local cache, so the next attempt runs pre-login again.
                JVerificationInterface.clearPreLoginCache(BaseApp.getContext());
                CmsCacheUtils.put("sp_onekeyphone", "");
                CmsCacheUtils.put("sp_onekey_operator", "");
                CmsCacheUtils.put("sp_onekey_time", 0L);
                switch (code) {
                    // 6000 hands the token to presenter.loadUser and returns, skipping the failure
                    // tracking and dialog dismissal below.
                    case 6000:
                        SensorsTracker.trackOneKeyLoginResult(true, code, operator + "");
                        presenter.loadUser(token);
                        return;
                    case 6001:
                        // For 6001 the token argument holds message text, and the code searches it
                        // for the no-network string to pick the toast.
                        if (token.contains(getString(R.string.login_error_no_net))) {
                            ToastUtils2.showToast(getString(R.string.login_error_check_net));
                        } else {
                            ToastUtils2.showToast(getString(R.string.login_error_other));
                        }
                        break;
                    // 6002 ends without a toast but still falls through to the failure tracking
                    // and dialog dismissal.
                    case 6002:
                        break;
                    case -997:
                    case -994:
                    case 2003:
                    case 2005:
                    case 2013:
                        ToastUtils2.showToast(getString(R.string.login_error_check_net));
                        break;
                    case 2016:
                        ToastUtils2.showToast(getString(R.string.login_error_2016));
                        break;
                    default:
                        ToastUtils2.showToast(getString(R.string.login_error_other));
                        break;
                }
                SensorsTracker.trackOneKeyLoginResult(false, code, operator + "");
                dismissDialog();
            }
        });
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @SensorsDataInstrumented
    @OnClick({R.id.tv_get_code, R.id.tv_login, R.id.ll_wechat, R.id.ll_ali, R.id.tv_onclick_login, R.id.iv_close_phone, R.id.iv_close_verify_code})
    public void onClick(View view) {
        // A rapid repeat tap is dropped but still reported to the click tracker, as every exit
        // from this method is.
        if (ClickFilter.isQuickClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        String phone, verifyCode;
        boolean loginChecked;
        // Inputs are read once at tap time. The privacy-dialog lambdas below capture these values,
        // so edits made while the dialog is open are not sent.
        phone = etPhone.getText().toString();
        verifyCode = etCode.getText().toString();
        loginChecked = loginHint.isChecked();
        switch (view.getId()) {
            case R.id.tv_get_code:
                if (StringUtils.isEmpty(phone)) {
                    ToastUtils2.showToast(getString(R.string.login_phone_number));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // The phone must be exactly 11 characters and match the regex; a 10-digit entry,
                // for example, gets the error toast and no request is made.
                if (phone.length() != 11 || !RegexUtils.isNonEmptyRegexMatch(phone)) {
                    ToastUtils2.showToast(getString(R.string.login_phone_error_hint));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (!loginChecked) {
                    ToastUtils2.showToastAt("请勾选同意隐私政策", Gravity.CENTER);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // The button label decides between first send and resend: a label matching
                // login_get_code2 sends with false, and any other label sends with true. The
                // countdown started in showLogout is given both labels.
                if (tvGetCode.getText().toString().equals(getString(R.string.login_get_code2))) {
                    //点击获取验证码埋点
                    SensorsTracker.trackGetVerifyCode(phone);
                    presenter.updateState(phone, false, SensorsDataAPI.sharedInstance().getAnonymousId());
                } else {
                    SensorsTracker.trackResendVerifyCode(phone, "登录页");
                    presenter.updateState(phone, true, SensorsDataAPI.sharedInstance().getAnonymousId());
                }
                break;
            case R.id.iv_close_phone:
                etPhone.setText("");
                break;
            case R.id.iv_close_verify_code:
                etCode.setText("");
                break;
            case R.id.tv_login:
                if (TextUtils.isEmpty(phone)) {
                    showToastText(getString(R.string.login_phone_error_hint));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (TextUtils.isEmpty(verifyCode)) {
                    showToastText(getString(R.string.login_phone_code));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // Without consent a modal dialog opens that a tap outside cannot dismiss; agreeing
                // ticks the checkbox and sends the login with the values captured above.
                if (!loginChecked) {
                    NiceDialogBuilder.create()
                            .setLayoutRes(R.layout.dialog_login_privacy_show)
                            .setConvertListener(new ViewConvertListener() {
                                @Override
                                public void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                                    TextView mView = (TextView) holder.getView(R.id.tv_privacy_content);
                                    // 设置自定义的隐私协议点击事件
                                    PrivacyTipsHelper.setupPrivacyTips(mView, LoginActivity.this, 0);
                                    holder.setOnClickListener(R.id.tv_cancel, v -> {
                                        onCancelClick(dialog, v);
                                    });
                                    holder.setOnClickListener(R.id.tv_agree, v -> {
                                        onAgreeClick(phone, verifyCode, dialog, v);
                                    });
                                }

                                @SensorsDataInstrumented
                                private void onCancelClick(BaseNiceDialog dialog, View v) {
                                    dialog.dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }

                                @SensorsDataInstrumented
                                private void onAgreeClick(String phone, String verifyCode, BaseNiceDialog dialog, View v) {
                                    loginHint.setChecked(true);
                                    loginType = 1;
                                    presenter.updateUser(phone, verifyCode, "", "1", "1", SensorsDataAPI.sharedInstance().getAnonymousId(), "");
                                    dialog.dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            })
                            .setOutCancel(false)
                            .setGravity(Gravity.CENTER)
                            .setMargin(50)
                            .show(getSupportFragmentManager());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (phone.length() != 11 || !RegexUtils.isNonEmptyRegexMatch(phone)) {
                    ToastUtils2.showToast(getString(R.string.login_please_number));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // Phone-code login passes the typed number and code with '1','1'; the reply ends
                // in handleLoginResult.
                loginType = 1;
                presenter.updateUser(phone, verifyCode, "", "1", "1", SensorsDataAPI.sharedInstance().getAnonymousId(), "");
                break;
            case R.id.ll_wechat:
                if (!loginHint.isChecked()) {
                    showToastText(getString(R.string.login_hint4));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                loginType = 2;
                loginWithWechat();
                break;
            case R.id.ll_ali:
                if (!loginHint.isChecked()) {
                    showToastText(getString(R.string.login_hint4));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // The callback is registered before the Alipay app is launched, so the result
                // reaches onLoadUser on this activity.
                loginType = 3;
                PayAppLauncher.setAuthCallback(this);
                PayAppLauncher.authAlipay(this);
                break;
            case R.id.tv_onclick_login:
                // Tapping the one-key entry runs the availability check again with isFinish true,
                // which may start a pre-login and switch panels.
                checkOneKeyAvailable(true);
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void initData(Bundle bundle) {
        // 设置状态栏为透明并且显示在内容上方
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        // One-key support is checked before the receiver is registered; after that the receiver
        // also runs pre-login on connectivity changes.
        checkOneKeyAvailable(false);
        // CONNECTIVITY_ACTION is a sticky broadcast, so the receiver is normally called soon after
        // registering; it is unregistered in onDestroy.
        networkReceiver = new NetworkChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // 监听网络连接状态变化
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // 注册广播接收器
        registerReceiver(networkReceiver, intentFilter);
        // 在Activity中获取启动Intent的Bundle
        Bundle extras = this.getIntent().getExtras();
        // getInt gives 0 for a missing key, so extras without type yield 0 rather than -1; only a
        // launch with no extras at all keeps type -1 and webLogin 0.
        if (extras != null) {
            type = extras.getInt("type");
            webLogin = extras.getInt("web_login");
        } else {
            webLogin = 0;
            type = -1;
        }
        StatusBarUtils.setLightStatusBar(this);
        TongdunHelper.init(this, 1);
        initViews();
        initListeners();
        initTextWatchers();
        UserSessionStore.setPickUpPhone("");

        // 初始化 MediaController 并设置 VideoView
        MediaController mediaController = new MediaController(this);
        // The controller is attached to the video but kept invisible.
        mediaController.setVisibility(View.INVISIBLE);  // 隐藏媒体控制器
        mediaController.setMediaPlayer(videoView);
        videoView.setMediaController(mediaController);

        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                videoView.start(); //循环播放
            }
        });

        // Plays the raw resource login_bg_video through an android.resource URI built from this
        // package name.
        String videoPath = "android.resource://" + getPackageName() + "/raw/login_bg_video";
        videoView.setVideoPath(videoPath);
        videoView.start();
    }

    private void initListeners() {
        iv_back_onekeydown.setOnClickListener(this::onBackClick);
        tv_login_button_onkey.setOnClickListener(this::onLoginClick);
        // Switching to code login also decides again whether the one-key entry may be offered on
        // that panel.
        rl_switch_to_code_login.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ll_code_login.setVisibility(View.VISIBLE);
                ll_onekey.setVisibility(View.GONE);
                //查询是否有SIM卡 并支持认证
                boolean result = JVerificationInterface.checkVerifyEnable(LoginActivity.this);
                if (!result) {
                    tv_onclick_login.setVisibility(View.GONE);
                } else {
                    tv_onclick_login.setVisibility(View.VISIBLE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The listener only reports the change; the box's state is read in onLoginClick.
        cb_checkbox_onekey.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
    }

    private static boolean isPermissionDenied(Context context, String permission) {
        // Only PERMISSION_DENIED counts as missing.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }

    public static boolean hasMissingPermission(Context context) {
        // Returns true as soon as any one of the three permissions is denied, and false only when
        // all are granted.
        for (String permission : permissions) {
            if (LoginActivity.isPermissionDenied(context, permission)) {
                return true;
            }
        }

        return false;
    }

    public static String[] permissions = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.WRITE_EXTERNAL_STORAGE"};

    @SensorsDataInstrumented
    private void onBackClick(View v) {
        goBackToMain();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onLoginClick(View v) {
        // Unticked consent opens the carrier-terms dialog built from protocolTitle and protocolUrl
        // as set by showOperatorInfo; agreeing ticks the box and starts one-key login.
        if (!cb_checkbox_onekey.isChecked()) {
            NiceDialogBuilder.create()
                    .setLayoutRes(R.layout.dialog_login_privacy_show)
                    .setConvertListener(new ViewConvertListener() {
                        @Override
                        public void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                            TextView mView = (TextView) holder.getView(R.id.tv_privacy_content);
                            mView.setText(String.format(getString(R.string.login_onekey_prompt), protocolTitle));
                            // 设置自定义的隐私协议点击事件
                            PrivacyTipsHelper.setupPrivacyTipsWithKey(mView, LoginActivity.this, protocolTitle, protocolUrl);
                            holder.setOnClickListener(R.id.tv_cancel, view -> {
                                onCancelClick(dialog, view);
                            });
                            holder.setOnClickListener(R.id.tv_agree, view -> {
                                onAgreeClick(dialog, view);
                            });
                        }

                        @SensorsDataInstrumented
                        private void onCancelClick(BaseNiceDialog dialog, View v) {
                            dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }

                        @SensorsDataInstrumented
                        private void onAgreeClick(BaseNiceDialog dialog, View v) {
                            cb_checkbox_onekey.setChecked(true);
                            startOneKeyLogin();
                            dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    })
                    .setOutCancel(false)
                    .setGravity(Gravity.CENTER)
                    .setMargin(50)
                    .show(getSupportFragmentManager());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        startOneKeyLogin();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showLoadingDialog() {
        if (isDestroyed() || isFinishing()) return;
        // The dialog is created once, cannot be cancelled or dismissed by an outside tap, and is
        // shown again on later calls.
        if (loadingDialog == null) {
            loadingDialog = new NiceDialog.Builder(context)
                    .setMessage(BaseApp.getContext().getString(R.string.loading_cous_title))
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .build();
        }
        loadingDialog.show();
    }

    @Override
    protected void onDestroy() {
        // The countdown is cancelled before super.onDestroy. The receiver registered in initData
        // is unregistered after it, and a loading dialog still on screen is closed.
        if (countDown != null) {
            countDown.cancel();
        }
        super.onDestroy();
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 暂停视频播放
        if (videoView.canPause()) {
            videoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 如果视频还没有播放，继续播放
        if (!videoView.isPlaying()) {
            videoView.start();
        }
    }

    // 处理点击外部区域隐藏键盘
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_DOWN with a focused view hides the keyboard; returning false leaves the
        // touch unconsumed, so other handling still runs.
        if (event.getAction() == MotionEvent.ACTION_DOWN && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    private void requestCityAd(String city) {
        // A fresh OkHttp client and Retrofit service are built on each call, with the SslHelper
        // socket factory, its trust manager and the base URL ApiConfig.getBaseUrl(1).
        Map<String, String> headerParam = ApiClient.getCommonHeaders();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.sslSocketFactory(new com.solrito.commons.RxUtil.SslHelper(), com.solrito.commons.RxUtil.SslHelper.TRUST_MANAGER);
        OkHttpClient okHttpClient = builder.build();
        CommonApi apiService = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(ApiConfig.getBaseUrl(1))
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(CommonApi.class);

        JsonObject bean = new JsonObject();
        // lat and lon are the strings last saved under latitude and longitude, or empty when none
        // were saved; adTypeCd is fixed at '3'.
        try {
            String latitude = SpUtils.get("latitude", "");
            String longitude = SpUtils.get("longitude", "");
            bean.addProperty("cityName", city);
            bean.addProperty("adTypeCd", "3");
            bean.addProperty("lat", latitude);
            bean.addProperty("lon", longitude);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //okhttp请求传递json参数
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.getInstance().getGson().toJson(bean));
        // The request runs asynchronously and a failure is silent. Only a 200 reply with a
        // non-empty relay display URL posts show_dialog_new with the SplashBean; other replies
        // show their message as a toast.
        apiService.getStartAdCall(headerParam, body)
                .enqueue(new Callback<ApiResponse<SplashBean>>() {
                    @Override
                    public void onFailure(Call<ApiResponse<SplashBean>> call, Throwable t) {
                        call.cancel();
                    }

                    @Override
                    public void onResponse(Call<ApiResponse<SplashBean>> call, Response<ApiResponse<SplashBean>> response) {
                        ApiResponse<SplashBean> body = response.body();
                        if (body == null || body.getCode() != 200) {
                            if (body != null && !TextUtils.isEmpty(body.getMessage())) {
                                showToastText(body.getMessage());
                            }
                        } else {
                            if (body.getCode() == 200 && body.getData() != null && !TextUtils.isEmpty(body.getData().getRelayDisplayUrl())) {
                                SplashBean data = body.getData();
                                EventBusUtils.post(new EventMessage<>("show_dialog_new", data));
                            } else {
                                showToastText(body.getMessage() + "");
                            }
                        }
                        call.cancel();
                    }
                });
    }

    /**
     * Handles the loadAliHome result of an Alipay authorisation (onLoadUser).
     */
    @Override
    public void showAliHome(ApiResponse<AliHomeBean> res) {
        // A 200 reply yields aliUserId, which goes to updateUser as the third-party id with
        // '3','2'; loginType was already set to 3 in onClick.
        if (res != null && res.getCode() == 200) {
            aliUserId = res.getData().getAliUserId();
            presenter.updateUser("", "", aliUserId, "3", "2", SensorsDataAPI.sharedInstance().getAnonymousId(), "");
        } else {
            showToastText(res.getMessage() + "");
        }
    }

    @Override
    public void showToast(String msg) {
        // Presenter messages also close the loading dialog, so a failed request does not leave the
        // spinner up.
        showToastText(msg + "");
        dismissDialog();
    }

    @Override
    public void showWarning(String st) {
        showToastText(st);
    }

    @Override
    public void initView2() {
        // Connects the presenter to this view and to the model provided by the base class.
        presenter.setData(this, model);
    }

    @Override
    public void showNotice(String st) {
        showToastText(st);
    }

    @Override
    public void showMessage(String st) {
        showToastText(st + "");
    }

    @Override
    public void showSimpleResult(ApiResponse res) {
        // The push-binding result is only logged; the user sees nothing.
        if (res.getCode() == 200) {
            Log.i("LoginActivity", "绑定极光成功");
        } else {
            Log.i("LoginActivity", "绑定极光失败" + res.getCode());
        }
    }

    @Override
    public void showLogout(ApiResponse<BaseResponse> res) {
        // A 200 reply starts a countdown of 60200 ms total, ticking every 1000 ms, on tvGetCode
        // with the two button labels. 302140 shows the send-limit toast, an empty message the
        // generic send error, and anything else the server's text.
        if (res != null && res.getCode() == 200) {
            countDown = new MyCountDown(this, 60200, 1000, tvGetCode, getString(R.string.login_get_code2), getString(R.string.login_get_code3));
            countDown.start();
        } else {
            if (res.getCode() == 302140) {
                showToastText(getString(R.string.login_send_limt));
            } else if (TextUtils.isEmpty(res.getMessage())) {
                showToastText(getString(R.string.login_send_error));
            } else {
                showToastText(res.getMessage());
            }
        }
    }

    private void showOperatorInfo(String securityNum, String operator) {
        // Fills the one-key panel with the masked number, a slogan, and the terms title and URL
        // chosen by operator code CM, CU or CT. An unknown operator keeps the previous title and
        // URL, empty at first, and the prompt is still rebuilt with them.
        if (isFinishing())
            return;
        if (tv_phone != null) {
            tv_phone.setText(StringUtils.isEmpty(securityNum) ? "" : securityNum);
        }
        switch (operator) {
            case "CM":
                tv_slogan.setText("中国移动提供认证服务");
                protocolTitle = "《中国移动认证服务条款》";
                protocolUrl = ApiConfig.contractUrl;
                break;
            case "CU":
                tv_slogan.setText("中国联通提供认证服务");
                protocolTitle = "《联通统一认证服务条款》";
                protocolUrl = ApiConfig.disclaimerUrl;
                break;
            case "CT":
                tv_slogan.setText("天翼账号提供认证服务");
                protocolTitle = "《天翼账号服务与隐私协议》";
                protocolUrl = ApiConfig.agreementListUrl;
                break;
            default:
                break;
        }
        if (tv_protocol_onekey != null) {
            tv_protocol_onekey.setText(String.format(getString(R.string.login_onekey_prompt), protocolTitle));
        }
        PrivacyTipsHelper.setupPrivacyTipsWithKey(tv_protocol_onekey, this, protocolTitle, protocolUrl);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to UMShareAPI so WeChat authorisation completes and
        // wechatAuthListener is called.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }

    UMAuthListener wechatAuthListener = new UMAuthListener() {
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // A null data map ends silently; otherwise openid and unionid are kept for a possible
            // bind-phone redirect and sent with '6','2'.
            if (data == null) {
                return;
            }
            openId = data.get("openid");
            unionId = data.get("unionid");
            presenter.updateUser("", "", openId, "6", "2", SensorsDataAPI.sharedInstance().getAnonymousId(), unionId);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            ToastUtils2.showToast(getString(R.string.login_wechat_toast));
        }

        // Cancelling leaves the screen as it was, with no toast.
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }
    };

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first; goBackToMain then opens MainActivity unless webLogin is
        // -1.
        super.onBackPressed();
        goBackToMain();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Assigned before super.onCreate, so the base setup already sees false.
        immersive = false;
        super.onCreate(bundle);
    }

    private class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The broadcast goes to the push tracker first and is then ignored if the screen is
            // closing.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if (isFinishing() || isDestroyed()) {
                return;
            }
            // Each connectivity change checks support again and, when it is supported, runs
            // pre-login to refresh the five-minute cache.
            boolean result = JVerificationInterface.checkVerifyEnable(context);
            if (!result) {
                tv_onclick_login.setVisibility(View.GONE);
            } else {
                tv_onclick_login.setVisibility(View.VISIBLE);
                JVerificationInterface.preLogin(LoginActivity.this, 3000, new PreLoginListener() {
                    @Override
                    public void onResult(final int code, final String content, String operator, String securityNum, JSONObject jsonObject) {
                        Log.i("jiguangTest", "code=" + code + " content=" + content + "operator " + operator + " securityNum" + securityNum);
                        if (code == 7000) {
                            CmsCacheUtils.put("sp_onekeyphone", securityNum);
                            CmsCacheUtils.put("sp_onekey_operator", operator);
                            CmsCacheUtils.put("sp_onekey_time", System.currentTimeMillis());
                            // The cache is refreshed whatever the panel state, but the operator
                            // view and the failure tracking are updated only while the one-key
                            // panel is visible.
                            if (ll_onekey != null && ll_onekey.getVisibility() == View.VISIBLE) {
                                showOperatorInfo(securityNum, operator);
                            }
                            SensorsTracker.trackPreLoginResult(true, code, content == null ? "null" : content);
                        } else {
                            CmsCacheUtils.put("sp_onekeyphone", "");
                            CmsCacheUtils.put("sp_onekey_operator", "");
                            CmsCacheUtils.put("sp_onekey_time", 0L);
                            if (ll_onekey != null && ll_onekey.getVisibility() == View.VISIBLE) {
                                SensorsTracker.trackPreLoginResult(false, code, content == null ? "null" : content);
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    public void showUserInfo(ApiResponse<UserInfoBean> res) {
        // Passes the reply straight on, without the finishing guard and dialog dismissal that
        // showUser adds.
        handleLoginResult(res);
    }

    @Override
    public void showUser(ApiResponse<UserInfoBean> res) {
        // Ignores replies after the screen has closed, then closes the loading dialog before
        // routing.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        dismissDialog();
        handleLoginResult(res);
    }

    @Override
    public void showInvite(ApiResponse<InviteBean> res, String msg) {
        // Analytics depend on whether an activity id came back: none reports submitFlag with
        // false, and one reports exchangeFlag with true. Any other reply reports failure and shows
        // its message as a toast.
        if (res != null && res.getCode() == 200) {
            if (TextUtils.isEmpty(res.getData().getActivityId())) {
                SensorsTracker.trackInviteResult(res.getData().isSubmitFlag(), "", false, res.getData().getActivityId(), res.getData().getActivityName(), openInstallParam, "", "", BaseApp.getContext().getResources().getString(R.string.submit_suggest_openinstall_getWakeUp));
            } else {
                SensorsTracker.trackInviteResult(res.getData().isExchangeFlag(), "", true, res.getData().getActivityId(), res.getData().getActivityName(), openInstallParam, "", "", BaseApp.getContext().getResources().getString(R.string.submit_suggest_openinstall_getWakeUp));
            }
        } else {
            SensorsTracker.trackInviteResult(false, res.getMessage(), false, "", "", openInstallParam, "", "", BaseApp.getContext().getResources().getString(R.string.submit_suggest_openinstall_getWakeUp));
            showToastText(res.getMessage());
        }
    }

    @Override
    public void onLoadUser(String phone) {
        // Alipay callback path: the received value is passed to loadAliHome, whose reply arrives
        // in showAliHome.
        presenter.loadAliHome(phone);
    }

    /**
     * 上报注册/登录以及拉起
     */
    private void reportOpenInstallRegister(UserInfoBean userInfoBean) {
        // Runs only for first-time users. The isAccountLoginOne branch sets its cache flag to
        // false; with a member code and a stored invite parameter it loads invite details,
        // otherwise it fetches install data. The other branch loads invite details when the
        // parameter exists, tracks a failed wake-up when it is absent, and shows invite_toast when
        // there is no member code.
        if (userInfoBean.isFirstLoginFlag()) {
            //如果是新用户则上报注册
            OpenInstall.reportRegister();
            // 获取参数并完成注册等逻辑
            openInstallParam = SpUtils.get("openinstall", "");
            if (OpenInstallHelper.isAccountLoginOne()) {
                //表示不是第一次登陆
                CmsCacheUtils.put("openinstall_is_account_login_one", false);
                if (UserSessionStore.getUserInfo() != null && !StringUtils.isEmpty(UserSessionStore.getUserInfo().getMemberCode())) {
                    if (StringUtils.hasText(openInstallParam)) {
                        SensorsTracker.trackOpenInstallWakeUp(true, openInstallParam, "首次唤醒app");
                        presenter.loadInviteDetail(openInstallParam, UserSessionStore.getUserInfo().getMemberCode(), "0");
                    } else {
                        OpenInstallHelper.fetchInstallData();
                    }
                } else {
                    OpenInstallHelper.fetchInstallData();
                }
            } else {
                if (UserSessionStore.getUserInfo() != null && !StringUtils.isEmpty(UserSessionStore.getUserInfo().getMemberCode())) {
                    if (StringUtils.hasText(openInstallParam)) {
                        SensorsTracker.trackOpenInstallWakeUp(true, openInstallParam, "非首次唤醒app");
                        presenter.loadInviteDetail(openInstallParam, UserSessionStore.getUserInfo().getMemberCode(), "0");
                    } else {
                        SensorsTracker.trackOpenInstallWakeUp(false, "", "非首次唤醒app");
                    }
                } else {
                    ToastUtils2.showToast(BaseApp.getContext().getResources().getString(R.string.invite_toast));
                }
            }
        }
    }
}
