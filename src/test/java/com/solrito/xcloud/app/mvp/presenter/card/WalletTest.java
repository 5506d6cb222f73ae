/*
 * Exercises the card and coupon wallet from presenter calls down to the server and back, and
 * through the real CardNewActivity and CardDetailsActivity screens. Each presenter call goes
 * through CouponRemoteRepository to the in-process BackendServer and is answered only at
 * server.settle(), which hands the response to one Screen callback that keeps it in a field for
 * the assertions. So each step follows the same order: call the presenter, settle, then read the
 * matching Screen field. The screen tests also idle the main looper after settling, so the UI work
 * the answers post has run before views are read.
 */
package com.solrito.xcloud.app.mvp.presenter.card;

import androidx.recyclerview.widget.RecyclerView;
import com.solrito.xcloud.app.ScreenTexts;
import com.solrito.xcloud.app.ui.address.FitGoodsListActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.solrito.commons.bean.CardCouponBagModel;
import com.solrito.commons.bean.CardcouponBean;
import com.solrito.commons.bean.Coupon;
import com.solrito.commons.bean.coupon.CouponTab;
import com.solrito.commons.bean.homebean.AliHomeBean;
import com.solrito.commons.bean.takeout.ApplyCodeBean;
import com.solrito.commons.commonutils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;
import com.google.android.material.tabs.TabLayout;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.ui.card.CardNewActivity;

import java.util.ArrayList;
import java.util.List;

import api.ApiResponse;
import app.coupon.remote.CouponRemoteRepository;
import backend.BackendServer;
import contract.CardCouponContract;

