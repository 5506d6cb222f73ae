/*
 * Checks the member pages for the seed member M0001, in two ways. Presenter tests pair
 * MemberPresenterImpl with a Centre view that keeps the last reply of each kind; since the calls
 * are asynchronous, each is followed by server.settle() before the reply is read. Screen tests
 * build activities or adapters and read their texts through ScreenTexts after a layout pass. Bus
 * tests register a Taps subscriber around a single click and unregister it in a finally block, so
 * the subscriber does not stay on the default EventBus for later tests.
 */
package com.solrito.xcloud.app.ui.member;

import com.solrito.xcloud.app.ScreenTexts;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solrito.commons.base.eventBus.EventMessage;
import com.solrito.commons.bean.AccountInfo;
import com.solrito.commons.bean.ExchangeResult;
import com.solrito.commons.bean.grain.CouponLick;
import com.solrito.commons.bean.homebean.HomeFloorSubmitBean;
import com.solrito.commons.bean.member.DialogContent;
import com.solrito.commons.bean.member.Good;
import com.solrito.commons.bean.member.GoodCategory;
import com.solrito.commons.bean.member.MemberCenterBean;
import com.solrito.commons.commonutils.SpUtils;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.ui.member.fragment.GoodCategoryListFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import api.ApiResponse;
import api.BaseResponse;
import backend.BackendServer;

/**
 * The member code, the member centre, the star details and the exchange shelves against the backend stand-in,
 * signed in as the seed member M0001 (gold card, 1200 grains).
 */
@RunWith(RobolectricTestRunner.class)
public class MemberCentreTest {
    /**
     * Assigned in signIn, so every test starts from a fresh server.
     */
    private BackendServer server;

    /** The member centre's callbacks, the last answer of each kind kept. */
    static class Centre implements MemberContract.MemberView {
        /**
         * Each field stays null until its callback runs, so a reply has to be loaded and settled
         * before it is read.
         */
        ApiResponse<List<MemberCenterBean>> centres;
        ApiResponse<BaseResponse> gift;
        ApiResponse<DialogContent> dialog;
        String toast;

        @Override public void showMessage(String message) { toast = message; }
        /**
         * Both message callbacks write the same field, so toast holds whichever came last.
         */
        @Override public void showToast(String message) { toast = message; }
        @Override public void showMemberCenters(ApiResponse<List<MemberCenterBean>> r) { centres = r; }
        /**
         * The callbacks these tests do not check are left empty.
         */
        @Override public void showHomeFloorResult(ApiResponse<HomeFloorSubmitBean> r) { }
        @Override public void showExchangeResult(ApiResponse<ExchangeResult> r, int num) { }
        @Override public void showAccountInfo(ApiResponse<AccountInfo> r) { }
        @Override public void showCoupon(ApiResponse<CouponLick> r) { }
        /**
         * The presenter's loadUserInfo reply, the monthly gift claim, arrives through this
         * callback.
         */
        @Override public void showUserInfo(ApiResponse<BaseResponse> r) { gift = r; }
        @Override public void showDialogContent(ApiResponse<DialogContent> r) { dialog = r; }
    }

    @Before
    public void signIn() {
        server = BackendServer.start();
        JsonObject member = server.state().find("members", "memberCode", "M0001");
        // The session token lets the presenters' requests run as M0001.
        SpUtils.put("app_auth_token", server.state().openSession(member));
    }

    /**
     * loadCentre returns the data of the reply now in centre.centres, which the settle call has
     * just replaced with this city's answer.
     */
    private List<MemberCenterBean> loadCentre(MemberPresenterImpl presenter, Centre centre, String city) {
        presenter.loadMemberCenters(city);
        server.settle();
        return centre.centres.getData();
    }

