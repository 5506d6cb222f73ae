/*
 * Drives LoginActivity through real clicks against a BackendServer, then checks the server's state
 * for sent codes and sessions. JUnit makes a new test instance for each test method, so each test
 * gets a fresh server and a freshly set-up activity. tap waits out the click filter, clicks, and
 * then alternates server settling with looper idling so requests and their callbacks finish before
 * any assertion. askCodeThenLogin checks both hints, fills the phone, ticks the agreement box,
 * asks for a code, and types either that code or one that differs from it.
 */
package com.solrito.xcloud.app.ui.home.login;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.solrito.commons.commonutils.SpUtils;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.ui.home.login.kotlin.CompleteUserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendServer;

/**
 * Login by SMS code through LoginActivity against the backend stand-in: the code the server
 * sent logs a new member in (session stored, profile to complete); a wrong code is refused
 * with the server's message and stores nothing; Alipay on a phone without it gets the app's message.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginTest {
    private static final String PHONE = "13800000077";
    private final BackendServer server = BackendServer.start();
    private final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

    private void tap(int id) {
        // Robolectric's looper clock only moves when idled, so idling two seconds is what lets a
        // click made soon after the previous one pass the filter.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the quick-click filter
        login.findViewById(id).performClick();
        // Three alternating rounds let chained work finish before the caller asserts, such as a
        // response whose handler posts to the main thread or sends another request.
        for (int i = 0; i < 3; i++) {
            server.settle();
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    private void askCodeThenLogin(boolean rightCode) {
        assertEquals("请输入手机号", ((EditText) login.findViewById(R.id.et_phone)).getHint().toString());
        assertEquals("请输入验证码", ((EditText) login.findViewById(R.id.et_code)).getHint().toString());
        ((EditText) login.findViewById(R.id.et_phone)).setText(PHONE);
        ((CheckBox) login.findViewById(R.id.login_hint)).setChecked(true);
        tap(R.id.tv_get_code);
        // The code is read from the server's record for this phone, so the test does not depend on
        // how codes are generated.
        String sent = server.state().smsCodes.get(PHONE);
        ((EditText) login.findViewById(R.id.et_code)).setText(rightCode ? sent : "000000".equals(sent) ? "111111" : "000000");
        assertEquals("登录", ((TextView) login.findViewById(R.id.tv_login)).getText().toString());
        tap(R.id.tv_login);
    }

    @Test
    public void theCodeTheServerSentLogsInANewMember() {
        askCodeThenLogin(true);
        // The token the app stored must name a session the server opened, which ties client
        // storage to server state.
        String token = SpUtils.get("app_auth_token", "");
        assertTrue(server.state().sessions.containsKey(token));
        assertTrue(login.isFinishing());
        // getNextStartedActivity returns the activity the login screen started as it finished,
        // here the profile-completion screen.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(CompleteUserActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aWrongCodeIsRefusedWithTheServersMessage() {
        // The session count is taken before the attempt, so an unchanged count after it shows that
        // the wrong code opened no session.
        int sessions = server.state().sessions.size();
        askCodeThenLogin(false);
        assertEquals(sessions, server.state().sessions.size());
        // The typed phone number stays in its field after the refusal.
        assertEquals(PHONE, ((EditText) login.findViewById(R.id.et_phone)).getText().toString());
        assertEquals("验证码错误或已失效", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void alipayWithoutTheAppGetsTheAppsOwnMessage() {
        ((CheckBox) login.findViewById(R.id.login_hint)).setChecked(true);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3)); // the SDK takes a call in its first 3 s as a repeat
        // tap adds its own two-second idle on top of the three seconds above.
        tap(R.id.ll_ali);
        assertEquals("抱歉，您的手机尚未安装支付宝", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }
}
