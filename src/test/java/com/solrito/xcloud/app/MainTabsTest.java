/*
 * Runs MainActivity's bottom tabs under Robolectric against a BackendServer, checking which tab is
 * shown and what a tab tap starts. Each test builds the activity, answers its pending backend
 * calls with settle, then advances the main looper two seconds so startup work has run before any
 * tap. With no stored session, the mine tab starts LoginActivity and the current index stays 0,
 * even after the nav's CMS data is cut to two entries. With a member's token and user info stored
 * before the build, tapping the badged tab must send the notice-read request.
 */
package com.solrito.xcloud.app;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonObject;
import com.solrito.commons.commonutils.SpUtils;
import com.solrito.commons.utils.UserSessionStore;
import com.solrito.xcloud.app.fragment.HomeFragment;
import com.solrito.xcloud.app.ui.home.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import backend.BackendServer;

/**
 * MainActivity opens on the home tab; the mine tab needs a member code, so without a login it
 * routes page 16, which asks for the login.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    /**
     * JUnit 4 builds a new instance for each test method, so every test gets its own freshly
     * started server.
     */
    private final BackendServer server = BackendServer.start();

    @Test
    public void homeFirstThenTheMineTabAsksForTheLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        server.settle();
        // Runs main-thread work posted with delays of up to two seconds, so the first fragment is
        // in place before it is looked up.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("fragment0") instanceof HomeFragment);
        assertEquals(0, main.getCurrentIndex());

        main.findViewById(R.id.tab_btn_mine).performClick();
        // Runs the work the click posted, so a started activity is recorded before it is read.
        shadowOf(getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The tap only started the login; the selected tab did not move off home.
        assertEquals(0, main.getCurrentIndex());
    }

    @Test
    public void aBottomNavOfTwoCmsEntriesStillRoutesTheMineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        server.settle();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((com.solrito.xcloud.app.fragment.view.BottomNavView) main.findViewById(R.id.bnv_main)).setData(new com.google.gson.Gson().fromJson(
                "{\"consult\":[{\"name\":\"首页\"},{\"name\":\"点单\"}]}", com.solrito.commons.bean.homebean.CmsContentBean.class));
        // The nav now holds only two CMS entries, and the mine button's click must still start the
        // login.
        main.findViewById(R.id.tab_btn_mine).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** With the CMS bottom nav, a member's notice badge on the fourth tab: tapping that tab marks the notice read. */
    @Test
    public void tappingTheBadgedTabMarksTheNoticeRead() {
        // The token and user info are stored before the activity is built, so it starts signed in
        // as member M0001.
        JsonObject member = server.state().find("members", "memberCode", "M0001");
        SpUtils.put("app_auth_token", server.state().openSession(member));
        UserSessionStore.setUserInfoJson(member.toString());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        server.settle();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        com.solrito.xcloud.app.fragment.view.BottomNavView nav = main.findViewById(R.id.bnv_main);
        nav.setData(new com.google.gson.Gson().fromJson("{\"consult\":[{\"name\":\"首页\"},{\"name\":\"点单\"},{\"name\":\"会员\"},"
                + "{\"name\":\"购物车\"},{\"name\":\"我的\"}]}", com.solrito.commons.bean.homebean.CmsContentBean.class));
        // The badge image must be shown after the five-entry data is set.
        assertTrue(nav.findViewById(R.id.iv_image).isShown());
        nav.findViewById(R.id.tab_btn_im).performClick();
        // Lets the server take the request the click sent before its call log is checked.
        server.settle();
        assertTrue(server.calls().contains("POST member/v2/zx/integral/notice/read"));
    }
}
