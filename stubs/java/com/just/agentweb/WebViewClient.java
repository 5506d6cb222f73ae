// Stand-in for AgentWeb's WebViewClient (see AgentWeb.java): the plain android.webkit client.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
