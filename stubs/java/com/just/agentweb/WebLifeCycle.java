// Stand-in for AgentWeb's page lifecycle (see AgentWeb.java): resume, pause and destroy the WebView.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public final class WebLifeCycle {
    private final WebView webView;
    private final ViewGroup parent;

    WebLifeCycle(WebView webView, ViewGroup parent) {
        this.webView = webView;
        this.parent = parent;
    }

    public void onResume() {
        webView.onResume();
        webView.resumeTimers();
    }

    public void onPause() {
        webView.onPause();
    }

    /**
     * Unlike AgentWeb's, this onDestroy never calls WebView.destroy().
     */
    public void onDestroy() {
        webView.stopLoading();
        if (parent != null) {
            parent.removeView(webView);
        }
        webView.removeAllViews();
    }
}
