/*
 * Hosts an H5 page inside an AgentWeb-wrapped WebView, with a native title bar, two back buttons,
 * a share button and a push-permission banner. initData reads the title, url, description and
 * showTopBar extras. When the device is offline or the url is empty, it shows an empty state and
 * stops there. Otherwise it parses the url's query parameters, wires the banner and builds
 * AgentWeb, whose WebViewClient routes each navigation to a native screen, the system browser, a
 * payment app or the WebView itself. Sticky EventBus messages change shared state (payResult,
 * feiMaCallback, authExpired, resumed), and handleBack and the buttons read that state to decide
 * whether back saves, reloads, calls page JS, walks history or finishes.
 */
package com.solrito.xcloud.app.web;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.AgentWebUIControllerImplBase;
import com.just.agentweb.MiddlewareWebChromeBase;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.taltatix.scanlibrary.ScanWebBridge;
import com.app.commons.config.AppConfig;
import com.solrito.commons.api.ApiConfig;
import com.solrito.commons.api.ApiFeatureFlags;
import com.solrito.commons.base.BaseActivity;
import com.solrito.commons.base.eventBus.EventBusUtils;
import com.solrito.commons.base.eventBus.EventMessage;
import com.solrito.commons.bean.ElementBean;
import com.solrito.commons.bean.OtherBean;
import com.solrito.commons.bean.WebThirdAuthBean;
import com.solrito.commons.commonutils.CmsCacheUtils;
import com.solrito.commons.commonutils.DateUtils;
import com.solrito.commons.commonutils.NetworkUtils;
import com.solrito.commons.commonutils.PushUtils;
import com.solrito.commons.commonutils.SpUtils;
import com.solrito.commons.commonutils.StringUtils;
import com.solrito.commons.commonwidget.StatusBarUtils;
import com.solrito.commons.nice_dialog.BaseNiceDialog;
import com.solrito.commons.nice_dialog.NiceDialogBuilder;
import com.solrito.commons.nice_dialog.NiceViewHolder;
import com.solrito.commons.nice_dialog.ViewConvertListener;
import com.solrito.commons.richtext.RichTextUtils;
import com.solrito.commons.sensors.SensorsTracker;
import com.solrito.commons.utils.ClickFilter;
import com.solrito.commons.commonutils.ScreenUtils;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.jpush.JPushManager;
import com.solrito.xcloud.app.mvp.presenter.web.WebAuthPresenter;
import com.solrito.xcloud.app.utils.ActivityNavigator;
import com.solrito.xcloud.app.utils.UrlParamUtils;
import com.solrito.xcloud.app.weight.view.ImageLoader;
import com.solrito.xcloud.app.web.camera.CameraChooser;
import com.solrito.xcloud.app.wxapi.PayAppLauncher;
import com.solrito.xcloud.app.wxapi.ShareDialogHelper;
import com.solrito.xcloud.app.mvp.contract.WebContract;
import app.binding.ActivityWebBinding;
import model.WebModel;
import api.ApiResponse;
import api.BaseResponse;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 嵌入式H5容器Activity
 */
public class WebActivity extends BaseActivity<WebAuthPresenter, WebModel> implements WebContract.WebContractView {

    private ActivityWebBinding binding;
    /**
     * Title from the intent; onReceivedTitle falls back to it when the page's own title looks like
     * an address or is blank.
     */
    private String title = "";
    /**
     * Empty string marks "no page loaded": initData clears it when offline or missing, and
     * onKeyDown, onClick and onDestroy test it before touching agentWeb, which is built only when
     * url has text.
     */
    private String url = "";
    /**
     * Last "source" query value seen in an intercepted URL; it keeps that value across later
     * navigations and picks the Referer for the cashier page.
     */
    private String source = "";

    /**
     * Starts as the intent's description and is overwritten by the activitycode parameter; passed
     * to every AndroidInterface this class creates.
     */
    private String description = "";
    /**
     * Taken from the activitytype parameter and left empty when absent; the values "23", "24",
     * "34" and "36" switch behaviour in several places below.
     */
    private String activityType = "";
    /**
     * When true the title bar layout rlLayout is hidden, when false it is shown.
     */
    private boolean showTopBar = false;

    private AgentWeb agentWeb;

