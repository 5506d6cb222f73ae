/*
 * Plays the outside world into the app's entry screens. A WeChat-style intent is built from the
 * WeChat SDK's request or response bundle plus the extras its intent check reads, and
 * WXEntryActivity is started with it. One test follows the forwarded intent into MainActivity.
 * Another plays a WeChat login answer after tapping the WeChat button. A third sets install data
 * carrying a store code and signs up by SMS code, reading that code from the server. Outcomes are
 * checked through started intents and the BackendServer's state.
 */
package com.solrito.xcloud.app.wxapi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;

import com.fm.openinstall.OpenInstall;
import com.solrito.commons.commonutils.CmsCacheUtils;
import com.solrito.xcloud.app.MainActivity;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.ui.home.login.BandPhoneActivity;
import com.solrito.xcloud.app.ui.home.login.LoginActivity;
import com.solrito.xcloud.app.ui.mine.AboutMineActivity;
import com.tencent.mm.opensdk.channel.a.b;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import backend.BackendServer;

/**
 * Entering from outside. WeChat opens the app with a message whose extMsg is a jump bean:
 * WXEntryActivity (through the WeChat SDK's own intent check) hands it to MainActivity as
 * intent_common_params, which routes it to its page. An install link's store code is bound to
 * the member who signs up first. WeChat answers the login with an auth code through
 * WXEntryActivity; an account no member has yet is asked to bind a phone.
 */
@RunWith(RobolectricTestRunner.class)
public class EntryFromOutsideTest {
    /**
     * JUnit makes one instance per test method, so each test has its own server.
     */
    private final BackendServer server = BackendServer.start();

    /** The intent WeChat sends when the user opens the app from a message in WeChat. */
    private static Intent fromWeChat(String extMsg) {
        // The extMsg rides in messageExt of an app-extend media message, and toBundle writes the
        // whole request into extras.
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        req.message = new WXMediaMessage(new WXAppExtendObject());
        req.message.messageExt = extMsg;
        Bundle extras = new Bundle();
        req.toBundle(extras);
        return fromWeChat(extras);
    }

    /**
     * Wraps request or response extras in the fields the WeChat SDK checks: a token key, the
     * message content, SDK version 1, the sending package and a checksum.
     */
    private static Intent fromWeChat(Bundle extras) {
        String content = "weixin://sendreq?appid=test";
        // The checksum comes from the SDK's own helper over the same content, version and package
        // set here, so those values must stay in step with it.
        return new Intent().putExtras(extras).putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", 1)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", b.a(content, 1, "com.tencent.mm"));
    }

    @Test
    public void aWeChatMessageOpensItsPageThroughMainActivity() {
        CmsCacheUtils.put("is_account_login_one", false); // consent given before
        // The jump bean pageType 7, pageId 23 is expected to reach AboutMineActivity after passing
        // through MainActivity.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class,
                fromWeChat("{\"pageType\":7,\"pageId\":23}")).setup().get();
        Intent main = shadowOf(entry).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // WXEntryActivity only forwards the message and closes itself.
        assertTrue(entry.isFinishing());

        // Building MainActivity from the exact forwarded intent lets it read the bean as it would
        // in the app.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        shadowOf(getMainLooper()).idle();
        assertEquals(AboutMineActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWeChatLoginOfAnUnboundAccountAsksToBindAPhone() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Registers a package under WeChat's name so the login screen finds WeChat installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.login_hint)).setChecked(true);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the quick-click filter
        // The agreement box is ticked first, and this click starts the WeChat login.
        login.findViewById(R.id.ll_wechat).performClick();
        shadowOf(getMainLooper()).idle();

        SendAuth.Resp answer = new SendAuth.Resp();
        // wx-new-9 is expected later as the mOpenid extra of the bind screen.
        answer.code = "wx-new-9";
        Bundle extras = new Bundle();
        answer.toBundle(extras);
        // A second WXEntryActivity carries the response back while the login screen is still
        // alive.
        Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(extras)).setup();
        // Four rounds of settling the server and idling 500 ms give 2 seconds of looper time in
        // all, leaving room for each round of requests and timed posts.
        for (int i = 0; i < 4; i++) {
            server.settle();
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        // The bind intent is expected from the login screen, not from WXEntryActivity.
        Intent bind = shadowOf(login).getNextStartedActivity();
        assertEquals(BandPhoneActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals("wx-new-9", bind.getStringExtra("mOpenid"));
    }

    @Test
    public void theInstallLinksStoreCodeIsBoundToTheNewMember() {
        String phone = "13800000088";
        // Empty first argument, and install data whose scanShopID is S002.
        OpenInstall.setInstallData("", "{\"scanShopID\":\"S002\"}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((CheckBox) login.findViewById(R.id.login_hint)).setChecked(true);
        // Both buttons get the same steps: wait past the quick-click filter, click, then four
        // settle-and-idle rounds.
        for (int id : new int[] {R.id.tv_get_code, R.id.tv_login}) {
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the quick-click filter
            // The SMS code is read from the server's record for this phone, which the get-code
            // click made, so the order of the two ids matters.
            if (id == R.id.tv_login) ((EditText) login.findViewById(R.id.et_code)).setText(server.state().smsCodes.get(phone));
            login.findViewById(id).performClick();
            for (int i = 0; i < 4; i++) {
                server.settle();
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
            }
        }
        // The new member, found by phone, must carry store code S002 from the install data.
        assertEquals("S002", server.state().find("members", "phoneNumber", phone).get("storeCode").getAsString());
    }
}
