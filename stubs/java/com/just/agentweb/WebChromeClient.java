// Stand-in for AgentWeb's WebChromeClient (see AgentWeb.java): the plain android.webkit client.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