    /**
     * Set by the "H5_401" event; once true, handleBack finishes at once and ignores payResult and
     * history.
     */
    private boolean authExpired = false;
    /**
     * Set only when a push event arrives while resumed and never cleared here, so every later
     * onResume re-evaluates the banner with pushMessage.
     */
    private boolean pushPending = false;
    /**
     * True from onResume until onPause or onStop; UI-changing events (share_btn, back_btn,
     * webview_push, navigationbarshow) are dropped while it is false.
     */
    private boolean resumed = false;

    /**
     * "-1" until a MemberPayResult event; "1", "2" and "3" each select a different branch in
     * handleBack, and "1" also makes iv_back2 call saveInfo.
     */
    private String payResult = "-1";
    /**
     * "1" (from the feiMa_CallBack event) makes handleBack call the page's feiMa_CustomJump
     * instead of walking history.
     */
    private String feiMaCallback = "-1";
    private String pushMessage = "";
    /**
     * Replaced by createMiddlewareWebChrome on each initAgentWeb, so it always belongs to the
     * current AgentWeb.
     */
    private MiddlewareWebChromeBase middlewareWebChrome;

    /**
     * Only title handling is customised; progress is passed straight to the base class.
     */
    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // 当前页面已经销毁 就不要继续执行了
            if (isDestroyed() || isFinishing()) {
                return;
            }
            if (title == null) {
                return;
            }
            // A page title containing "http" or ".com" is treated as an address rather than a real
            // title; for example, a bare host name is replaced by the intent title, or by blank
            // when that is empty.
            if (title.contains("http") || title.contains(".com")) {
                binding.tvTitle.setText(StringUtils.hasText(WebActivity.this.title) ? WebActivity.this.title : "");
            } else {
                // For these two string resources, the intent title is pinned and always overrides
                // whatever title the page reports.
                if (context.getResources().getString(R.string.address_load).equals(WebActivity.this.title) ||
                        context.getResources().getString(R.string.sign_rule).equals(WebActivity.this.title)) {
                    binding.tvTitle.setText(WebActivity.this.title);
                } else {
                    // Otherwise the page's own non-blank title wins over the intent title.
                    if (StringUtils.hasText(title)) {
                        binding.tvTitle.setText(title);
                    } else {
                        binding.tvTitle.setText(StringUtils.hasText(WebActivity.this.title) ? WebActivity.this.title : "");
                    }
                }
            }
        }
    };

    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {  //网页加载开始时调用
        }

        @Override
        public void onPageFinished(WebView view, String url) {  //网页加载结束时调用
            super.onPageFinished(view, url);

            // 禁止复制网页内容
            if (CmsCacheUtils.get("is_account_login_one", true)) {
                String js = "javascript:(function() {var copyfunc = function(e) {e.clipboardData.setData('text', '');e.preventDefault();};document.body.oncopy = copyfunc;})()";
                view.loadUrl(js);
                // Every loadUrl in this class is paired with JSHookAop.loadUrl using the same
                // arguments.
                JSHookAop.loadUrl(view, js);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The checks below run in order and the first match decides; returning true means the
            // WebView does not load the URL itself.
            String url = request.getUrl().toString();
            WebView.HitTestResult hit = view.getHitTestResult();
            if (StringUtils.isEmpty(url)) {
                return false;
            }

            // This is a substring test on the whole URL, so the parameter lookup runs whenever
            // "source" appears anywhere in it.
            if (url.contains("source")) {
                source = UrlParamUtils.getQueryParam(url,"source");
            }

            // When isAvailable() is false, each intercepted URL is shown with the current source
            // in a toast and also logged.
            if (!ApiFeatureFlags.isAvailable()) {
                Toast.makeText(WebActivity.this, "mSource==" + source, Toast.LENGTH_LONG).show();
                Log.d("WebActivity", url);
            }

            // This store link opens the member screen natively; true is returned even when a quick
            // click is filtered, so the WebView never loads it.
            if (url.contains("https://a.app.qq.com/o/simple.jsp?pkgname=com.maxxipoint.android")) {
                if (!ClickFilter.isQuickClick()) {
                    ActivityNavigator.openMemberWithAnim(WebActivity.this);
                }
                return true;
            }

            if (url.contains("https://assets.store.example/doc")) {
                ActivityNavigator.openUrlInBrowser(context, url);
                return true;
            }
            //微信支付H5接入：商户指引用户跳转到微信支付，允许点击唤起微信支付。
            if (url.startsWith("weixin://wap/pay?")) {
                // The scheme is handed to the system through openUrlInBrowser only when the
                // payment app is installed; otherwise a toast is shown and nothing loads.
                if (PayAppLauncher.isWeChatInstalled(WebActivity.this)) {
                    ActivityNavigator.openUrlInBrowser(context, url);
                } else {
                    showToastText(getString(R.string.web_toast_wexin));
                }
                return true;
            }
            //微信H5收银台页面，按来源携带Referer加载
            if (url.startsWith("https://wx.tenpay.com")) {
                Map<String, String> headerMap = new HashMap<>();
                // Example: source "2" with isAvailable() true sends partnerMallH5Url; "3" always
                // sends scanH5Url whatever the flag; "5" chooses among three URLs by isReady()
                // then isBlocked(); any other value, including empty, uses the mall URLs.
                switch (source) {
                    case "1":
                        headerMap.put("Referer", ApiFeatureFlags.isAvailable() ? ApiConfig.shoppingH5Url
                            : ApiConfig.shoppingH5TestUrl);
                        break;
                    case "2":
                        headerMap.put("Referer", ApiFeatureFlags.isAvailable() ? ApiConfig.partnerMallH5Url
                            : ApiConfig.h5DevPartnerMallUrl);
                        break;
                    case "3":
                        headerMap.put("Referer", ApiConfig.scanH5Url);
                        break;
                    case "4":
                        headerMap.put("Referer", ApiFeatureFlags.isAvailable() ? ApiConfig.scanH5Url
                            : ApiConfig.scanH5TestUrl);
                        break;
                    case "5":
                        headerMap.put("Referer", ApiFeatureFlags.isReady() ? ApiConfig.emallUrl
                            : ApiFeatureFlags.isBlocked() ? ApiConfig.emallSitUrl : ApiConfig.partnerH5Url);
                        break;
                    default:
                        headerMap.put("Referer", ApiFeatureFlags.isAvailable() ? ApiConfig.mallH5Url
                            : ApiConfig.mallH5DevUrl);
                        break;
                }
                view.loadUrl(url, headerMap);
                JSHookAop.loadUrl(view, url, headerMap);
                return true;
            }
            //支付宝支付H5接入：支付宝H5收银台页面，商户指引用户跳转到支付宝APP端进行付款，允许点击唤起支付宝APP。
            if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                // startActivity throws when no installed app handles the scheme, and the catch
                // turns that into a toast instead of a crash.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    showToastText(getString(R.string.web_toast_ali));
                }
                return true;
            }

            // Navigating to this hosted page acts as a close signal and finishes the activity
            // without loading it.
            if (url.contains("https://assets.store.example/image/20230705/1688527667340/1688527667182.html")) {
                finish();
                return true;
            }
            // 存在特殊的h5打开单独的一个webview打开
            if (url.contains("appserver/zyqb/index.html")) {
                // The page is opened through ActivityNavigator.openWebPage, then this activity
                // finishes so only the new container stays.
                ActivityNavigator.openWebPage(WebActivity.this.context, "", url);
                finish();
                return true;
            }
            //本应用站点的http，https页面使用当前惯性请求，不拦截；其他站点的页面交给浏览器打开，不带JS桥。
            if (url.startsWith("http") || url.startsWith("https")) {
                // isAppHost matches the link's host against the current page and the configured H5
                // sites; for example, a link to a host not on that list goes to the browser, so it
                // never gets the "android" JS object.
                if (!isAppHost(request.getUrl().getHost())) {
                    ActivityNavigator.openUrlInBrowser(context, url);
                    return true;
                }
                // With a hit-test result the WebView is left to load the link normally; without
                // one it is loaded explicitly so the paired JSHookAop call also runs.
                if (hit != null) {
                    return false;
                }
                view.loadUrl(url);
                JSHookAop.loadUrl(view, url);
                return true;
            }
            // Any other scheme is swallowed: it neither loads nor launches anything.
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // This older String overload does no routing and always lets the WebView load the URL.
            return false;
        }

        @TargetApi(23)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the request, so the page fails instead of loading over
            // an unverified connection.
            handler.cancel();// 证书校验失败时取消加载
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    };

    @Nullable
    @Override
    public View createView() {
        binding = ActivityWebBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView2() {
        // The presenter must be attached before parseUrlParams and the auth dialog call
        // loadThirdPartyAuth and loadAccountAuth.
        presenter.attach(this, model);
    }

    @Override
    public void initData(Bundle savedInstanceStatus) {
        // With a transparent status bar the content would sit under it, so the title bar's top
        // margin is set to the status bar height.
        setStatusBarLightMode();
        StatusBarUtils.setStatusBarTransparent(this);
        adjustBottomMargin();
        int statusBarHeight = getStatusBarHeight(this);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.rlLayout.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;

        // Each CMS entry with locationCd 7 loads its picture into the share image; when several
        // match, they load into the same view one after another.
        ElementBean bean = CmsCacheUtils.getElement();
        if (bean != null) {
            List<OtherBean> other = bean.getOther();
            for (int i = 0; i < other.size(); i++) {
                OtherBean otherBean = other.get(i);
                if (otherBean.getLocationCd() == 7) {
                    ImageLoader.getInstance().loadImageWithTransform(context, otherBean.getPicUrl(),
                            binding.imageRight, null, R.drawable.group_setting_bg);
                }
            }
        }

        //拿到页面title
        title = getIntent().getExtras().getString("title");
        // getExtras() is dereferenced directly, so this screen expects to be started with extras.
        url = getIntent().getExtras().getString("url");
        description = getIntent().getExtras().getString("description");
        showTopBar = getIntent().getExtras().getBoolean("showTopBar", false);
        if (showTopBar) {
            binding.rlLayout.setVisibility(View.GONE);
        } else {
            binding.rlLayout.setVisibility(View.VISIBLE);
        }

        setTitle(title + "");  //标题
        // Offline: the empty state is shown and url is cleared before returning, so AgentWeb is
        // never built and agentWeb stays null.
        if (!NetworkUtils.isNetConnected(this)) {
            binding.emptyWebView.setVisibility(View.VISIBLE);
            binding.emptyWebView.showEmpty(R.drawable.no_wifi, getResources().getString(R.string.no_wifi));
            url = "";
            return;
        }
        if (StringUtils.isEmpty(url)) {
            binding.emptyWebView.setVisibility(View.VISIBLE);
            binding.emptyWebView.showEmpty(R.drawable.no_error, getResources().getString(R.string.web_url_null));
            url = "";
            return;
        }

        binding.emptyWebView.setVisibility(View.GONE);
        // Every space is removed, not only leading or trailing ones; for example, "a b.html"
        // becomes "ab.html".
        url = url.replaceAll(" ", "");  //空格替换
        Log.d("WebActivity", url);
        // parseUrlParams must run before initAgentWeb so description and activityType are already
        // set when the AndroidInterface is created there.
        parseUrlParams();

        initListeners();
        initAgentWeb();
    }

    @Override
    public void onWebUrlChanged(String url) {
    }

    @Override
    public void onWebPageStarted(String url) {
    }

    @Override
    public void onThirdAuthResult(ApiResponse<WebThirdAuthBean> result) {
        // 如果已经授权了，那么就不再弹窗
        if (result == null) {
            return;
        }
        // Only a 200 response with data is acted on: authStatus 2 skips the dialog, and any other
        // status shows it.
        if (result.getCode() == 200 && result.getData() != null) {
            WebThirdAuthBean auth = result.getData();
            if (auth.getAuthStatus() == 2) {
                return;
            }
            showThirdAuthDialog(auth);
        }
    }

    @Override
    public void onWebDataResult(ApiResponse<BaseResponse> result) {

    }

    @NonNull
    protected MiddlewareWebChromeBase createMiddlewareWebChrome() {
        // A new instance is made on each call so each AgentWeb gets its own; file picking is
        // delegated to CameraChooser.
        middlewareWebChrome = new MiddlewareWebChromeBase() {
            @SuppressLint("NewApi")
            @Override
            public boolean onShowFileChooser(WebView webView,
                                             ValueCallback<Uri[]> filePathCallback,
                                             WebChromeClient.FileChooserParams fileChooserParams) {
                CameraChooser.with(WebActivity.this, agentWeb.getWebCreator().getWebView())
                        .setFileChooserParams(fileChooserParams)
                        .setFilePathCallback(filePathCallback)
                        .setWebView(webView)
                        .build()
                        .show();
                // Returning true tells the WebView the chooser owns filePathCallback, which
                // CameraChooser receives and must answer.
                return true;
            }
        };
        return middlewareWebChrome;
    }

    private void showThirdAuthDialog(WebThirdAuthBean auth) {
        // The dialog cannot be dismissed by tapping outside it, so the user has to choose: cancel
        // closes the whole page, and confirm sends authId to loadAccountAuth.
        NiceDialogBuilder.newInstance()
                .setLayoutId(R.layout.dialog_webview)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                        RichTextUtils.from(auth.getContent())
                                .setOnUrlClickListener(url -> {
                                    // Links inside the rich-text content open in a separate web
                                    // page, and returning true marks them as handled.
                                    ActivityNavigator.openWebPage(WebActivity.this, "", url);
                                    return true;
                                })
                                .into((TextView) holder.getView(R.id.tv_text));

                        holder.setOnClickListener(R.id.tv_do_cancel, view -> {
                            dialog.dismiss();
                            finish();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        });

                        holder.setOnClickListener(R.id.tv_start, view -> {
                            // 确定授权，调用接口
                            presenter.loadAccountAuth(String.valueOf(auth.getAuthId()));
                            dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        });
                    }
                })
                .setOutCancel(false)
                .setGravity(Gravity.CENTER)
                .setMargin(0)
                .show(getSupportFragmentManager());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 135 with RESULT_OK is forwarded; a missing intent or an empty SCAN_RESULT
        // is reported to the page as a failed scan, and other results send nothing.
        if (requestCode == 135 && resultCode == RESULT_OK) {
            if (data == null) {
                ScanWebBridge.getInstance().sendScanFailed();
                return;
            }
            String result = data.getStringExtra("SCAN_RESULT");
            if (!TextUtils.isEmpty(result)) {
                ScanWebBridge.getInstance().sendScanResult(result);
            } else {
                ScanWebBridge.getInstance().sendScanFailed();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Request 4 is passed to the scan bridge before the base class handles the result.
        if (requestCode == 4) {
            ScanWebBridge.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The url check also guarantees agentWeb exists, because url keeps text only on the path
        // that builds it.
        if (StringUtils.hasText(url)) {
            // AgentWeb gets the first chance at the key; an unconsumed back key falls through to
            // handleBack's state checks.
            if (agentWeb.handleKeyEvent(keyCode, event)) {
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                handleBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @SensorsDataInstrumented
    @OnClick({R.id.iv_back,
            R.id.iv_back2,
            R.id.image_right})
    public void onClick(View view) {
        // Quick repeat clicks are ignored but still reported to tracking.
        if (ClickFilter.isQuickClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        switch (view.getId()) {
            case R.id.iv_back:
                if (StringUtils.isEmpty(url)) {
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                } else {
                    // iv_back goes through handleBack, while iv_back2 below always finishes after
                    // its optional keyboard close and saveInfo.
                    handleBack();
                }
                break;
            case R.id.iv_back2:
                if (StringUtils.isEmpty(url)) {
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                } else {
                    if ("23".equals(activityType)) {
                        new AndroidInterface(WebActivity.this, description, activityType).closekeyboard();
                    }
                    if ("1".equals(payResult)) {
                        saveInfo();
                    }
                    finish();
                }
                break;
            case R.id.image_right:
                // For activityType "34" the native share runs; otherwise the page is asked for its
                // info, whose result is currently discarded.
                if ("34".equals(activityType)) {
                    new AndroidInterface(WebActivity.this, description, activityType).share();
                } else {
                    //从页面获取分享内容
                    fetchPageInfo();
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 保存信息
     */
    private void saveInfo() {
        // Posts "save_info" to other listeners, then navigates by code 16.
        EventBusUtils.post(new EventMessage<>("save_info"));
        ActivityNavigator.jumpByCodeWithTitle(context, 16, "", "");
    }


    @Override
    protected void onStickyEvent(EventMessage eventMessage) {
        if (eventMessage == null) {
            return;
        }
        switch (eventMessage.getTag()) {
            case "MemberPayResult":
                payResult = (String) eventMessage.getData();
                break;
            case "web_login":
                // Rebuilds AgentWeb so the page reloads.
                initAgentWeb();
                break;
            case "web_logout":
                finish();
                break;
            case "mine_pull":
                if (agentWeb != null) {
                    agentWeb.getWebCreator().getWebView().reload();
                }
                break;
            case "share_btn":
                if (resumed) {
                    String data = (String) eventMessage.getData();
                    binding.imageRight.setVisibility("2".equals(data) ? View.VISIBLE : View.GONE);
                }
                break;
            case "back_btn":
                if (resumed) {
                    String data = (String) eventMessage.getData();
                    switch (data) {
                        case "1":
                            binding.ivBack.setVisibility(View.VISIBLE);
                            binding.ivBack2.setVisibility(View.VISIBLE);
                            break;
                        case "2":
                            binding.ivBack.setVisibility(View.VISIBLE);
                            binding.ivBack2.setVisibility(View.GONE);
                            break;
                        case "3":
                            binding.ivBack.setVisibility(View.GONE);
                            binding.ivBack2.setVisibility(View.GONE);
                            break;
                        default:
                            break;
                    }
                }
                break;
            case "web_finish":
                finish();
                break;
            case "H5_401":
                authExpired = true;
                break;
            case "webview_push":
                if (resumed) {
                    pushPending = true;
                    pushMessage = (String) eventMessage.getData();
                    showPushBanner(pushMessage);
                }
                break;
            case "feiMa_CallBack":
                feiMaCallback = (String) eventMessage.getData();
                break;
            case "order_id_to_js": {
                // The stored value is pasted into the JS call as is, so it must be a valid JS
                // expression; for example, a stored "[1,2]" becomes bindAwardAddress([1,2]).
                Object order_js_list = SpUtils.get("order_js_list", "");
                if (agentWeb != null) {
                    agentWeb.getJsAccessEntrace().quickCallJs("bindAwardAddress(" + order_js_list + ")");
                }
                break;
            }
            case "navigationbarshow":
                if (resumed) {
                    String data = (String) eventMessage.getData();
                    // "1" hides the title bar and any other value shows it.
                    switch (data) {
                        case "1":
                            // 标题栏隐藏
                            binding.rlLayout.setVisibility(View.GONE);
                            break;
                        default:
                            // 标题栏显示
                            binding.rlLayout.setVisibility(View.VISIBLE);
                            break;
                    }
                }
                break;
            case "reload_web_data":
                if (agentWeb != null) {
                    // Asks the page to reload its data; the returned value is ignored.
                    agentWeb.getWebCreator().getWebView().evaluateJavascript(
                            "javascript:reloadWebData()", value -> onReloadJsResult(value));
                }
                break;
        }
    }

    /**
     * 调用H5的feiMa_CustomJump方法
     */
    private void callFeiMaCustomJump() {
        // Assumes agentWeb exists, which handleBack guarantees because it is reached only while
        // url has text.
        agentWeb.getJsAccessEntrace().quickCallJs("feiMa_CustomJump");
    }

    /**
     * Checks run in priority order: an expired auth finishes at once, then payResult, then
     * feiMaCallback, then history.
     */
    private void handleBack() {
        if (authExpired) {
            finish();
            return;
        }
        if ("1".equals(payResult)) {
            saveInfo();
            finish();
        } else if ("2".equals(payResult)) {
            finish();
        } else if ("3".equals(payResult)) {
            payResult = "2";
            initAgentWeb();
        } else {
            if ("23".equals(activityType)) {
                new AndroidInterface(WebActivity.this, description, activityType).closekeyboard();
            }
            if ("1".equals(feiMaCallback)) {
                callFeiMaCustomJump();
            } else {
                // back() returns false when there is no history left, and the activity then
                // closes.
                if (!agentWeb.back()) {
                    finish();
                }
            }
        }
    }

    @Override
    public void onResume() {
        resumed = true;
        // The same condition guards onPause, so WebView pause and resume stay paired; activityType
        // "24" and the shopping-menu URL never have their WebView paused or resumed here.
        if (!"24".equals(activityType) && !url.contains(ApiConfig.shoppingMenuUrl)) {
            if (StringUtils.hasText(url) && agentWeb != null) {
                agentWeb.getWebLifeCycle().onResume();
            }
        }
        if ((boolean) SpUtils.get("dialog_is_show", false)) {
            ShareDialogHelper.dismissLoading();
        }
        if (pushPending) {
            showPushBanner(pushMessage);
        }
        // The global flag is cleared before the call so the reload happens once, even if several
        // screens are resumed later.
        if (AppConfig.needReloadWebData && agentWeb != null) {
            AppConfig.needReloadWebData = false;
            agentWeb.getWebCreator().getWebView().evaluateJavascript(
                    "javascript:reloadWebData()", result -> onResumeJsResult(result));
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        // Cleared here as well as in onPause so events stay blocked once the screen is no longer
        // visible.
        resumed = false;
        super.onStop();
    }

    @Override
    public void onPause() {
        resumed = false;
        if (!"24".equals(activityType) && !url.contains(ApiConfig.shoppingMenuUrl)) {
            if (StringUtils.hasText(url) && agentWeb != null) {
                agentWeb.getWebLifeCycle().onPause();
            }
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Leaving a type "36" page notifies the home screen.
        if ("36".equals(activityType)) {
            //通知首页
            EventBusUtils.post(new EventMessage<>("HOME_btn_member_read"));
        }
        // Teardown runs only when a page was built; the disk cache is cleared even if agentWeb is
        // null.
        if (StringUtils.hasText(url)) {
            if (agentWeb != null) {
                agentWeb.getWebLifeCycle().onDestroy();
                agentWeb.clearWebCache();
                agentWeb.destroy();
            }
            AgentWebConfig.clearDiskCache(getBaseContext());
        }
        super.onDestroy();
    }


    /** 本应用的站点：打开本页的地址所在站点，及收银台Referer所用的H5站点 */
    private boolean isAppHost(String host) {
        // The current url is included so links back to the page's own host stay in-app; a null
        // host, or an entry that parses without a host, never matches.
        for (String site : new String[]{url, ApiConfig.shoppingH5Url, ApiConfig.shoppingH5TestUrl,
                ApiConfig.partnerMallH5Url, ApiConfig.h5DevPartnerMallUrl, ApiConfig.scanH5Url, ApiConfig.scanH5TestUrl,
                ApiConfig.emallUrl, ApiConfig.emallSitUrl, ApiConfig.partnerH5Url, ApiConfig.mallH5Url, ApiConfig.mallH5DevUrl}) {
            if (host != null && host.equalsIgnoreCase(Uri.parse(site).getHost())) {
                return true;
            }
        }
        return false;
    }

    private void adjustBottomMargin() {
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) binding.webViewLayout.getLayoutParams();
        if (ScreenUtils.hasNavigationBar(getWindowManager())) {
            // Keeps the web content above the system navigation bar when one is present.
            param.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.dp44);
        } else {
            param.bottomMargin = 0;
        }
    }

    /**
     * 初始化
     */
    protected void initAgentWeb() {
        // Repeated calls (web_login, payResult "3") tear down the previous instance first, so only
        // one WebView is attached to webViewLayout.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
            agentWeb.destroy();
        }
        AgentWeb.PreAgentWeb preAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.webViewLayout, new FrameLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件
                .closeIndicator()
                .setWebViewClient(webViewClient)
                .setWebChromeClient(webChromeClient)
                .useMiddlewareWebChrome(createMiddlewareWebChrome())
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK) //严格模式
                .setAgentWebUIController(new AgentWebUIControllerImplBase()) //自定义UI
                .setWebView(WebViewPool.obtain(this))
                .createAgentWeb();
        agentWeb = preAgentWeb.get();
        agentWeb.getAgentWebSettings().getWebSettings().setMinimumFontSize(10);
        //设置为false，无需用户手势即可直接播放媒体
        agentWeb.getAgentWebSettings().getWebSettings().setMediaPlaybackRequiresUserGesture(false);

        //追加UA user-agent是http协议中的一个header
        String ua = agentWeb.getAgentWebSettings().getWebSettings().getUserAgentString();
        // Appends " shopApp" so pages can tell they run in this app; the suffix is added to
        // whatever user agent the current WebView reports.
        agentWeb.getAgentWebSettings().getWebSettings().setUserAgentString(ua + " " + "shopApp");

        // The same flag that blocks copying in onPageFinished; JavaScript is enabled only when it
        // is true.
        if ((boolean) CmsCacheUtils.get("is_account_login_one", true)) {
            //开启js交互
            agentWeb.getWebCreator().getWebView().getSettings().setJavaScriptEnabled(true);
        }
        int cacheMode = WebSettings.LOAD_DEFAULT;
        // Coupon pages bypass the cache and always fetch fresh content.
        if (url.contains(ApiConfig.couponUrl)) {
            //关闭webview加载的cache
            cacheMode = WebSettings.LOAD_NO_CACHE;
        }
        agentWeb.getWebCreator().getWebView().getSettings().setCacheMode(cacheMode);

        // Pages reach AndroidInterface as window.android, built with the description and
        // activityType parsed from the url.
        agentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface(this, description, activityType));

        // The scan bridge is bound only for scan-and-go pages, and it holds the activity weakly.
        if (StringUtils.hasText(url) && url.contains(ApiConfig.scanGoUrl)) {
            //扫码购（扫码入口）
            ScanWebBridge.getInstance().init(new WeakReference<>(this), agentWeb.getWebCreator().getWebView());
        }

        WebViewPool.preload();
        // The page loads only after the clients, settings and JS object are in place.
        preAgentWeb.ready().go(url);
        ContentResizer.assist(this);
    }


    protected void initListeners() {
        //PUSH权限开启弹窗统计功能
        JPushManager.getInstance().release();
        binding.includeJpush.tvClose.setOnClickListener(this::onPushCloseClick);
        binding.includeJpush.tvOpen.setOnClickListener(this::onPushEnableClick);
    }

    @SensorsDataInstrumented
    private void onPushCloseClick(View view) {
        //PUSH权限开启弹窗统计功能
        SensorsTracker.trackPopupClick("PUSH权限开启弹窗",
                getString(R.string.web), "关闭");
        binding.includeJpush.layoutPush.setVisibility(View.GONE);
        // Stores today's date so showPushBanner keeps the banner hidden for the rest of the day;
        // the dates are compared as formatted strings.
        String sp_jpush_date = DateUtils.formatDotDate(System.currentTimeMillis());
        SpUtils.put("sp_jpush_date", sp_jpush_date);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onPushEnableClick(View view) {
        SensorsTracker.trackPopupClick("PUSH权限开启弹窗",
                getString(R.string.web), "去开启");
        // Opens the system notification settings; the banner is re-evaluated the next time a push
        // event or onResume calls showPushBanner.
        PushUtils.openNotificationSettings(WebActivity.this);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 通知未开启时显示PUSH权限开启弹窗，当天已关闭过则不再显示
     */
    private void showPushBanner(String message) {
        // Example: with notifications off and a stored date equal to today, the banner stays
        // hidden; on a later day it shows the message, or the default text when the message is
        // blank.
        if (!PushUtils.isNotificationEnabled()) {
            if (((String) SpUtils.get("sp_jpush_date", ""))
                    .equals(DateUtils.formatDotDate(System.currentTimeMillis()))) {
                binding.includeJpush.layoutPush.setVisibility(View.GONE);
            } else {
                if (StringUtils.hasText(message)) {
                    binding.includeJpush.tvMessage.setText(message);
                } else {
                    binding.includeJpush.tvMessage.setText("打开系统通知，及时查收更多优惠信息");
                }
                binding.includeJpush.layoutPush.setVisibility(View.VISIBLE);
            }
        } else {
            binding.includeJpush.layoutPush.setVisibility(View.GONE);
        }
    }

    /**
     * 调用页面的getPageInfo方法
     */
    private void fetchPageInfo() {
        // Calls the page's getPageInfo; the result goes to onPageInfoResult, which does nothing
        // with it.
        agentWeb.getWebCreator().getWebView().evaluateJavascript(
                "javascript:getPageInfo()",
                value -> onPageInfoResult(value));
    }

    private static void onResumeJsResult(String result) {

    }

    private static void onReloadJsResult(String result) {

    }

    private static void onPageInfoResult(String result) {

    }

    /**
     * 解析进入H5时携带的参数
     */
    protected void parseUrlParams() {
        // An authId in the url starts the third-party auth check, and onThirdAuthResult then
        // decides whether to show the dialog.
        if (url.contains("authId")) {
            String authId = UrlParamUtils.getQueryParam(url, "authId");
            if (StringUtils.hasText(authId)) {
                presenter.loadThirdPartyAuth(authId);
            }
        }
        if (url.contains("activitycode")) {
            description = UrlParamUtils.getQueryParam(url,"activitycode");
        }
        if (url.contains("activitytype")) {
            activityType = UrlParamUtils.getQueryParam(url,"activitytype");
            // Types "23" and "34" show the share button and type "36" hides iv_back2; without
            // activitytype the share button is hidden.
            if ("23".equals(activityType) || "34".equals(activityType)) {
                binding.imageRight.setVisibility(View.VISIBLE);
            } else {
                binding.imageRight.setVisibility(View.GONE);
            }
            binding.ivBack2.setVisibility("36".equals(activityType) ? View.GONE : View.VISIBLE);
        } else {
            binding.imageRight.setVisibility(View.GONE);
        }

        // Runs last, so on asset-host .html pages iv_back2 is hidden whatever activityType set
        // above.
        if (url.contains("assets.store.example")
                && url.contains(".html")) {
            binding.ivBack2.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean isEventBusEnabled() {
        // Opts in to EventBus so onStickyEvent receives the messages handled above.
        return true;
    }
}
