// Stand-in for AgentWeb 4.x (com.just.agentweb, not served by a registry): a plain
// android.webkit.WebView put in the given parent, with the builder, lifecycle, JS-bridge and
// back-navigation calls the app makes.
package com.just.agentweb;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

public final class AgentWeb {

    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final WebView webView;
    private final ViewGroup parent;

    private AgentWeb(WebView webView, ViewGroup parent) {
        this.webView = webView;
        this.parent = parent;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public WebCreator getWebCreator() {
        return () -> webView;
    }

    public IAgentWebSettings getAgentWebSettings() {
        return webView::getSettings;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder(webView);
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return new JsAccessEntrace(webView);
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle(webView, parent);
    }

    /** Back key: goes back in the page history when there is one. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public AgentWeb clearWebCache() {
        webView.clearCache(true);
        webView.clearHistory();
        return this;
    }

    public void destroy() {
        webView.destroy();
    }

    public interface WebCreator {
        WebView getWebView();
    }

    public interface IAgentWebSettings {
        WebSettings getWebSettings();
    }

    /** The built page, before (ready) and at (go) its first load. */
    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            if (url != null && !url.isEmpty()) {
                agentWeb.webView.loadUrl(url);
            }
            return agentWeb;
        }

        public AgentWeb get() {
            return agentWeb;
        }
    }

    public static final class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private android.webkit.WebViewClient webViewClient;
        private android.webkit.WebChromeClient webChromeClient;
        private MiddlewareWebChromeBase middleware;
        private int errorLayout = -1;
        private SecurityType securityType = SecurityType.DEFAULT_CHECK;
        private WebView webView;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /**
         * Nothing is turned off here because this stub never shows a progress indicator, unlike
         * AgentWeb, which shows one by default.
         */
        public Builder closeIndicator() {
            return this;
        }

        public Builder setWebViewClient(android.webkit.WebViewClient client) {
            this.webViewClient = client;
            return this;
        }

        public Builder setWebChromeClient(android.webkit.WebChromeClient client) {
            this.webChromeClient = client;
            return this;
        }

        public Builder useMiddlewareWebChrome(MiddlewareWebChromeBase middleware) {
            this.middleware = middleware;
            return this;
        }

        /** layoutRes is shown over the page when its main frame fails to load. */
        public Builder setMainFrameErrorView(int layoutRes, int clickViewId) {
            // clickViewId is ignored, so no view in the error layout reloads the page, unlike
            // AgentWeb, which reloads on a click of that view.
            this.errorLayout = layoutRes;
            return this;
        }

        public Builder setSecurityType(SecurityType type) {
            this.securityType = type;
            return this;
        }

        /**
         * The controller is ignored, unlike AgentWeb, which routes its dialogs and messages
         * through it.
         */
        public Builder setAgentWebUIController(AgentWebUIControllerImplBase controller) {
            return this;
        }

        public Builder setWebView(WebView webView) {
            this.webView = webView;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            WebView view = webView != null ? webView : new LollipopFixedWebView(activity);
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            WebSettings settings = view.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            if (securityType == SecurityType.STRICT_CHECK) {
                view.removeJavascriptInterface("searchBoxJavaBridge_");
                view.removeJavascriptInterface("accessibility");
                view.removeJavascriptInterface("accessibilityTraversal");
            }
            view.setWebViewClient(new ErrorAwareClient(webViewClient, parent, errorLayout));
            android.webkit.WebChromeClient chrome = webChromeClient;
            if (middleware != null) {
                middleware.setDelegate(webChromeClient);
                chrome = middleware;
            }
            if (chrome != null) {
                view.setWebChromeClient(chrome);
            }
            if (parent != null) {
                parent.addView(view, layoutParams != null ? layoutParams
                        : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            return new PreAgentWeb(new AgentWeb(view, parent));
        }
    }

    /** Passes every call on to the app's client; a failed main frame shows the error layout. */
    private static final class ErrorAwareClient extends WebViewClient {
        private final android.webkit.WebViewClient client;
        private final ViewGroup parent;
        private final int errorLayout;

        ErrorAwareClient(android.webkit.WebViewClient client, ViewGroup parent, int errorLayout) {
            this.client = client != null ? client : new android.webkit.WebViewClient();
            this.parent = parent;
            this.errorLayout = errorLayout;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, android.webkit.WebResourceRequest request) {
            return client.shouldOverrideUrlLoading(view, request);
        }

        @Override
        @SuppressWarnings("deprecation")
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return client.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
            client.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            client.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, android.webkit.WebResourceRequest request,
                                    android.webkit.WebResourceError error) {
            client.onReceivedError(view, request, error);
            if (request.isForMainFrame()) {
                showError(view);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, android.webkit.SslErrorHandler handler, android.net.http.SslError error) {
            client.onReceivedSslError(view, handler, error);
        }

        private void showError(WebView view) {
            if (errorLayout == -1 || parent == null) {
                return;
            }
            View error = LayoutInflater.from(view.getContext()).inflate(errorLayout, parent, false);
            parent.addView(error);
        }
    }
}
