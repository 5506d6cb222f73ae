// Stand-in for AgentWeb's default UI controller (see AgentWeb.java): the WebView's own dialogs are used.
package com.just.agentweb;

public class AgentWebUIControllerImplBase {
}
