/*
 * Builds a returning member whose stored agreement version is below the config's, then starts
 * WelcomeActivity and follows each started intent into its own activity. settle alternates server
 * settling and half-second looper idles for the given seconds, then moves every activity start
 * recorded on the application into started, so started finds a screen's intent whichever activity
 * launched it. After the guide and the agreement, showAd posts the gift event on the bus and
 * builds the DialogActivity it starts, and claimGift taps the picture on that pop-up. Native
 * graphics mode makes views draw and measure with Android's real graphics library.
 */
package com.solrito.xcloud.app.ui.home.welcome;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.TypedArray;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.google.gson.JsonObject;
import com.solrito.commons.base.eventBus.EventBusUtils;
import com.solrito.commons.base.eventBus.EventMessage;
import com.solrito.commons.bean.homebean.SplashBean;
import com.solrito.commons.commonutils.CmsCacheUtils;
import com.solrito.commons.commonutils.SpUtils;
import com.solrito.commons.utils.UserSessionStore;
import com.solrito.xcloud.app.MainActivity;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.ScreenTexts;
import com.solrito.xcloud.app.homecache.HomeDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * A member who read an older agreement starts the app (consent given before): WelcomeActivity
 * fetches the feature guide, MainActivity opens it and the changed agreement; accepting stores the
 * version read. A gift-pack pop-up then claims its coupons once; a second claim gets the server's refusal.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainStartTest {
    private final BackendServer server = BackendServer.start();
    /**
     * Starts collect across settle calls and are only cleared by showAd, so earlier screens stay
     * findable.
     */
    private final List<Intent> started = new ArrayList<>();

    private void settle(int seconds) {
        // seconds * 2 rounds of 500 ms make the idle time add up to the seconds asked for, for
        // example eight rounds for settle(4).
        for (int i = 0; i < seconds * 2; i++) {
            server.settle();
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        // Each getNextStartedActivity call removes one intent, so the loop empties the
        // application's queue into started.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) started.add(i);
    }

    private Intent started(Class<?> screen) {
        // The first matching intent wins, and null comes back when the screen never started, so a
        // screen started twice would resolve to its earlier intent.
        return started.stream().filter(i -> i.getComponent().getClassName().equals(screen.getName())).findFirst().orElse(null);
    }

    private static void tapInDialog(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // This version does not idle after the click; the callers settle afterwards.
            if (d.isShowing() && d.findViewById(id) != null) {
                d.findViewById(id).performClick();
                return;
            }
        }
        throw new AssertionError("no dialog shows " + id);
    }

    private DialogActivity showAd(SplashBean gift) {
        // Clearing first makes started(DialogActivity) resolve to this pop-up rather than to one
        // shown earlier.
        started.clear();
        EventBusUtils.post(new EventMessage<>("show_dialog_new", gift));
        settle(1);
        return Robolectric.buildActivity(DialogActivity.class, started(DialogActivity.class)).setup().get();
    }

    private void claimGift(SplashBean gift) {
        showAd(gift);
        tapInDialog(R.id.iv_picture);
        // settle(2) gives four rounds, enough for the claim request, its toast and anything the
        // response starts.
        settle(2);
    }

    @Test
    public void guideAndChangedAgreementAtStartThenAGiftPackClaimedOnce() throws InterruptedException {
        // The seed member M0002 is deep-copied, so the seed record stays unchanged, and the copy
        // gets a fresh member code from nextId.
        JsonObject member = server.state().find("members", "memberCode", "M0002").deepCopy();
        member.addProperty("memberCode", server.state().nextId("M"));
        member.addProperty("protocolVersion", 2); // the config's agreement is version 3
        // The copy object itself goes into the server's list, so later server edits to this member
        // show up on member.
        server.state().list("members").add(member);
        SpUtils.put("app_auth_token", server.state().openSession(member));
        UserSessionStore.setUserInfoJson(member.toString());
        CmsCacheUtils.put("is_account_login_one", false);
        CmsCacheUtils.put("is_show_push_dialog", false);
        // The token, the stored user info, the two cache flags and is_account_login, set to the
        // app's version code as a float, make up the start-up state of a member who consented
        // before.
        SpUtils.put("is_account_login", (float) AppUtils.getAppVersionCode());

        Robolectric.buildActivity(WelcomeActivity.class).setup();
        settle(4);
        // Three guide drawables mean three pages, which is why the loop below taps next three
        // times, the last tap finishing the guide.
        assertEquals(3, HomeDataManager.getInstance().getGuideDrawables().size());
        Robolectric.buildActivity(MainActivity.class, started(MainActivity.class)).setup(); // opens the guide and the agreement, then shows the gift pop-ups
        settle(2);

        GuideFunctionActivity guide = Robolectric.buildActivity(GuideFunctionActivity.class, started(GuideFunctionActivity.class)).setup().get();
        for (int page = 0; page < 3; page++) {
            Thread.sleep(600); // past the quick-click filter (wall clock)
            guide.findViewById(R.id.v_next).performClick();
        }
        assertTrue(guide.isFinishing());

        Intent agreement = started(AgreementActivity.class);
        assertNotNull(agreement);
        Robolectric.buildActivity(AgreementActivity.class, agreement).setup();
        tapInDialog(R.id.btn_enter);
        settle(1);
        // The acceptance raised the stored version from 2 to 3, read straight from the object the
        // server holds.
        assertEquals(3, member.get("protocolVersion").getAsInt());

        SplashBean gift = new SplashBean();
        gift.setGiftPackId("GP-NEW");
        gift.setRelayDisplayUrl(server.baseUrl() + "img/gift-new.png");
        claimGift(gift);
        // One claim of GP-NEW gives this member two coupons.
        assertEquals(2, server.state().where("coupons", "memberCode", member.get("memberCode").getAsString()).size());
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast()); // Retrofit's callback runs on the main thread, as on a phone
        claimGift(gift);
        assertEquals("您已领取过该礼包", ShadowToast.getTextOfLatestToast());
        // The refused second claim leaves the count at two.
        assertEquals(2, server.state().where("coupons", "memberCode", member.get("memberCode").getAsString()).size());

        DialogActivity ad = showAd(gift); // the screen under the ad shows through its host; its close glyph closes it
        // A translucent window theme is what lets the screen underneath show through.
        TypedArray theme = ad.getTheme().obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent});
        assertTrue(theme.getBoolean(0, false));
        theme.recycle();
        // getLatestDialog is the pop-up the DialogActivity just built shows, and the close view
        // must have a visible size before it is tapped.
        View close = ShadowDialog.getLatestDialog().findViewById(R.id.iv_close);
        assertTrue(close.isShown() && close.getWidth() > 0 && close.getHeight() > 0);
        ScreenTexts.clearTapGuards();
        close.performClick();
        assertTrue(ad.isFinishing());
    }
}
