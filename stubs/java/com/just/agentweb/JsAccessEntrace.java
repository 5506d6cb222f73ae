// Stand-in for AgentWeb's JS access entry (see AgentWeb.java): calls a page function by name.
package com.just.agentweb;

import android.webkit.WebView;

public final class JsAccessEntrace {
    private final WebView webView;

    JsAccessEntrace(WebView webView) {
        this.webView = webView;
    }

    /** Calls method in the page, each param as a quoted string; method may already carry "(...)". */
    public void quickCallJs(String method, String... params) {
        StringBuilder js = new StringBuilder("javascript:").append(method);
        if (!method.endsWith(")")) {
            js.append('(');
            for (int i = 0; i < params.length; i++) {
                if (i > 0) js.append(',');
                js.append('"').append(params[i].replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
            }
            js.append(')');
        }
        webView.evaluateJavascript(js.toString(), null);
    }
}
