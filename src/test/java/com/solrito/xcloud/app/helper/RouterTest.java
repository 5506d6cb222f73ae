/*
 * Tests of PageJumper.JumpLauncher.dispatch and ActivityNavigator.jumpByCode on a plain
 * FragmentActivity host. route builds a jump bean from a page type, a page id and a URL,
 * dispatches it and returns the intent the host started. Page type 7 opens the screen for its id,
 * type 4 opens WebActivity with the bean's URL, and type 1 with id 23 opens LoginActivity because
 * no member is signed in.
 */
package com.solrito.xcloud.app.helper;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.solrito.commons.bean.scheme.CommonJumpBean;
import com.solrito.xcloud.app.ui.home.login.LoginActivity;
import com.solrito.xcloud.app.ui.mine.AboutMineActivity;
import com.solrito.xcloud.app.ui.order.MineAddressActivity;
import com.solrito.xcloud.app.ui.sign.SignNewActivity;
import com.solrito.xcloud.app.utils.ActivityNavigator;
import com.solrito.xcloud.app.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * A jump bean routed by PageJumper: native page ids open their screens (ActivityNavigator),
 * an H5 type opens WebActivity with the bean's URL, and a login-gated native page asks for the
 * login first when nobody is signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class RouterTest {
    private final BackendServer server = BackendServer.start();
    /**
     * The host is built in a field initializer, so each test has its own activity and an empty
     * queue of started intents.
     */
    private final Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    private Intent route(int pageType, int pageId, String url) {
        CommonJumpBean bean = new CommonJumpBean();
        bean.setPageType(pageType);
        bean.setPageId(pageId);
        bean.setPageUrl(url);
        PageJumper.JumpLauncher.dispatch(host, bean, new Bundle(), null);
        shadowOf(getMainLooper()).idle();
        // getNextStartedActivity returns null when nothing was started, and it removes the intent
        // it returns.
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void pageIdsOpenTheirScreens() {
        assertEquals(AboutMineActivity.class.getName(), route(7, 23, null).getComponent().getClassName());
        assertEquals(SignNewActivity.class.getName(), route(7, 11, null).getComponent().getClassName());
        // jumpByCode is called directly with code 29, bypassing the jump bean.
        ActivityNavigator.jumpByCode(host, 29, new Bundle());
        assertEquals(MineAddressActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        Intent web = route(4, 0, server.baseUrl() + "h5/rules");
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").startsWith(server.baseUrl() + "h5/rules"));
    }

    @Test
    public void anH5PageGetsTheDeliveryTypeAlsoAfterAnActivityType() {
        // An existing type=001 and a missing type both end as type=003 right after
        // activitytype=34; startsWith allows more parameters after that.
        String url = route(4, 0, server.baseUrl() + "h5/activity?activitytype=34&type=001").getStringExtra("url");
        assertTrue(url, url.startsWith(server.baseUrl() + "h5/activity?activitytype=34&type=003"));
        url = route(4, 0, server.baseUrl() + "h5/activity?activitytype=34").getStringExtra("url");
        assertTrue(url, url.startsWith(server.baseUrl() + "h5/activity?activitytype=34&type=003"));
    }

    @Test
    public void aLoginGatedPageAsksForTheLoginFirst() {
        assertEquals(LoginActivity.class.getName(), route(1, 23, null).getComponent().getClassName());
    }
}