    @Test
    public void memberCentreListsItsCardsInOrderAndTheMonthlyGiftOnce() {
        Centre centre = new Centre();
        MemberPresenterImpl presenter = new MemberPresenterImpl();
        presenter.setData(centre, new MemberModelImpl());

        List<MemberCenterBean> cards = loadCentre(presenter, centre, "上海");
        List<Integer> types = new ArrayList<>();
        for (MemberCenterBean bean : cards) types.add(bean.getType());
        // The card types come in the order the server sends them for this city, eight cards in
        // all, so index 7 is the card of type 7.
        assertEquals(List.of(1, 10, 5, 12, 6, 4, 11, 7), types);
        assertEquals(3, (int) cards.get(0).getBaseInfoVO().getCurMemberGrade());
        assertEquals("1200", cards.get(1).getMemberAssetVO().getMili());
        assertEquals(2, cards.get(7).getAdList().size());
        // The same card holds two ads for one city and one ad for the other, so the ad list
        // depends on the city asked for.
        assertEquals(1, loadCentre(presenter, centre, "北京").get(7).getAdList().size());

        presenter.loadDialogContent();
        server.settle();
        // The first dialog-content request says to show the dialog, and the repeat says not to, so
        // the server shows it once.
        assertTrue(centre.dialog.getData().getShow());
        presenter.loadDialogContent();
        server.settle();
        assertFalse(centre.dialog.getData().getShow());

        presenter.loadUserInfo();
        server.settle();
        // Claiming the monthly gift answers code 200 and raises the grains from 1200 to 1250, so
        // this gift adds 50.
        assertEquals(200, centre.gift.getCode());
        assertEquals("1250", loadCentre(presenter, centre, "上海").get(1).getMemberAssetVO().getMili());
        // cards reads the Shanghai reply loaded just above, where card type 5 now has receive
        // status 2.
        assertEquals(2, (int) cards(centre, 5).getReceiveStatusCd());
        presenter.loadUserInfo();
        server.settle();
        // A second claim in the same month is refused with the server's message.
        assertEquals("本月礼包已领取", centre.gift.getMessage());
    }

    /**
     * cards returns the first card of that type in the last loaded centre, or fails the test when
     * none exists.
     */
    private static MemberCenterBean cards(Centre centre, int type) {
        for (MemberCenterBean bean : centre.centres.getData()) {
            if (bean.getType() == type) return bean;
        }
        throw new AssertionError("no card of type " + type);
    }

    @Test
    public void memberCentreScreenShowsTheCardsOfEachType() {
        MemberCenterActivity page = Robolectric.buildActivity(MemberCenterActivity.class).setup().get();
        server.settle();
        // The server reply lands through the main looper, so it is idled before the screen's texts
        // are collected.
        shadowOf(getMainLooper()).idle();
        List<String> texts = ScreenTexts.texts(page.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("每月礼包") && texts.contains("成长任务") && texts.contains("美式咖啡券"));
    }

    @Test
    public void memberCodeScreenShowsANewCodeAsAQrImage() {
        com.solrito.xcloud.app.MemberActivity page =
                Robolectric.buildActivity(com.solrito.xcloud.app.MemberActivity.class).setup().get();
        server.settle();
        shadowOf(getMainLooper()).idle();
        android.widget.ImageView code = page.findViewById(R.id.iv_code);
        // The screen exposes its code as the image's content description, and only its prefix is
        // checked.
        assertTrue(String.valueOf(code.getContentDescription()).startsWith("66"));
        assertTrue(code.getDrawable() != null);
        String first = String.valueOf(code.getContentDescription());
        android.view.View refresh = page.findViewById(R.id.iv_refresh); // shown with its picture, as a person taps it
        assertTrue(refresh.isShown() && refresh.getWidth() > 0 && refresh.getHeight() > 0);
        refresh.performClick();
        // Three rounds of settling and idling let the refresh request and its redraw complete.
        for (int i = 0; i < 3; i++) {
            server.settle();
            shadowOf(getMainLooper()).idle();
        }
        // The failure message carries the old code, and the content description must differ from
        // it after the refresh.
        assertTrue(first + " refreshed", !first.equals(String.valueOf(code.getContentDescription())));
    }

    @Test
    public void starDetailsShowTheMembersStarsByMonth() {
        StarsDetailActivity page = Robolectric.buildActivity(StarsDetailActivity.class).setup().get();
        server.settle();
        shadowOf(getMainLooper()).idle();

        RecyclerView list = page.findViewById(R.id.rv);
        // layOut makes the RecyclerView create its rows, without which texts would find none.
        ScreenTexts.layOut(list);
        List<String> texts = ScreenTexts.texts(list);
        assertTrue(texts.toString(), texts.contains("2024-04"));
        assertTrue(texts.toString(), texts.contains("2024-03"));
        assertTrue(texts.toString(), texts.contains("完成任务"));
    }

    /** Receives what the shelf's buttons post (the member centre is their subscriber). */
    public static class Taps {
        final List<Good> tapped = new ArrayList<>();

        @Subscribe
        public void onEvent(EventMessage<Object> event) {
            // Only the shelf's tap tag is kept, with its data cast to the tapped Good.
            if ("sign_goods_button_chick".equals(event.getTag())) tapped.add((Good) event.getData());
        }
    }

