/*
 * Drives the daily sign-in from the page down to the server, as M0001 who has signed in twice
 * before. signIn starts a BackendServer and opens a session for each test. Each request is
 * followed by server.settle(), and by idling the main looper when views must update. Activity
 * tests click the sign page and the records page and read what they show. The last test calls the
 * presenters directly, with the Screen recorder as their view. grains() reads the balance from
 * server state, so the tests check what the server kept as well as what the screen says.
 */
package com.solrito.xcloud.app.mvp.presenter.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.solrito.commons.bean.AccountInfo;
import com.solrito.commons.bean.ExchangeResult;
import com.solrito.commons.bean.GrainRecommend;
import com.solrito.commons.bean.grain.CouponLick;
import com.solrito.commons.bean.homebean.HomeFloorSubmitBean;
import com.solrito.commons.bean.sign.SignBean;
import com.solrito.commons.bean.sign.SignBottomContent;
import com.solrito.commons.bean.sign.SignDetail;
import com.solrito.commons.bean.sign.SignTip;
import com.solrito.commons.bean.sign.Subgroup;
import com.solrito.commons.commonutils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.shadows.ShadowDialog;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.ScreenTexts;
import com.solrito.xcloud.app.ui.sign.SignNewActivity;

import api.ApiResponse;
import app.sign.SignDetailRepo;
import backend.BackendServer;
import model.SignModel;
import sign.SignContract;
import sign.SignDetailContract;

