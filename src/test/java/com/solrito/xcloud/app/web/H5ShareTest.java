/*
 * Loads an H5 activity page from the backend in WebActivity and checks that its share button sits
 * in the bar above the web area. Tapping it must add one share record for ACT-SPRING and show a
 * sheet whose entries are laid out with text. Sharing to Moments then gives the app's
 * WeChat-missing toast. A share listener error with no message gives the retry toast.
 */
package com.solrito.xcloud.app.web;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.ScreenTexts;
import com.solrito.xcloud.app.wxapi.ShareDialogHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendServer;

/**
 * The share button of an H5 activity page asks the server for the activity's share content
 * (the server records the share), shows the WeChat share sheet with its entries named, and sharing to Moments on a phone
 * without WeChat gets the app's own message.
 */
@RunWith(RobolectricTestRunner.class)
public class H5ShareTest {
    /**
     * A field initializer, so each test method gets its own server, as JUnit creates a new
     * instance per test.
     */
    private final BackendServer server = BackendServer.start();

    /**
     * Goes through every dialog shown so far and returns the view from the first one still showing
     * that holds the id, so a dismissed dialog is skipped; returns null when none holds it.
     */
    private static View shown(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) return d.findViewById(id);
        }
        return null;
    }

    @Test
    public void theShareSheetOpensAndWithoutWeChatTheAppSaysSo() {
        // The count before the tap gives the index at which the new share record must appear.
        int shares = server.state().list("shares").size();
        String url = server.baseUrl() + "h5/activity?activitycode=ACT-SPRING&activitytype=34";
        WebActivity page = Robolectric.buildActivity(WebActivity.class,
                new Intent().putExtra("url", url).putExtra("title", "")).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the quick-click filter
        View share = page.findViewById(R.id.image_right); // in the page's bar, above the web area
        // getLocationInWindow fills x and y; the button's bottom, at[1] plus its height, must not
        // pass the web area's top web[1], and a zero width would mean the button was never laid
        // out.
        int[] at = new int[2], web = new int[2];
        share.getLocationInWindow(at);
        page.findViewById(R.id.WebViewLayout).getLocationInWindow(web);
        assertTrue(share.isShown() && share.getWidth() > 0 && at[1] + share.getHeight() <= web[1]);
        page.findViewById(R.id.image_right).performClick();
        server.settle();
        shadowOf(getMainLooper()).idle();

        assertEquals(shares + 1, server.state().list("shares").size());
        assertEquals("ACT-SPRING", server.state().list("shares").get(shares).getAsJsonObject().get("activityCode").getAsString());
        assertNotNull(shown(R.id.tv_share_weChat));
        View sheet = shown(R.id.tv_share_weChat).getRootView();
        ScreenTexts.layOut(sheet);
        // Each of the three entries needs non-empty text and a positive width after layout.
        for (int id : new int[] {R.id.tv_share_weChat, R.id.tv_share_weChatRing, R.id.tv_do_cancel}) {
            assertTrue(((TextView) sheet.findViewById(id)).getText().length() > 0 && sheet.findViewById(id).getWidth() > 0);
        }
        shown(R.id.tv_share_weChatRing).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("检查到您手机没有安装微信，请安装后使用该功能", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aShareErrorWithoutAMessageGetsTheRetryToast() {
        // The listener is built directly with no page, and onError receives a Throwable whose
        // message is null; the toast must then fall back to the fixed retry text.
        ShareDialogHelper.createShareListener(RuntimeEnvironment.getApplication(), 1, "")
                .onError(SHARE_MEDIA.WEIXIN, new Throwable());
        shadowOf(getMainLooper()).idle();
        assertEquals("分享失败,请稍后再试", ShadowToast.getTextOfLatestToast());
    }
}
