/*
 * Each test builds one screen under Robolectric, drives it the way a person would, and checks
 * either the BackendServer state and its call log or the Intent the screen starts next. The tap
 * helper waits, clicks, and then alternates settling the server with main-looper time, so replies
 * and their callbacks have run before assertions. The push tests hand JPush intents straight to
 * PushMessageReceiver or to JPushOpenClickActivity and watch for the banner or the MainActivity
 * jump they produce. The server field is started for every test, so seeded data, sessions and SMS
 * codes never carry from one test into another.
 */
package com.solrito.xcloud.app.ui.home.login;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.solrito.commons.bean.scheme.CommonJumpBean;
import com.solrito.commons.commonutils.CmsCacheUtils;
import com.solrito.xcloud.app.MainActivity;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.ui.home.login.kotlin.CompleteUserActivity;
import com.solrito.xcloud.app.ui.home.login.kotlin.fragment.LabelFragment;
import com.solrito.xcloud.app.ui.home.login.kotlin.fragment.UserFourElementsFragment;
import com.solrito.xcloud.app.jpush.JPushOpenClickActivity;
import com.solrito.xcloud.app.jpush.PushMessageReceiver;
import com.solrito.xcloud.app.ui.mine.AboutMineActivity;
import com.solrito.xcloud.app.ui.mine.SystemPermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import backend.BackendServer;
import cn.jpush.android.api.JPushInterface;

