/*
 * Drives WebActivity under Robolectric against a BackendServer. Each test builds the activity from
 * an intent carrying url and title extras, then finds its WebView by walking the decor view. The
 * tests check the loaded address and calls through the registered "android" JavaScript interface.
 * They also check how the page's WebViewClient splits same-site links from foreign ones, the
 * authorisation dialog and what agreeing changes on the server, and the empty view shown for a
 * blank address. The test that sets the static needReloadWebData flag restores it afterwards.
 */
package com.solrito.xcloud.app.web;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.commons.config.AppConfig;
import com.google.gson.JsonObject;
import com.solrito.commons.commonutils.SpUtils;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.ScreenTexts;
import com.solrito.xcloud.app.ui.home.login.LoginActivity;
import com.solrito.xcloud.app.ui.mine.AboutMineActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

/**
 * An H5 page in WebActivity gets the "android" bridge (AndroidInterface): the page reads the
 * session token, routes a jump bean to a native screen, and asks for a login; a page that needs
 * the member's authorisation asks for it, and agreeing is stored by the server.
 */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {
    /**
     * JUnit makes a new test instance for each test method, so every test gets its own server from
     * this initializer.
     */
    private final BackendServer server = BackendServer.start();

    /**
     * Searches depth-first in child order: returns the view itself if it is a WebView, otherwise
     * the first WebView found among its descendants, or null when the tree has none.
     */
    private static WebView webView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = webView(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    @Test
    public void thePageCallsNativeCodeThroughTheBridge() {
        // The value stored under this key is what bridge.getToken() is expected to hand back
        // below.
        SpUtils.put("app_auth_token", "t-web");
        String url = server.baseUrl() + "h5/activity";
        Intent intent = new Intent().putExtra("url", url).putExtra("title", "");
        WebActivity page = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView web = webView(page.getWindow().getDecorView());
        // The shadow records the last loadUrl call, so this proves the url extra was loaded
        // exactly as given.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        // Returns the object the activity registered with addJavascriptInterface under the name
        // the page script calls.
        AndroidInterface bridge = (AndroidInterface) shadowOf(web).getJavascriptInterface("android");
        assertEquals("t-web", bridge.getToken());
        // Jump bean with pageType 7 and pageId 23, which the next assertion expects to end at
        // AboutMineActivity.
        bridge.jumpToAppVC("{\"pageType\":7,\"pageId\":23}");
        // Drains the main looper so work the bridge call queued there has run before the started
        // activity is read.
        shadowOf(getMainLooper()).idle();
        assertEquals(AboutMineActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity removes the intent it returns, so the next check sees only what
        // login() starts.
        bridge.login();
        shadowOf(getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /** A tapped link of the page, as the WebView hands it to the page's client. */
    private static WebResourceRequest link(String url) {
        // Reports a GET of the main frame made with a user gesture and no redirect, as a tap on a
        // top-level link would be.
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void aLinkToAnotherSiteOpensInTheBrowserAndOneOfTheSameSiteStaysInThePage() {
        Intent intent = new Intent().putExtra("url", server.baseUrl() + "h5/activity").putExtra("title", "");
        WebActivity page = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView web = webView(page.getWindow().getDecorView());
        WebViewClient client = shadowOf(web).getWebViewClient();

        // false: same host and port as the page, so the WebView keeps loading it itself and no
        // activity starts.
        assertFalse(client.shouldOverrideUrlLoading(web, link(server.baseUrl() + "h5/gift.html")));
        assertNull(shadowOf(page).getNextStartedActivity());
        // true: the client takes over the foreign link and starts a VIEW intent whose data is the
        // URL.
        assertTrue(client.shouldOverrideUrlLoading(web, link("https://news.example.org/today.html")));
        Intent browser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://news.example.org/today.html", browser.getDataString());
    }

    @Test
    public void aPageAskingForAuthorisationShowsTheAskAndAgreeingIsStored() {
        // The JsonObject is kept so its fields can be read again after the page has talked to the
        // server.
        JsonObject member = server.state().find("members", "memberCode", "M0001");
        // openSession yields the token that makes the page's requests run as this member.
        SpUtils.put("app_auth_token", server.state().openSession(member));
        Intent intent = new Intent().putExtra("url", server.baseUrl() + "h5/mall?authId=11").putExtra("title", "");
        Robolectric.buildActivity(WebActivity.class, intent).setup();
        // The server is settled before the looper idles, so the page's requests are answered
        // before the dialog is looked up.
        server.settle();
        shadowOf(getMainLooper()).idle();

        Dialog ask = ShadowDialog.getLatestDialog();
        List<String> shown = ScreenTexts.texts(ask.getWindow().getDecorView());
        // Both expected texts must appear; the full list of shown texts becomes the failure
        // message.
        assertTrue(shown.toString(), shown.contains("同意授权") && shown.toString().contains("积分商城"));
        // Clicking tv_start is the agreeing step.
        ask.findViewById(R.id.tv_start).performClick();
        server.settle();
        // The authId 11 from the page address must now be among the member's granted ids.
        assertTrue(member.get("thirdAuthGranted").toString().contains("11"));
    }

    @Test
    public void aPageWithoutAnAddressShowsItsEmptyViewWhileAReloadIsPending() {
        // Static flag, reset in the finally block so later tests in the same JVM start without it.
        AppConfig.needReloadWebData = true;
        Intent intent = new Intent().putExtra("url", "").putExtra("title", "");
        try {
            WebActivity page = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
            // With an empty url and a pending reload, empty_wv must be visible.
            assertEquals(View.VISIBLE, page.findViewById(R.id.empty_wv).getVisibility());
        } finally {
            AppConfig.needReloadWebData = false;
        }
    }
}