    @Test
    public void couponShelfShowsTheCentresGoodsAndPassesTheTappedOne() {
        Centre centre = new Centre();
        MemberPresenterImpl presenter = new MemberPresenterImpl();
        presenter.setData(centre, new MemberModelImpl());
        // The shelf is filled with the first category of the centre's type-6 card, loaded from the
        // server.
        GoodCategory category = cards(withCentre(presenter, centre), 6).getGoodCateList().get(0);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GoodCategoryListFragment shelf = GoodCategoryListFragment.Companion.newInstance(category);
        // commitNow attaches the fragment at once, so its view exists for the lines below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shelf).commitNow();
        // Shown as the pager of the member and mine pages shows its current page.
        shelf.setUserVisibleHint(true);
        shadowOf(getMainLooper()).idle();

        // The shelf fragment's root view is its RecyclerView.
        RecyclerView list = (RecyclerView) shelf.getView();
        ScreenTexts.layOut(list);
        assertTrue(ScreenTexts.texts(list).toString(), ScreenTexts.texts(list).contains(category.getProductList().get(0).getName()));

        Taps taps = new Taps();
        EventBus.getDefault().register(taps);
        try {
            // The first row's status button posts the tap on the default bus while taps is
            // registered.
            list.getChildAt(0).findViewById(R.id.tv_product_status).performClick();
        } finally {
            EventBus.getDefault().unregister(taps);
        }
        // The tapped good is matched by product code to the first product of the category.
        assertEquals(category.getProductList().get(0).getProductCode(), taps.tapped.get(0).getProductCode());
    }

    /** A 领好券 row refreshed from a claimable coupon to another, all claimed one claims nothing when its button is tapped. */
    @Test
    public void aCouponRowRefreshedToAnAllClaimedCouponClaimsNothing() {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        // Both goods share payTypeCd 2 and differ in couponStatusCd, 1 for open and 3 for gone.
        Good open = gson.fromJson("{name:'拿铁券',productCode:'P1',payTypeCd:2,couponStatusCd:1}", Good.class);
        Good gone = gson.fromJson("{name:'美式券',productCode:'P2',payTypeCd:2,couponStatusCd:3}", Good.class);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(host));
        com.solrito.xcloud.app.ui.member.adapter.MemberGoodCouponAdapter adapter =
                new com.solrito.xcloud.app.ui.member.adapter.MemberGoodCouponAdapter(new ArrayList<>(List.of(open)));
        list.setAdapter(adapter);
        host.setContentView(list);
        ScreenTexts.layOut(list);
        // The list is laid out with open first and then rebound to gone, so the row that was bound
        // for a claimable coupon is the one under test.
        adapter.setList(List.of(gone));
        ScreenTexts.layOut(list);