/**
 * Signing in daily through the sign page's presenter and SignModel, the sign-in records
 * through SignDetailsActivity's presenter and SignDetailRepo, against the backend stand-in.
 * M0001 has signed in twice before.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * A new server is started by signIn before each test. Tests settle it after each request and
     * read its state to check balances.
     */
    private BackendServer server;

    /**
     * Keeps the last answer of the four callbacks the tests read. Every other callback is a no-op,
     * so a field whose callback never ran stays null.
     */
    static class Screen implements SignContract.SignView, SignDetailContract.SignDetailView {
        ApiResponse<SignBean> page;
        ApiResponse<SignTip> tip;
        ApiResponse<SignDetail> records;
        ApiResponse<SignBottomContent> content;

        @Override public void showMessage(String message) { }
        @Override public void showToast(String message) { }
        @Override public void showSignTip(ApiResponse<SignTip> r) { tip = r; }
        @Override public void showSignBean(ApiResponse<SignBean> r) { page = r; }
        @Override public void showCouponLick(ApiResponse<CouponLick> r) { }
        @Override public void showGrainRecommend(ApiResponse<GrainRecommend> r) { }
        @Override public void showSubgroup(ApiResponse<Subgroup> r) { }
        @Override public void showAccountInfo(ApiResponse<AccountInfo> r) { }
        @Override public void showHomeFloorSubmit(ApiResponse<HomeFloorSubmitBean> r) { }
        @Override public void showSignInfo(ApiResponse<SignBean> r) { }
        @Override public void showExchangeResult(ApiResponse<ExchangeResult> r, int count) { }
        @Override public void showSignBottomContent(ApiResponse<SignBottomContent> r) { content = r; }
        @Override public void showToast3(String message) { }
        @Override public void showError(String message) { }
        @Override public void showSignDetail(ApiResponse<SignDetail> r) { records = r; }
    }

    /**
     * JUnit makes a new test instance for each test, so each test starts with an empty Screen.
     */
    private final Screen screen = new Screen();

    @Before
    public void signIn() {
        // The server must start first, because the token saved under app_auth_token comes from its
        // state. So does the member JSON put into UserSessionStore, so every request goes out
        // signed in as M0001.
        server = BackendServer.start();
        JsonObject member = server.state().find("members", "memberCode", "M0001");
        SpUtils.put("app_auth_token", server.state().openSession(member));
        com.solrito.commons.utils.UserSessionStore.setUserInfoJson(member.toString());
    }

    /**
     * Scans the server's grain accounts in order and returns M0001's miliNum. It returns 0 when no
     * account matches, so a missing account reads as an empty balance.
     */
    private int grains() {
        for (com.google.gson.JsonElement e : server.state().object("grain").getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("memberCode").getAsString().equals("M0001")) return a.get("miliNum").getAsInt();
        }
        return 0;
    }

    @Test
    public void signPageShowsTheCyclesDaysAndSigningShowsTheReward() {
        SignNewActivity page = Robolectric.buildActivity(SignNewActivity.class).setup().get();
        // settle lets the server answer the page's requests. Idling the main looper then runs the
        // callbacks that fill the views, and both steps are repeated after each click below.
        server.settle();
        shadowOf(getMainLooper()).idle();
        RecyclerView days = page.findViewById(R.id.rv_sign);
        // At least seven day cells are listed, and the counter reflects the two earlier sign-ins.
        assertTrue(days.getAdapter().getItemCount() >= 7);
        assertEquals("已累计签到 2 天", ((TextView) page.findViewById(R.id.tv_sign_day)).getText().toString());

        // Signing in adds the day's 3 grains, which the reward dialog then reports.
        page.findViewById(R.id.tv_sign_confirm).performClick();
        server.settle();
        shadowOf(getMainLooper()).idle();
        TextView reward = ShadowDialog.getLatestDialog().findViewById(R.id.tv_sign_get_grain);
        assertEquals("签到成功，获得3米粒", reward.getText().toString());
        android.view.View close = ShadowDialog.getLatestDialog().findViewById(R.id.iv_close); // its glyph shows and closes it
        // The button must be shown and laid out with a nonzero size, so the test checks that it
        // can be seen and tapped, not only that it exists.
        assertTrue(close.isShown() && close.getWidth() > 0 && close.getHeight() > 0);
        close.performClick();
        shadowOf(getMainLooper()).idle();
        // After the click and an idle, the latest dialog must no longer be showing.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    /** A reload of the sign page (the home's pull sends mine_pull) lists the goods rows once, not twice. */
    @Test
    public void reloadingTheSignPageKeepsEachGoodsRowOnce() {
        SignNewActivity page = Robolectric.buildActivity(SignNewActivity.class).setup().get();
        server.settle();
        shadowOf(getMainLooper()).idle();
        // The goods rows live in the page's first fragment, not in the activity's own layout.
        android.view.View fragment = page.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView rows = fragment.findViewById(R.id.recyclerView);
        int before = rows.getAdapter().getItemCount();
        assertTrue(before > 0);
        // Posting mine_pull makes the page load its data again. The row count must equal the
        // earlier count, so rows appended on top of the old ones would fail here.
        com.solrito.commons.base.eventBus.EventBusUtils.post(new com.solrito.commons.base.eventBus.EventMessage<>("mine_pull", null));
        server.settle();
        shadowOf(getMainLooper()).idle();
        assertEquals(before, rows.getAdapter().getItemCount());
    }

    /** A record shows the day it was signed (the stand-in's midnight of that day, in the device's zone). */
    @Test
    public void signRecordsShowTheDaysTheyWereSigned() {
        // The records page is started with an empty SignImage extra; the records themselves come
        // from the server.
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.solrito.xcloud.app.ui.sign.SignDetailsActivity.class).putExtra("signImage", new com.solrito.commons.bean.sign.SignImage());
        android.app.Activity records = Robolectric.buildActivity(com.solrito.xcloud.app.ui.sign.SignDetailsActivity.class, intent).setup().get();
        server.settle();
        shadowOf(getMainLooper()).idle();
        // Collects every text on the window; on failure the assertion message lists them.
        java.util.List<String> seen = ScreenTexts.texts(records.getWindow().getDecorView());
        assertTrue(seen.toString(), seen.contains("2024-05-02 00:00:00") && seen.contains("2024-05-01 00:00:00"));
    }

    /**
     * Searches depth first and returns the first shown TextView whose text equals text exactly. It
     * returns null when nothing matches, so the caller's click then fails the test.
     */
    private static android.view.View withText(android.view.View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        if (!(v instanceof android.view.ViewGroup)) return null;
        for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.view.View found = withText(((android.view.ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** From the sign page: a goods row's 兑换 (a grain exchange) opens the quantity dialog, + and 确认兑换 spend the grains. */
    @Test
    public void signPagesGoodsExchangeTheChosenCountForGrains() {
        SignNewActivity page = Robolectric.buildActivity(SignNewActivity.class).setup().get();
        server.settle();
        shadowOf(getMainLooper()).idle();
        // The decor view is laid out before the search, which only accepts shown views.
        ScreenTexts.layOut(page.getWindow().getDecorView());
        int before = grains();
        // The first shown 兑换 on the page is clicked, so whichever goods row comes first is the one
        // exchanged.
        withText(page.getWindow().getDecorView(), "兑换").performClick();
        server.settle();
        shadowOf(getMainLooper()).idle();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // One tap on + leaves the count at 2, and the dialog's button must read 确认兑换.
        dialog.findViewById(R.id.ic_plus).performClick();
        assertEquals("2", ((TextView) dialog.findViewById(R.id.et_input)).getText().toString());
        assertEquals("确认兑换", ((TextView) dialog.findViewById(R.id.tv_exchange)).getText().toString());
        dialog.findViewById(R.id.tv_exchange).performClick();
        server.settle();
        // The two items cost 200 grains in all, taken from M0001's balance on the server.
        assertEquals(before - 200, grains());
    }

    @Test
    public void signingInGrantsTheDaysRewardOnceADayAndIsRecorded() {
        // The presenter needs its view and model from setData, and a host activity set before any
        // request goes out.
        sign.SignPresenter page = new sign.SignPresenter();
        page.setData(screen, new SignModel());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        page.activity = host;
        page.requestSignInfo();
        server.settle();
        // signNum 2 counts the two earlier sign-ins, and timeline entry 1 is flagged as signed.
        assertEquals(2, screen.page.getData().getSignNum());
        assertTrue(screen.page.getData().getTimeline().get(1).isSignFlag());
        // Only the name of the first item in the first subgroup of the answer is checked.
        page.requestSignBottomContent("上海", "11", "", "", 1);
        server.settle();
        assertEquals("美式咖啡券", screen.content.getData().getSubgroups().get(0).getSubgroupItem().get(0).getName());

        int before = grains();
        // The first sign-in of the day answers 200 with a current number of 3, and the account
        // gains exactly those 3 grains.
        page.requestSignTip();
        server.settle();
        assertEquals(200, screen.tip.getCode());
        assertEquals(3, screen.tip.getData().getCurrentNumber());
        assertEquals(before + 3, grains());

        // A second sign-in on the same day answers 3037001, and the balance stays at before + 3,
        // so the reward is paid once.
        page.requestSignTip();
        server.settle();
        assertEquals(3037001, screen.tip.getCode());
        assertEquals(before + 3, grains());

        // The records go through this package's SignPresenter with SignDetailRepo, sharing the
        // same screen and host.
        SignPresenter history = new SignPresenter();
        history.setData(screen, new SignDetailRepo());
        history.activity = host;
        // The arguments 1 and 2 bring back two rows out of a total of 3, which counts today's
        // sign-in with the two earlier ones. The first row is today's 3-grain reward.
        history.requestSignDetail(1, 2);
        server.settle();
        assertEquals(3, screen.records.getData().getTotal());
        assertEquals("签到奖励 3米粒", screen.records.getData().getList().get(0).getName());
        assertEquals(2, screen.records.getData().getList().size());
    }
}
