package com.solrito.xcloud.app.web;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.solrito.commons.commonutils.SpUtils;
import com.solrito.xcloud.app.ui.home.login.LoginActivity;
import com.solrito.xcloud.app.ui.mine.AboutMineActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * J10: an H5 page in WebActivity gets the "android" bridge (AndroidInterface): the page reads the
 * session token, routes a jump bean to a native screen, and asks for a login.
 */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {
    private final BackendServer server = BackendServer.start();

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
        SpUtils.put("app_auth_token", "t-web");
        String url = server.baseUrl() + "h5/activity";
        Intent intent = new Intent().putExtra("url", url).putExtra("title", "");
        WebActivity page = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView web = webView(page.getWindow().getDecorView());
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        AndroidInterface bridge = (AndroidInterface) shadowOf(web).getJavascriptInterface("android");
        assertEquals("t-web", bridge.getToken());
        bridge.jumpToAppVC("{\"pageType\":7,\"pageId\":23}");
        shadowOf(getMainLooper()).idle();
        assertEquals(AboutMineActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        bridge.login();
        shadowOf(getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