/**
 * A WeChat login binds the phone whose SMS code is entered; a tapped push is reported and opens the tabs with its jump,
 * an arriving push shows its banner on the screen in front and the banner opens its page; the profile step keeps
 * and saves the server's masked surname.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own freshly started
     * server.
     */
    private final BackendServer server = BackendServer.start();

    private void tap(BandPhoneActivity a, int id) {
        // Runs main-thread work that is due within two seconds before the click, so timers left
        // over from the previous step have already fired.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        a.findViewById(id).performClick();
        // Three rounds allow for a reply that leads to a further request; each round settles the
        // server and then gives the main thread 500 ms.
        for (int i = 0; i < 3; i++) {
            server.settle();
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    @Test
    public void aWeChatLoginBindsTheEnteredPhone() {
        String phone = "13800000055";
        // Opens the bind screen carrying the open id that the login should attach to the phone.
        Intent in = new Intent().putExtra("mOpenid", "wx-open-5").putExtra("login_type", 6);
        BandPhoneActivity bind = Robolectric.buildActivity(BandPhoneActivity.class, in).setup().get();
        ((EditText) bind.findViewById(R.id.et_phone)).setText(phone);
        shadowOf(getMainLooper()).idle();
        android.widget.TextView getCode = bind.findViewById(R.id.tv_get_code); // worded and laid out, as a person taps it
        // Checks that the button is shown, laid out with a width and worded as expected, so the
        // tap happens on a control a person could actually use.
        assertTrue(getCode.isShown() && getCode.getWidth() > 0 && "获取验证码".contentEquals(getCode.getText()));
        // Asking for a code makes the server record it in smsCodes under the phone number, and the
        // next line reads it back as though from the SMS.
        tap(bind, R.id.tv_get_code);
        ((EditText) bind.findViewById(R.id.et_code)).setText(server.state().smsCodes.get(phone));
        ((CheckBox) bind.findViewById(R.id.login_hint)).setChecked(true);
        // With the code entered and the login_hint box ticked, the login should attach wx-open-5
        // to the member with that phone number.
        tap(bind, R.id.tv_login);
        assertEquals("wx-open-5", server.state().find("members", "phoneNumber", phone).get("openId").getAsString());
        assertTrue(bind.isFinishing());
        Intent next = shadowOf(bind).getNextStartedActivity();
        // After binding, the bind screen closes and the profile step comes next.
        assertEquals(CompleteUserActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aFirstLoginWalksTheProfileSteps() {
        // Sets the first-login flag, which makes the screen start with the identity step.
        Intent in = new Intent().putExtra(CompleteUserActivity.Constants.getEnterTypeExtra(), CompleteUserActivity.Constants.getEnterTypeLogin())
                .putExtra(CompleteUserActivity.Constants.getFirstFlagExtra(), true);
        CompleteUserActivity complete = Robolectric.buildActivity(CompleteUserActivity.class, in).setup().get();
        shadowOf(getMainLooper()).idle();
        assertTrue(complete.getSupportFragmentManager().findFragmentById(R.id.fl_completeUser) instanceof UserFourElementsFragment);
        // Pressing back on the identity step moves on to the label step instead of closing the
        // screen.
        complete.onBackPressed(); // skip the identity step
        shadowOf(getMainLooper()).idle();
        assertTrue(complete.getSupportFragmentManager().findFragmentById(R.id.fl_completeUser) instanceof LabelFragment);
        assertTrue(!complete.isFinishing());
    }

    @Test
    public void theServersMaskedSurnameStaysAndTheProfileSaves() {
        com.google.gson.JsonObject member = server.state().find("members", "memberCode", "M0001");
        // The surname is masked on the server before the session opens, so the screen loads "*" as
        // the stored name.
        member.addProperty("lastName", "*");
        com.solrito.commons.commonutils.SpUtils.put("app_auth_token", server.state().openSession(member));
        Intent in = new Intent().putExtra(CompleteUserActivity.Constants.getEnterTypeExtra(), CompleteUserActivity.Constants.getEnterTypeLogin());
        CompleteUserActivity complete = Robolectric.buildActivity(CompleteUserActivity.class, in).setup().get();
        server.settle();
        assertEquals("*", ((EditText) complete.findViewById(R.id.et_name_x)).getText().toString());
        complete.findViewById(R.id.tv_login).performClick();
        server.settle();
        // calls() records each request as its method followed by its path, so this shows the
        // profile was saved even though the name is masked.
        assertTrue(server.calls().contains("POST member/info/update"));
        assertTrue(complete.isFinishing());
    }

    @Test
    public void anArrivingPushShowsItsBannerWhichOpensItsPage() {
        AboutMineActivity front = Robolectric.buildActivity(AboutMineActivity.class).setup().get();
        Intent push = new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED).putExtra(JPushInterface.EXTRA_EXTRA,
                "{\"id\":\"8\",\"title\":\"新品上市\",\"content\":\"秋季新品\",\"replayTypeCd\":\"7\",\"jumpPageValue\":\"34\"}");
        // The receiver is called directly, with the activity in front as its context, which is
        // where the banner should appear.
        new PushMessageReceiver().onReceive(front, push);
        shadowOf(getMainLooper()).idle();
        TextView title = front.getWindow().getDecorView().findViewById(R.id.tv_title3);
        assertEquals("新品上市", title.getText().toString());
        ((View) title.getParent()).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(SystemPermissionActivity.class.getName(), shadowOf(front).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPushWithoutExtrasArrivesWithoutABanner() {
        AboutMineActivity front = Robolectric.buildActivity(AboutMineActivity.class).setup().get();
        // The push carries only the alert text and no JSON extras, so it has nothing to build a
        // banner from.
        Intent push = new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED).putExtra(JPushInterface.EXTRA_ALERT, "秋季新品");
        new PushMessageReceiver().onReceive(front, push);
        shadowOf(getMainLooper()).idle();
        assertTrue(front.getWindow().getDecorView().findViewById(R.id.tv_title3) == null);
    }

    @Test
    public void aTappedPushIsReportedAndOpensItsPage() {
        // Sets the flag in CmsCacheUtils before the tap is handled, so the open goes straight to
        // the main tabs.
        CmsCacheUtils.put("is_account_login_one", false);
        Intent tap = new Intent().putExtra("JMessageExtra", "{\"msg_id\":\"m7\",\"rom_type\":2,"
                + "\"n_extras\":{\"id\":\"5\",\"replayTypeCd\":\"7\",\"jumpPageValue\":\"23\"}}");
        JPushOpenClickActivity open = Robolectric.buildActivity(JPushOpenClickActivity.class, tap).setup().get();
        shadowOf(getMainLooper()).idle();
        // The tapped message's msg_id, m7, is reported to JPush as opened.
        assertTrue(JPushInterface.getOpenedMessages().contains("m7"));
        Intent main = shadowOf(open).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        CommonJumpBean jump = (CommonJumpBean) main.getSerializableExtra("intent_common_params");
        // The strings in n_extras come back as numbers: replayTypeCd "7" becomes page type 7, and
        // jumpPageValue "23" becomes page id 23.
        assertEquals(7, jump.getPageType());
        assertEquals(23, jump.getPageId());
    }

    @Test
    public void aTappedPushLeavesNoBlankPageBehind() {
        CmsCacheUtils.put("is_account_login_one", false);
        Intent tap = new Intent().putExtra("JMessageExtra", "{\"msg_id\":\"m8\",\"n_extras\":{\"replayTypeCd\":\"7\",\"jumpPageValue\":\"23\"}}");
        // A message without an id, and an Intent with no message at all, both leave the open
        // activity finishing, so neither leaves a blank page behind.
        assertTrue(Robolectric.buildActivity(JPushOpenClickActivity.class, tap).setup().get().isFinishing());
        assertTrue(Robolectric.buildActivity(JPushOpenClickActivity.class, new Intent()).setup().get().isFinishing());
    }
}
