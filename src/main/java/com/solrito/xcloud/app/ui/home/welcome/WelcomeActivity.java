/*
 * Runs the app's launch screen and decides where the user goes next. initData may close right away
 * when the app is already running and the intent is not a pageId 200 deep link. Otherwise it
 * restores or parses a deep-link jump target, then shows the agreement dialog (until accepted) or
 * the push dialog. navigateNext sends first-time users to the guide screen and everyone else to a
 * cached splash ad with a countdown. Every exit to MainActivity goes through jumpToMain, which
 * hasJumped guards and which forwards the jumpBean, the splashBean and autoJump state as a jump
 * target.
 */
package com.solrito.xcloud.app.ui.home.welcome;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebUIControllerImplBase;
import com.just.agentweb.WebViewClient;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.solrito.commons.api.ApiConfig;
import com.solrito.commons.base.BaseActivity;
import com.solrito.commons.bean.homebean.AgreementBean;
import com.solrito.commons.bean.homebean.SplashBean;
import com.solrito.commons.bean.scheme.CommonJumpBean;
import com.solrito.commons.commonutils.CmsCacheUtils;
import com.solrito.commons.commonutils.GsonUtils;
import com.solrito.commons.commonutils.PushUtils;
import com.solrito.commons.commonutils.SpUtils;
import com.solrito.commons.commonutils.StringUtils;
import com.solrito.commons.nice_dialog.BaseNiceDialog;
import com.solrito.commons.nice_dialog.NiceDialogBuilder;
import com.solrito.commons.nice_dialog.NiceViewHolder;
import com.solrito.commons.nice_dialog.ViewConvertListener;
import com.solrito.commons.sensors.SensorsTracker;
import com.solrito.commons.utils.ClickFilter;
import com.solrito.commons.utils.EncodeUtils;
import com.solrito.commons.commonutils.ScreenUtils;
import com.solrito.xcloud.app.MainActivity;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.base.AppApplication;
import com.solrito.xcloud.app.coupon.AgreementHelper;
import com.solrito.xcloud.app.mvp.presenter.welcome.SplashPresenter;
import com.solrito.xcloud.app.openinstall.InstallStoreCodeBean;
import com.solrito.xcloud.app.openinstall.OpenInstallHelper;
import com.solrito.xcloud.app.service.HomeDataManager;
import com.solrito.xcloud.app.utils.ActivityNavigator;
import com.solrito.xcloud.app.utils.NavigationUtils;
import com.solrito.xcloud.app.weight.location.LocationUtils;
import com.solrito.xcloud.app.weight.view.GlideRoundTransform;
import com.solrito.xcloud.app.weight.view.ImageLoader;

import welcomecontract.SplashContract;
import model.SplashModel;
import api.ApiResponse;
import api.BaseResponse;
import app.binding.ActivityWelcomeBinding;

/**
 * 欢迎页
 */
public class WelcomeActivity extends BaseActivity<SplashPresenter, SplashModel> implements SplashContract.SplashView, View.OnClickListener {

    /**
     * View binding inflated in createView; every view access below relies on createView having run
     * first.
     */
    private ActivityWelcomeBinding binding;
    /**
     * Splash ad accepted by onSplashLoaded; it is reset to null whenever a gate rejects the ad, so
     * buildJumpBean never builds an ad target from rejected data.
     */
    private SplashBean splashBean;
    /**
     * Deep-link target parsed from the intent or restored after the guide screen; when set, it
     * takes priority over the ad in buildJumpBean.
     */
    private CommonJumpBean jumpBean;

    //倒计时总时间
    private static final int TOTAL_DURATION_MS = 3200;
    /**
     * With 3200 ms total and 1000 ms ticks, the skip label shows roughly 3, 2, 1 and then 0 from
     * onFinish.
     */
    private static final int TICK_INTERVAL_MS = 1000;
    /**
     * Set when the push dialog's btn_exit is tapped; onRestart then continues the flow with
     * navigateNext.
     */
    private boolean pushDialogConfirmed = false;
    // 倒计时工具
    private CountDownTimer countDownTimer;
    // 是否自动跳转
    private boolean autoJump = true;
    // 防重复跳转标志
    private boolean hasJumped = false;