        TextView button = list.getChildAt(0).findViewById(R.id.tv_exchange);
        // The row shows the all-claimed label after the refresh.
        assertEquals("已领完", button.getText().toString());
        Taps taps = new Taps();
        EventBus.getDefault().register(taps);
        try {
            ScreenTexts.clearTapGuards();
            button.performClick();
        } finally {
            EventBus.getDefault().unregister(taps);
        }
        // The failure message lists any taps that got through.
        assertTrue(taps.tapped.toString(), taps.tapped.isEmpty());
    }

    /** A shelf's list closed with its screen leaves its adapter off the bus. */
    @Test
    public void aClosedShelfScreenLeavesItsAdapterOffTheBus() {
        org.robolectric.android.controller.ActivityController<FragmentActivity> screen =
                Robolectric.buildActivity(FragmentActivity.class).setup();
        RecyclerView list = new RecyclerView(screen.get());
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(screen.get()));
        com.solrito.xcloud.app.ui.member.adapter.MemberGoodsAdapter adapter =
                new com.solrito.xcloud.app.ui.member.adapter.MemberGoodsAdapter(new ArrayList<>());
        list.setAdapter(adapter);
        screen.get().setContentView(list);
        // The host goes through pause, stop and destroy, after which the adapter created on it
        // must not be registered on the bus.
        screen.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(adapter));
    }

    /** The mine tab (MineCmsFragment, which takes the same tap for its own shelves) stays alive under the centre. */
    @Test
    public void oneTapOnACentreCouponClaimsItOnceWithTheMineTabUnderneath() {
        // The server's M0001 record is stored as the signed-in user info before MainActivity
        // starts.
        com.solrito.commons.utils.UserSessionStore.setUserInfoJson(server.state().find("members", "memberCode", "M0001").toString());
        // the CMS mine page is a new member's
        server.state().find("members", "memberCode", "M0001").addProperty("beNewMember", true);
        // The new-member flag is set both on the server record and in local storage.
        com.solrito.commons.commonutils.SpUtils.put("beNewMember", true);
        org.robolectric.android.controller.ActivityController<com.solrito.xcloud.app.MainActivity> main =
                Robolectric.buildActivity(com.solrito.xcloud.app.MainActivity.class).setup();
        com.solrito.xcloud.app.utils.ActivityNavigator.openMainTab(main.get(), 4);
        // openMainTab starts an intent, and delivering that intent back through newIntent is what
        // switches MainActivity to tab 4.
        main.newIntent(shadowOf(main.get().getApplication()).getNextStartedActivity());
        server.settle();
        shadowOf(getMainLooper()).idle();
        // MainActivity is only paused and stopped, so its mine tab keeps its fragments while the
        // centre is on top.
        main.pause().stop();
        MemberCenterActivity page = Robolectric.buildActivity(MemberCenterActivity.class).setup().get();
        server.settle();
        shadowOf(getMainLooper()).idle();

        Centre centre = new Centre();
        MemberPresenterImpl presenter = new MemberPresenterImpl();
        presenter.setData(centre, new MemberModelImpl());
        Good coupon = cards(withCentre(presenter, centre), 6).getGoodCateList().get(0).getProductList().get(0);
        // The tab's fragment carries the tag fragment4, and its first child fragment is the page
        // that has to be the CMS mine page.
        androidx.fragment.app.Fragment mine = main.get().getSupportFragmentManager().findFragmentByTag("fragment4")
                .getChildFragmentManager().getFragments().get(0);
        assertTrue(mine instanceof com.solrito.xcloud.app.fragment.mine.MineCmsFragment);
        // The tap as the bus hands it to both subscribers (earlier tests' screens stay subscribed to the default bus).
        EventMessage<Good> tap = new EventMessage<>("sign_goods_button_chick", coupon);
        // Calls recorded before the tap are skipped, so only the requests caused by this tap are
        // counted.
        int before = server.calls().size();
        // The event is handed to both handlers directly instead of posted, so exactly these two
        // receivers get it.
        page.onEventBusCome(tap);
        ((com.solrito.xcloud.app.fragment.mine.MineCmsFragment) mine).onEventBusCome(tap);
        server.settle();
        List<String> calls = server.calls().subList(before, server.calls().size());
        // Two receivers still make one order-submit POST, and the server records one claim for the
        // product.
        assertEquals(calls.toString(), 1, java.util.Collections.frequency(calls, "POST oms/v2/coupon/service/cms/order/submit"));
        assertEquals(1, server.state().where("homeClaims", "productCode", coupon.getProductCode()).size());
    }

    /** An upgrade gift whose number comes again later in its title keeps the whole title on its row. */
    @Test
    public void anUpgradeGiftRowKeepsTheTextAfterItsNumber() {
        com.solrito.commons.bean.member.UpgradeGiftVO gift = new com.solrito.commons.bean.member.UpgradeGiftVO();
        gift.setNum("5");
        // The title holds the number 5 twice, and the row splits at the first one: the text before
        // it, then the number, then the rest, which includes the second 5.
        gift.setTitle("升级即得5元券，5天内有效");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(host));
        com.solrito.xcloud.app.adapter.member.center.MemberGiftAdapter adapter =
                new com.solrito.xcloud.app.adapter.member.center.MemberGiftAdapter();
        list.setAdapter(adapter);
        host.setContentView(list);
        adapter.setList(List.of(gift));
        ScreenTexts.layOut(list);

        View row = list.getChildAt(0);
        assertEquals("升级即得", ((TextView) row.findViewById(R.id.tv1)).getText().toString());
        assertEquals("5", ((TextView) row.findViewById(R.id.tv_num)).getText().toString());
        assertEquals("元券，5天内有效", ((TextView) row.findViewById(R.id.tv2)).getText().toString());
    }

    /**
     * Loads the Shanghai centre and returns the same view, so cards can read the reply inline.
     */
    private Centre withCentre(MemberPresenterImpl presenter, Centre centre) {
        loadCentre(presenter, centre, "上海");
        return centre;
    }
}