/**
 * The coupon and card wallet (a coupon's use button) and a coupon's use code (giving it away) through
 * CardCouponPresenter and CouponRemoteRepository against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * Started again before each test by signIn, so every test reads and changes the state of the
     * server it started.
     */
    private BackendServer server;

    /**
     * Records the latest response of each callback the tests inspect and ignores the rest; a field
     * stays null until its callback fires. onCouponListResult fills tab and onCouponListLoaded
     * fills cardBag, so the two coupon-list calls land in different fields.
     */
    static class Screen implements CardCouponContract.View {
        ApiResponse<CardCouponBagModel> bag;
        ApiResponse<List<Coupon>> tab;
        ApiResponse<List<Coupon>> cardBag;
        ApiResponse<ApplyCodeBean> code;
        ApiResponse<String> given;

        @Override public void showMessage(String message) { }
        @Override public void showToast(String message) { }
        @Override public void onAliHomeResult(ApiResponse<AliHomeBean> r) { }
        @Override public void onCommonResult(ApiResponse<?> r) { }
        @Override public void onApplyCodeResult(ApiResponse<ApplyCodeBean> r) { code = r; }
        @Override public void onCouponListLoaded(ApiResponse<List<Coupon>> r) { cardBag = r; }
        @Override public void onCouponListResult(ApiResponse<List<Coupon>> r) { tab = r; }
        @Override public void onCouponBagResult(ApiResponse<CardCouponBagModel> r) { bag = r; }
        @Override public void onStringResult(ApiResponse<String> r) { given = r; }
        @Override public void onCouponTabsResult(ApiResponse<ArrayList<CouponTab>> r) { }
        @Override public void onCardCouponResult(ApiResponse<CardcouponBean> r) { }
    }

    private final Screen screen = new Screen();
    private final CardCouponPresenter presenter = new CardCouponPresenter();

    @Before
    public void signIn() {
        server = BackendServer.start();
        JsonObject member = server.state().find("members", "memberCode", "M0001");
        SpUtils.put("app_auth_token", server.state().openSession(member));
        // setData must come before any presenter call, because it wires the view that receives
        // every answer and the repository that sends every request; the session token stored just
        // above is already in place by then.
        presenter.setData(screen, new CouponRemoteRepository());
        // the screen that shows the loading dialog
        presenter.activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void walletShowsTabsWithCountsCardBagsAndEachTabsCoupons() {
        // Loads the wallet for a city: the first tab is the usable tab with 4 coupons, the second
        // tab holds 1, and the first card bag is the voucher bag.
        presenter.loadCouponBag("上海");
        server.settle();
        CardCouponBagModel bag = screen.bag.getData();
        assertEquals("可使用", bag.getCouponBagList().get(0).getTabName());
        assertEquals(Integer.valueOf(4), bag.getCouponBagList().get(0).getNum());
        assertEquals(Integer.valueOf(1), bag.getCouponBagList().get(1).getNum());
        assertEquals("代金券", bag.getCardBagList().get(0).getName());

        // Asks for coupons of type 2 with a null second argument; the answer comes through
        // onCouponListResult, so it is read from screen.tab.
        presenter.loadCouponsByType(2, null);
        server.settle();
        assertEquals("春节10元券", screen.tab.getData().get(0).getCouponName());

        // Passes the id of the first card bag from the answer above, so this step depends on
        // loadCouponBag having been settled first; the answer arrives through onCouponListLoaded
        // as exactly one coupon, CP1001.
        presenter.loadCoupons(bag.getCardBagList().get(0).getId());
        server.settle();
        assertEquals(1, screen.cardBag.getData().size());
        assertEquals("CP1001", screen.cardBag.getData().get(0).getCouponId());
    }

    @Test
    public void walletScreenShowsEachTabWithItsCount() {
        // Starting the activity sends its own wallet requests; settle answers them and idling the
        // looper applies the results to the tabs and list.
        CardNewActivity page = Robolectric.buildActivity(CardNewActivity.class).setup().get();
        server.settle();
        shadowOf(getMainLooper()).idle();
        TabLayout tabs = page.findViewById(R.id.tab_layout);
        // Three tabs, and the first tab's custom title joins the tab name with the count of 4 that
        // the presenter test reads from the same data.
        assertEquals(3, tabs.getTabCount());
        TextView first = tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_tab_title);
        assertEquals("可使用(4)", first.getText().toString());

        // the latte coupon's use button opens the goods it applies to
        RecyclerView usable = page.findViewById(R.id.rv_coupon);
        // Lays out the RecyclerView so it has child rows; getChildAt(1) is the second row, the one
        // whose use button is tapped.
        ScreenTexts.layOut(usable);
        usable.getChildAt(1).findViewById(R.id.exchange_code_btn).performClick();
        // Only the class of the next started activity is checked, not its extras.
        assertEquals(FitGoodsListActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRowsGiveButtonOpensTheDetailsWithTheirGiveButton() {
        CardNewActivity page = Robolectric.buildActivity(CardNewActivity.class).setup().get();
        server.settle();
        shadowOf(getMainLooper()).idle();
        RecyclerView usable = page.findViewById(R.id.rv_coupon);
        ScreenTexts.layOut(usable);
        // The first row's give button starts the details screen; that same started intent is then
        // used to build CardDetailsActivity, so the details open on the row that was tapped.
        usable.getChildAt(0).findViewById(R.id.give_code_btn).performClick();
        android.content.Intent details = shadowOf(page).getNextStartedActivity();
        com.solrito.xcloud.app.ui.card.CardDetailsActivity card =
                Robolectric.buildActivity(com.solrito.xcloud.app.ui.card.CardDetailsActivity.class, details).setup().get();
        shadowOf(getMainLooper()).idle();
        assertEquals(android.view.View.VISIBLE, card.findViewById(R.id.ll_bottom).getVisibility());
        assertEquals(android.view.View.VISIBLE, card.findViewById(R.id.give_code_btn).getVisibility());
        ScreenTexts.clearTapGuards();
        card.findViewById(R.id.give_code_btn).performClick();
        shadowOf(getMainLooper()).idle();
        android.app.Dialog give = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) give.findViewById(R.id.et_input_phone)).setText("13900000002");
        ((android.widget.EditText) give.findViewById(R.id.et_input_phone_again)).setText("13900000003");
        android.widget.TextView tip = give.findViewById(R.id.tv_local_error_tip); // says why 确认转赠 stays off
        // The two numbers differ only in their last digit, so the dialog shows its local mismatch
        // tip and keeps tv_give disabled before anything reaches the server; the last test checks
        // the same rule on the server side.
        org.junit.Assert.assertTrue(tip.isShown() && "两次输入的手机号不一致".contentEquals(tip.getText()) && !give.findViewById(R.id.tv_give).isEnabled());
    }

    @Test
    public void useCodeIsReplacedOnRefreshAndTheOldOneStopsWorking() {
        // Asking with the coupon id returns a use code together with its price text.
        presenter.applyCode("CP1001");
        server.settle();
        String first = screen.code.getData().getCardCode();
        assertEquals("5元", screen.code.getData().getPriceStr());

        // Passing the current code instead of the coupon id returns a new code that differs from
        // the first.
        presenter.applyCode(first);
        server.settle();
        assertNotEquals(first, screen.code.getData().getCardCode());

        // The same old code sent again now fails, and the refusal text is carried in the response
        // message rather than its data.
        presenter.applyCode(first);
        server.settle();
        assertEquals("券码无效", screen.code.getMessage());
    }

    @Test
    public void givingChecksTheNumberTypedTwiceThenMovesTheCoupon() {
        // submitCardInfo takes the coupon id, the phone number, and the number typed again; a
        // mismatch is refused with the message in screen.given.
        presenter.submitCardInfo("CP1001", "13900000002", "13900000003");
        server.settle();
        assertEquals("两次输入的手机号不一致", screen.given.getMessage());

        presenter.submitCardInfo("CP1001", "13900000002", "13900000002");
        server.settle();
        assertEquals("赠送成功", screen.given.getData());
        // With matching numbers the coupon's memberCode in the server state changes from the
        // signed-in member to M0002, the member with that phone number.
        assertEquals("M0002", server.state().find("coupons", "couponId", "CP1001").get("memberCode").getAsString());
    }
}