    /**
     * Drives the skip label and goes to the main screen when time runs out; a timer finish, a
     * click or a load failure can all reach jumpToMain, and hasJumped keeps that to one
     * navigation.
     */
    private class JumpCountDownTimer extends CountDownTimer {
        public JumpCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Forces the label to 0 because the last tick comes about 1200 ms before the end, so
            // the label would otherwise stay at 1.
            binding.tvJump.setText(getString(R.string.welcome_jump) + "0");
            jumpToMain();
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 3200 shows 3, 2199 shows 2 and 1199 shows 1.
            binding.tvJump.setText(getString(R.string.welcome_jump) + millisUntilFinished / 1000);
        }
    }

    @Nullable
    @Override
    public View createView() {
        // Must run before initData, since adjustSkipButtonMargin and bindClickListeners read
        // binding.
        binding = ActivityWelcomeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView2() {
        // 绑定 view
        presenter.attachView(this, model);
    }

    @Override
    public void initData(Bundle bundle) {
        // Applies only when this activity is not the task root and the intent has an action. In
        // that case it stays open only if the deep link decodes to pageId 200; when the action is
        // null it falls through to the normal flow.
        if (!isTaskRoot()) {
            if (getIntent().getAction() != null) {
                Uri uri = getIntent().getData();
                if (uri == null) {
                    finish();
                    return;
                }
                CommonJumpBean commonJumpBean;
                try {
                    // A missing params value, a decoding failure, or a null bean (getPageId then
                    // throws) all land in the catch and close the activity.
                    String data = uri.getQueryParameter("params");
                    //url是否base64编码
                    data = EncodeUtils.base64Decode(data);
                    //urlcode转码
                    data = EncodeUtils.urlDecode(data);
                    commonJumpBean = GsonUtils.getInstance().fromJson(data, CommonJumpBean.class);
                    if (commonJumpBean.getPageId() != 200) {
                        finish();
                        return;
                    }
                } catch (Exception e) {
                    //解析异常
                    finish();
                    return;
                }
            }
        }

        // Hides the navigation bar; onWindowFocusChanged hides it again whenever focus returns.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        SpUtils.put("check_address", false);
        SpUtils.put("check_address_pickUp", false);
        adjustSkipButtonMargin();
        // 绑定监听
        bindClickListeners();

        // The extra is present only when the guide screen relaunches this activity. In that case
        // the jump target is rebuilt from the JSON that parseSchemeParams saved, because the
        // current intent no longer carries the deep link.
        String className = getIntent().getStringExtra("GuideActivity");
        if (!StringUtils.isEmpty(className) && className.equals("GuideActivity")) {
            String jsonStr = SpUtils.get("is_love_page_bean", "");
            jumpBean = GsonUtils.getInstance().fromJson(jsonStr, CommonJumpBean.class);
        } else {
            // A fresh launch clears any pageId 200 state saved by an earlier run before parsing
            // the new intent.
            SpUtils.put("is_love_page", "");
            SpUtils.put("is_love_page_bean", "");
            parseSchemeParams();
        }


        showAgreementOrPush();
    }

    /**
     * Any load failure skips the ad and goes straight to the main screen.
     */
    @Override
    public void onLoadFailed(String errorMessage) {
        jumpToMain();
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // Consumes the back key, so back cannot leave the dialogs or the countdown; the user has
        // to use the on-screen buttons.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);

    }

    /**
     * Works only from cached data, never from the bean argument, which is why onLocationResolved
     * passes null. The ad is shown only if four gates pass in order: the cache holds a display
     * URL, the ad has not expired, the cached image URL matches the display URL, and the jump
     * target is not pageId 200.
     */
    @Override
    public void onSplashLoaded(ApiResponse<SplashBean> bean) {
        String cachedJson = CmsCacheUtils.get("welcome_splash_data", "");
        SplashBean splashData = GsonUtils.getInstance().fromJson(cachedJson, SplashBean.class);
        
        // Check if we have valid splash data from cache
        if (splashData == null || TextUtils.isEmpty(splashData.getRelayDisplayUrl())) {
            splashBean = null;
            jumpToMain();
            return;
        }
        
        // Seconds, matching the unit compared against getEndTime; for example, now 1000 against
        // endTime 999 rejects the ad.
        long currentTime = System.currentTimeMillis() / 1000;
        if (currentTime > splashData.getEndTime()) {
            splashBean = null;
            jumpToMain();
            return;
        }
        splashBean = splashData;


        String splash = CmsCacheUtils.get("welcome_splash_image_cache", "");
        // Requires the image cache key to hold the same URL, so an ad whose image was not recorded
        // as cached is skipped.
        if (!splash.equals(splashBean.getRelayDisplayUrl())) {
            splashBean = null;
            jumpToMain();
            return;
        }


        // A pageId 200 deep link bypasses the ad entirely.
        if (jumpBean != null && jumpBean.getPageId() == 200) {
            splashBean = null;
            jumpToMain();
            return;
        }
        // The countdown starts before the image loads, so a slow load still ends after 3200 ms.
        if (!isFinishing() && context != null) {
            countDownTimer = new JumpCountDownTimer(TOTAL_DURATION_MS, TICK_INTERVAL_MS);
            countDownTimer.start();
            binding.tvJump.setVisibility(View.VISIBLE);
        }

        // GIFs get a rounded background drawable behind them.
        if (splashBean.getRelayDisplayUrl().endsWith("gif")) {
            binding.ivPicture.setBackground(context.getResources().getDrawable(R.drawable.shape_dialog_radius8));
        }

        if (ImageLoader.isActivityDestroyed((Activity) context) || context == null) {
            return;
        }

        // GIFs go through loadGif. Other images are centre-cropped with a round transform of
        // radius 0, which gives square corners.
        if (splashBean.getRelayDisplayUrl().endsWith("gif")) {
            ImageLoader.getInstance().loadGif(context, splashBean.getRelayDisplayUrl(), binding.ivPicture, -1);
        } else {
            ImageLoader.getInstance().loadImageWithTransform(context, splashBean.getRelayDisplayUrl(),
                    binding.ivPicture, new MultiTransformation<>(new CenterCrop(),
                            new GlideRoundTransform(context, 0)), -1);
        }

    }

    /**
     * Clears any stored location, starts loading startup data, and compares the current version
     * code with the float stored under is_account_login. Example: version 120 with stored 118
     * resets the CMS guide flag and then shows the ad. Stored 0 means first launch: version 120 is
     * saved and the guide screen opens.
     */
    @Override
    public void navigateNext() {
        SpUtils.put("latitude", "");
        SpUtils.put("longitude", "");


        HomeDataManager.getInstance().loadStartupData();


        float version = com.blankj.utilcode.util.AppUtils.getAppVersionCode();
        float intType = SpUtils.get("is_account_login", 0.0f);
        // True after an upgrade or on first run; either case reopens the CMS home guide.
        if (version > intType) {
            //是否展示cms动态首页新手指导页
            CmsCacheUtils.put("main_cms_guide_status", false);
        }
        HomeDataManager.getInstance().refreshGuide();
        // Only a stored value of 0 counts as first launch; after it, the stored version is never 0
        // again.
        if (intType == 0.0f) {
            //是否是第一次打开
            SpUtils.put("is_account_login", version);
            //跳转引导页
            NavigationUtils.startActivity(this, GuideActivity.class);
            finish();
        } else {
            //显示广告页，并获取服务器数据
            onLocationResolved();
        }
    }

    @Override
    public void onRequestFailed(String errorMessage) {
        // Request failures also fall back to the main screen.
        jumpToMain();
    }

    @Override
    public void onLocationResolved() {
        // Saves the current address before the splash ad step runs.
        SpUtils.put("address", LocationUtils.getInstance().getAddress());
        onSplashLoaded(null);
    }


    /**
     * Handles taps on the ad image and the skip label. A quick repeat click is dropped but still
     * tracked. Tapping the image sets autoJump false so that buildJumpBean builds the ad's target;
     * tapping skip leaves autoJump true, so no ad target is built.
     */
    @SensorsDataInstrumented
    @Override
    @OnClick({R.id.iv_picture, R.id.tv_jump})
    public void onClick(View v) {
        if (ClickFilter.isQuickClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        int viewId = v.getId();

        if (viewId == R.id.iv_picture) {
            autoJump = false;
            jumpToMain();
        } else if (viewId == R.id.tv_jump) {//跳过
            jumpToMain();
        }
        
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * 跳转到首页
     * 防重复跳转
     */
    private void jumpToMain() {
        // 防重复跳转
        if (hasJumped) {
            return;
        }
        hasJumped = true;

        Bundle bundle = new Bundle();
        // The local name shadows the field; buildJumpBean returns the field when it is set.
        CommonJumpBean jumpBean = buildJumpBean();
        if (jumpBean != null) {
            bundle.putSerializable("intent_common_params", jumpBean);
        }
        NavigationUtils.startActivityWithExtras(this, MainActivity.class, bundle);
        // Fade animations must be applied right after startActivity to take effect.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    /**
     * 构建跳转参数
     */
    private CommonJumpBean buildJumpBean() {
        // 直接使用deeplink传递的参数
        if (jumpBean != null) {
            return jumpBean;
        }
        // 使用广告页的跳转参数
        if (splashBean != null && !autoJump) {
            // Records the ad click before copying the ad's jump fields into a new CommonJumpBean.
            SensorsTracker.trackAdClick("", "闪屏", "", "闪屏", splashBean.getName(), 1, splashBean.getGiftPackId(), splashBean.getName(), splashBean.getRelayDisplayUrl());
            CommonJumpBean adJumpBean = new CommonJumpBean();
            adJumpBean.setJumpPageName(splashBean.getJumpPageName());
            adJumpBean.setAppletUrl(splashBean.getAppletUrl());
            adJumpBean.setAppletVersion(splashBean.getAppletVersion());
            adJumpBean.setPageType(splashBean.getReplayTypeCd());
            adJumpBean.setHiddenNav(splashBean.isHiddenNav());
            adJumpBean.setPageName(splashBean.getName());
            adJumpBean.setPageUrl(splashBean.getRelayTargetUrl());
            adJumpBean.setPageParams(splashBean.getJointParams());
            adJumpBean.setPageMenu(splashBean.getMenuValue());
            adJumpBean.setPageId(splashBean.getJumpPageValue());
            return adJumpBean;
        }
        return null;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the flag is already in place while the base onCreate runs.
        immersive = false;
        super.onCreate(savedInstanceState);

    }

    /**
     * 解析scheme传递的原始参数
     */
    private void parseSchemeParams() {
        Uri uri = getIntent().getData();
        if (uri == null) {
            return;
        }
        try {
            String data = uri.getQueryParameter("params");
            data = EncodeUtils.base64Decode(data);
            data = EncodeUtils.urlDecode(data);
            jumpBean = GsonUtils.getInstance().fromJson(data, CommonJumpBean.class);
            if (jumpBean.getPageId() == 200) {
                SpUtils.put("is_love_page", jumpBean.getPageMenu());
                SpUtils.put("is_love_page_bean", data);
            }
        } catch (Exception e) {
            jumpBean = null;
        }
    }

    /**
     * 调整跳过按钮的上边距
     */
    private void adjustSkipButtonMargin() {
        // Assumes tvJump sits in a RelativeLayout; a different parent would fail the cast.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.tvJump.getLayoutParams();
        // Moves the skip button below the status bar.
        params.topMargin = com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
        binding.tvJump.setLayoutParams(params);
    }

    /**
     * 绑定点击监听
     */
    private void bindClickListeners() {
        binding.tvJump.setOnClickListener(this);
        binding.ivPicture.setOnClickListener(this);
    }

    /**
     * Show agreement or push permission dialog based on user agreement status.
     * Determines whether to show user agreement dialog or push permission dialog.
     */
    @Override
    public void showAgreementOrPush() {
        // Defaults to true, meaning the agreement is not yet accepted; the agreement dialog's
        // enter button stores false.
        boolean isAgreed = CmsCacheUtils.get("is_account_login_one", true);
        if (isAgreed) {
            showAgreementDialog();
        } else {
            showPushDialog();
        }
    }

    /**
     * Handles OpenInstall wake-up data. A valid scanShopID is stored under openinstall. Data
     * without scanShopID clears that key to empty. If scanShopID is present but fails to parse or
     * is empty, the method returns early and the stored value stays unchanged.
     */
    AppWakeUpAdapter wakeUpListener = new AppWakeUpAdapter() {

        @Override
        public void onWakeUp(AppData appData) {

            String data = appData.getData();
            if (data != null && !StringUtils.isEmpty(data) && data.contains("scanShopID")) {

                InstallStoreCodeBean bean = GsonUtils.getInstance().fromJson(data, InstallStoreCodeBean.class);
                if (bean == null) {
                    return;
                }
                String storeCode = bean.getScanShopID();
                //额外的异常判断，如果出现NULL 不再继续走流程
                if (StringUtils.isEmpty(storeCode)) {
                    return;
                }
                SpUtils.put("openinstall", storeCode);
                return;
            }
            SpUtils.put("openinstall", "");

        }
    };

    /**
     * 显示用户协议对话框
     * 首次登录时展示用户协议和隐私政策，用户同意后继续流程
     */
    private void showAgreementDialog() {

        NiceDialogBuilder.create()
                .setLayoutId(R.layout.dialog_web)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                        // The AgentWeb view fills this container at full width and height (-1
                        // means match parent).
                        FrameLayout mParentLayout = (FrameLayout) holder.getView(R.id.WebViewLayout);

                        // 初始化 AgentWeb 加载用户协议页面
                        AgentWeb agentWeb = AgentWeb.with(WelcomeActivity.this)
                                .setAgentWebParent(mParentLayout, new FrameLayout.LayoutParams(-1, -1))
                                .closeIndicator()
                                .setWebViewClient(webViewClient)
                                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                                .setAgentWebUIController(new AgentWebUIControllerImplBase())
                                .createAgentWeb()
                                .ready()
                                .go(ApiConfig.userGuideUrl);
                        // JavaScript and the scroll bar are set on the WebView after go() has
                        // already started loading the URL.
                        agentWeb.getWebCreator().getWebView().getSettings().setJavaScriptEnabled(true);
                        agentWeb.getWebCreator().getWebView().setVerticalScrollBarEnabled(false);

                        // 用户同意用户协议，继续流程
                        holder.setOnClickListener(R.id.btn_enter, v -> {
                            try {
                                AgreementHelper.saveAgreementDate();
                                presenter.loadPageData(1);
                                CmsCacheUtils.put("is_account_login_one", false);
                                dialog.dismiss();
                                AppApplication.getInstance().addActivity(WelcomeActivity.this);

                                // Chains into the push dialog only after the agreement is
                                // recorded.
                                showPushDialog();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });

                        // 用户拒绝用户协议：退出应用
                        holder.setOnClickListener(R.id.btn_exit, v -> {
                            // Terminates the process, so nothing after this line is reached.
                            System.exit(0);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    }
                }).setCancelOutside(false)
                .setMargin(30)
                .setDimAmount(16)
                .show(getSupportFragmentManager());
    }

    /**
     * Show push permission dialog.
     * Displays dialog asking user to enable push notifications.
     * Initializes OpenInstall SDK and handles push registration.
     */
    private void showPushDialog() {
        // Initialize OpenInstall
        OpenInstallHelper.init(context);
        OpenInstall.getWakeUp(getIntent(), wakeUpListener);
        
        boolean isShowPush = CmsCacheUtils.get("is_show_push_dialog", true);
        if (isShowPush) {
            NiceDialogBuilder.create()
                    .setLayoutId(R.layout.dialog_welcome_dialog_jpush)
                    .setConvertListener(new ViewConvertListener() {
                        @Override
                        public void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                            holder.setOnClickListener(R.id.btn_enter, v -> {
                                try {
                                    CmsCacheUtils.put("is_show_push_dialog", false);
                                    dialog.dismiss();
                                    // Enter continues the flow immediately.
                                    navigateNext();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });

                            holder.setOnClickListener(R.id.btn_exit, v -> {
                                CmsCacheUtils.put("is_show_push_dialog", false);
                                dialog.dismiss();
                                // Exit registers push and defers navigateNext until onRestart sees
                                // this flag.
                                pushDialogConfirmed = true;
                                PushUtils.registerPush(WelcomeActivity.this);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                        }
                    })
                    .setCancelOutside(false)
                    .setMargin(30)
                    .setDimAmount(16)
                    .show(getSupportFragmentManager());

            // Runs while the dialog is still open, clearing location and refreshing home data in
            // the background.
            clearLocation();
        } else {
            navigateNext();
        }
    }

    private void clearLocation() {
        SpUtils.put("latitude", "");
        SpUtils.put("longitude", "");

        try {
            // Exceptions from the refresh are caught so the dialog flow continues.
            HomeDataManager.getInstance().refreshIfOnline();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs only while the agreement is unaccepted. It injects a script that overrides copy
            // events so that copied text is replaced with an empty string.
            boolean isAccountLoginOne = CmsCacheUtils.get("is_account_login_one", true);

            if (isAccountLoginOne) {
                String runJsCode = "javascript:(function() {var copyfunc = function(e) {e.clipboardData.setData('text', '');e.preventDefault();};document.body.oncopy = copyfunc;})()";
                view.loadUrl(runJsCode);
                JSHookAop.loadUrl(view, runJsCode);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The string overload lets the WebView load the URL itself.
            return false;
        }

        // On the request overload, any non-empty link opens in the app's web page screen and
        // returns true, so the dialog's WebView stays on the agreement.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String linkPath = request.getUrl().toString();
            if (StringUtils.isEmpty(linkPath)) {
                return false;
            }
            ActivityNavigator.openWebPage(WelcomeActivity.this, "", linkPath);
            return true;
        }

    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops onFinish from calling jumpToMain after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        wakeUpListener = null;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Checks a new intent for wake-up data, since this activity may receive intents after
        // creation.
        OpenInstall.getWakeUp(intent, wakeUpListener);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes the flow when the activity restarts after the push dialog's exit button was
        // tapped.
        if (pushDialogConfirmed) {
            navigateNext();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hides the navigation bar again each time focus returns, for example after a dialog
        // closes.
        if (hasFocus) {
            ScreenUtils.hideNavigationBar(this);
        }
    }

    @Override
    public void onAgreementLoaded(ApiResponse<AgreementBean> bean) {
        // Not used in WelcomeActivity
    }

    @Override
    public void onBaseResponse(ApiResponse<BaseResponse> bean) {
        // Not used in WelcomeActivity
    }
}
