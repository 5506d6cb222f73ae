/*
 * Tests of messages, bills, orders and the special-price zone. The presenter tests give one Screen
 * object to each presenter as its view, send a request, settle the backend and read the last reply
 * Screen kept. The screen tests build activities with Robolectric, gather the texts they show, and
 * build the next activity from the intent a tap started. A @Before method starts a backend and
 * signs in M0001 before every test. Small recursive helpers collect all TextView texts or all
 * WheelView instances under a view.
 */
package com.solrito.xcloud.app.mvp.presenter.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.solrito.commons.bean.BillList;
import com.solrito.commons.bean.BillStatistics;
import com.solrito.commons.bean.InvoiceData;
import com.solrito.commons.bean.MessageBean;
import com.solrito.commons.bean.MessageListBean;
import com.solrito.commons.bean.OrderDetail;
import com.solrito.commons.bean.SpecialCategoryData;
import com.solrito.commons.bean.SpecialDiscount;
import com.solrito.commons.bean.requestbean.BillRequest;
import com.solrito.commons.bean.scheme.CommonJumpBean;
import com.solrito.commons.commonutils.SpUtils;
import com.solrito.commons.utils.UserSessionStore;
import com.solrito.xcloud.app.mvp.presenter.message.MessagePresenter;
import com.solrito.xcloud.app.mvp.presenter.special.SpecialPresenter;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrito.commons.bean.SpecialProduct;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.ScreenTexts;
import com.solrito.xcloud.app.adapter.special.PromotionAdapter;
import com.solrito.xcloud.app.adapter.special.SpecialProductAdapter;
import com.solrito.xcloud.app.ui.bill.BillActivity;
import com.solrito.xcloud.app.ui.bill.TradeDetailActivity;
import com.solrito.xcloud.app.ui.bill.TradeDetailConfigActivity;
import com.solrito.xcloud.app.ui.order.MixOrderActivity;
import com.solrito.xcloud.app.ui.order.MyOrderFragment;
import com.solrito.xcloud.app.ui.message.HomeMessageActivity;
import com.solrito.xcloud.app.ui.speical.SpecialActivity;
import com.solrito.xcloud.app.utils.ActivityNavigator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import api.ApiResponse;
import api.BaseResponse;
import app.remote.BillRemoteSource;
import app.remote.OrderRemoteSource;
import backend.BackendServer;
import contract.BillContract;
import contract.SpecialContract;
import contract.TradeDetailContract;
import discount.SpecialDiscountRepository;
import message.contract.MessageContract;
import model.MessageModel;

/**
 * Messages (read and marked), bills (by month, trade detail, invoice) and the
 * special-price zone through their presenters and models against the backend stand-in. M0001
 * has three messages (two unread) and two orders paid in March 2024.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesBillsSpecialsTest {
    private BackendServer server;

    /** The screens' callbacks, the last answer of each kind kept. */
    static class Screen implements MessageContract.MessageView, BillContract.BillView,
            TradeDetailContract.TradeDetailView, SpecialContract.SpecialView {
        /**
         * Each field keeps only the latest reply of its kind, so a test has to read it before the
         * next request of that kind replaces it.
         */
        ApiResponse<List<MessageBean>> classes;
        ApiResponse<MessageListBean> page;
        ApiResponse<BaseResponse> read;
        ApiResponse<BillList> bills;
        ApiResponse<BillStatistics> statistics;
        ApiResponse<OrderDetail> ticket;
        ApiResponse<InvoiceData> invoice;
        ApiResponse<SpecialCategoryData> categories;
        ApiResponse<SpecialDiscount> discounts;
        /**
         * showMessage, showToast, showError and onError all write here, so it holds whichever of
         * them was called last.
         */
        String toast;

        @Override public void showMessage(String message) { toast = message; }
        @Override public void showToast(String message) { toast = message; }
        @Override public void showError(String message) { toast = message; }
        @Override public void showMessageList(ApiResponse<List<MessageBean>> r) { classes = r; }
        /**
         * showInfo and showDetail both store into read.
         */
        @Override public void showInfo(ApiResponse<BaseResponse> r) { read = r; }
        @Override public void showDetail(ApiResponse<BaseResponse> r) { read = r; }
        @Override public void showMessageListPage(ApiResponse<MessageListBean> r) { page = r; }
        @Override public void showBillList(ApiResponse<BillList> r) { bills = r; }
        @Override public void showStatistics(ApiResponse<BillStatistics> r) { statistics = r; }
        @Override public void onError(String msg) { toast = msg; }
        @Override public void onOrderDetailLoaded(ApiResponse<OrderDetail> r) { ticket = r; }
        @Override public void onInvoiceLoaded(ApiResponse<InvoiceData> r) { invoice = r; }
        @Override public void showCategories(ApiResponse<SpecialCategoryData> r) { categories = r; }
        @Override public void showDiscounts(ApiResponse<SpecialDiscount> r, String keyword, boolean silent) { discounts = r; }
    }

    /**
     * One Screen per test instance serves as the view of every presenter in that test.
     */
    private final Screen screen = new Screen();

    /**
     * The backend opens a session for the member, and its token is stored under app_auth_token
     * with the member JSON as the user info, so later requests are made as that member.
     */
    private void signIn(String memberCode) {
        JsonObject member = server.state().find("members", "memberCode", memberCode);
        SpUtils.put("app_auth_token", server.state().openSession(member));
        UserSessionStore.setUserInfoJson(member.toString());
    }

    @Before
    public void startBackend() {
        server = BackendServer.start();
        signIn("M0001");
    }

    @Test
    public void messagesByClassAreReadOneAndThenAll() {
        MessagePresenter presenter = new MessagePresenter();
        presenter.setData(screen, new MessageModel());
        // requestDetail(0) loads the message classes; class 1 is expected to be the order class
        // with one unread message.
        presenter.requestDetail(0);
        server.settle();
        assertEquals(3, screen.classes.getData().size());
        assertEquals("订单消息", screen.classes.getData().get(1).getClassName());
        assertEquals(Integer.valueOf(1), screen.classes.getData().get(1).getUnReadNum());

        presenter.requestMessages("1", "1", "10", 0);
        server.settle();
        assertEquals(1, screen.page.getData().getTotal());
        assertEquals("订单已完成", screen.page.getData().getList().get(0).getTitle());

        // MSG1 is read, and the classes are then reloaded with -1 to show the effect: class 1
        // falls from 1 to 0 unread while class 0 keeps one.
        presenter.requestInfo("MSG1");
        server.settle();
        presenter.requestDetail(-1);
        server.settle();
        assertEquals(200, screen.read.getCode());
        assertEquals(Integer.valueOf(0), screen.classes.getData().get(1).getUnReadNum());
        assertEquals(Integer.valueOf(1), screen.classes.getData().get(0).getUnReadNum());

        // After requestMessageList and another reload, every class must report zero unread.
        presenter.requestMessageList();
        server.settle();
        presenter.requestDetail(-1);
        server.settle();
        for (MessageBean c : screen.classes.getData()) assertEquals(Integer.valueOf(0), c.getUnReadNum());
    }

    @Test
    public void billsOfAMonthWithTheirTotalsTicketAndInvoice() {
        BillPresenter bills = new BillPresenter();
        bills.setData(screen, new BillRemoteSource());
        BillRequest march = new BillRequest("2024-03", "2024-03", null);
        // Both requests are sent before one settle, and each reply fills its own Screen field.
        bills.loadBillList(1, 10, march);
        bills.loadBillStatistics(march);
        server.settle();
        // The total comes back as a string: "2" for March, and below "0" for February, which has
        // no orders.
        assertEquals("2", screen.bills.getData().getTotal());
        assertEquals("O20240305002", screen.bills.getData().getList().get(0).getBillId());
        assertEquals("73.00", screen.statistics.getData().getStat().getAmountTotal());
        assertEquals("5.00", screen.statistics.getData().getStat().getSaveTotal());

        bills.loadBillList(1, 10, new BillRequest("2024-02", "2024-02", null));
        server.settle();
        assertEquals("0", screen.bills.getData().getTotal());

        OrderDetailPresenter detail = new OrderDetailPresenter();
        detail.setData(screen, new OrderRemoteSource());
        // The ticket and the invoice are loaded together; the invoice is asked for by A012, but
        // its URL must end with the order number.
        detail.loadOrderDetail("S001", "O20240301001", "A012", "2024-03-01 08:45:40");
        detail.loadInvoiceData("A012");
        server.settle();
        assertEquals("静安寺店", screen.ticket.getData().getStoreName());
        assertEquals(2, screen.ticket.getData().getProducts().size());
        assertTrue(screen.invoice.getData().getInvoiceUrl().endsWith("invoice/O20240301001"));
    }

    @Test
    public void aRangeEndingBeforeItStartsIsRefused() {
        BillPresenter bills = new BillPresenter();
        bills.setData(screen, new BillRemoteSource());
        // The start, 2024-04, is later than the end, 2024-03, so the reply carries the backend's
        // error code and message instead of statistics.
        bills.loadBillStatistics(new BillRequest("2024-04", "2024-03", null));
        server.settle();
        assertEquals(305202, screen.statistics.getCode());
        assertEquals("开始月份不能晚于结束月份", screen.statistics.getMessage());
    }

    @Test
    public void specialZoneListsTheStoresCategoriesProductsAndGroups() {
        SpecialPresenter presenter = new SpecialPresenter();
        presenter.attachView(screen, new SpecialDiscountRepository());
        presenter.loadCategories("杭州", "S101");
        server.settle();
        assertEquals(3, screen.categories.getData().getList().size());
        assertEquals("今日特价", screen.categories.getData().getList().get(0).getCategoryName());

        // Type "0" fills the tag list with products; the request below with type "1" fills the
        // group list with promotions.
        presenter.loadDiscounts("杭州", "S101", "SP1", 1, 10, "0", true);
        server.settle();
        // 生椰拿铁 is not sold at S101.
        assertEquals(2, screen.discounts.getData().getTag().size());
        assertEquals("15.00", screen.discounts.getData().getTag().get(0).getPrice());

        presenter.loadDiscounts("杭州", "S101", "PG1", 1, 10, "1", false);
        server.settle();
        assertEquals(2, screen.discounts.getData().getGroup().size());
        assertEquals("咖啡+可颂 早餐组合", screen.discounts.getData().getGroup().get(0).getPromotionName());
    }

    /** A combo promotion's row shows its own goods when the list hands it the first row's holder. */
    @Test
    public void aRecycledComboRowOpensItsOwnPromotionsGoods() {
        SpecialPresenter presenter = new SpecialPresenter();
        presenter.attachView(screen, new SpecialDiscountRepository());
        presenter.loadDiscounts("杭州", "S101", "PG1", 1, 10, "1", false);
        server.settle();
        List<com.solrito.commons.bean.Promotion> promotions = screen.discounts.getData().getGroup();
        // The second promotion is marked checked before the adapter receives the list.
        promotions.get(1).setChecked(true);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PromotionAdapter adapter = new PromotionAdapter(host, promotions);
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(host));
        // One holder is bound at position 0 and then again at position 1, as a recycled row would
        // be, so it must show only position 1's goods.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        ScreenTexts.layOut(row.itemView);
        List<String> seen = ScreenTexts.texts(row.itemView);
        assertTrue(seen.toString(), seen.contains("茶饮第二杯半价") && seen.contains("茉莉奶绿") && !seen.contains("美式咖啡"));
    }

    /** A combo's group row bound again for its second group shows that group's goods. */
    @Test
    public void aReboundGroupRowShowsItsOwnGroupsGoods() {
        SpecialPresenter presenter = new SpecialPresenter();
        presenter.attachView(screen, new SpecialDiscountRepository());
        presenter.loadDiscounts("杭州", "S101", "PG1", 1, 10, "1", false);
        server.settle();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        com.solrito.xcloud.app.adapter.special.SpecialGroupAdapter adapter = new com.solrito.xcloud.app.adapter.special.SpecialGroupAdapter(
                host, screen.discounts.getData().getGroup().get(0).getGroupList());
        // The FrameLayout is only the parent for inflating; the holder is never attached to it.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new android.widget.FrameLayout(host), 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        ScreenTexts.layOut(row.itemView);
        List<String> seen = ScreenTexts.texts(row.itemView);
        assertTrue(seen.toString(), seen.contains("配可颂2") && seen.contains("可颂") && !seen.contains("拿铁"));
    }

    @Test
    public void billsOpenOnThisMonthsTillPurchaseWhoseTicketOpensItsInvoice() {
        // visible() shows the window, so the list lays out its rows and getChildAt(0) has a row to
        // click.
        BillActivity bills = Robolectric.buildActivity(BillActivity.class).setup().visible().get();
        server.settle();
        shadowOf(getMainLooper()).idle();
        RecyclerView rows = bills.findViewById(R.id.rv_record_consumption);
        List<String> seen = new ArrayList<>();
        texts(rows, seen);
        assertTrue(seen.toString(), seen.contains("静安寺店"));

        // Robolectric records started activities but does not launch them, so the ticket screen is
        // built from the recorded intent.
        rows.getChildAt(0).performClick();
        Intent opened = shadowOf(bills).getNextStartedActivity();
        TradeDetailActivity ticket = Robolectric.buildActivity(TradeDetailActivity.class, opened).setup().visible().get();
        server.settle();
        List<String> lines = new ArrayList<>();
        texts(ticket.getWindow().getDecorView(), lines);
        assertTrue(lines.toString(), lines.contains("美式(中杯)"));

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the quick-click filter
        // The invoice tap sends a request, so the backend is settled and the looper idled before
        // the started intent is read.
        ticket.findViewById(R.id.tv_electronic_invoice).performClick();
        server.settle();
        shadowOf(getMainLooper()).idle();
        Intent invoice = shadowOf(ticket).getNextStartedActivity();
        assertTrue(String.valueOf(invoice.getExtras()), String.valueOf(invoice.getExtras()).contains("invoice/P10010001"));
    }

    /** The custom period's 确定 lies in the window; it applies the period, and one starting after its end gets the app's message. */
    @Test
    public void aCustomPeriodIsAppliedAndOneStartingAfterItsEndIsRefused() {
        BillActivity bills = Robolectric.buildActivity(BillActivity.class).setup().visible().get();
        server.settle();
        shadowOf(getMainLooper()).idle();
        // tv_defined opens the custom period panel; the rectangle check requires the confirm
        // button's whole height to lie inside the window.
        bills.findViewById(R.id.tv_defined).performClick();
        shadowOf(getMainLooper()).idle();
        View confirm = bills.findViewById(R.id.tv_confirm);
        android.graphics.Rect shown = new android.graphics.Rect();
        assertTrue(confirm.getGlobalVisibleRect(shown) && shown.height() == confirm.getHeight());

        confirm.performClick();
        server.settle();
        // Confirming a valid period closes the panel.
        assertEquals(View.GONE, bills.findViewById(R.id.fl_pop_view).getVisibility());

        // the end month's picker turned back a year: the period starts after it ends
        bills.findViewById(R.id.tv_defined).performClick();
        // rl_end opens the month picker as a dialog, and moving its first wheel to item 0 before
        // 确定 sets the end month.
        bills.findViewById(R.id.rl_end).performClick();
        ViewGroup picker = (ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<com.contrarywind.view.WheelView> wheels = new ArrayList<>();
        wheels(picker, wheels);
        wheels.get(0).setCurrentItem(0);
        ScreenTexts.find(picker, "确定").performClick();
        confirm.performClick();
        shadowOf(getMainLooper()).idle();
        // A start month after the end month produces this toast.
        assertEquals("开始月份不能晚于结束月份", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** A bill reply that fails after the first page (code 500, no data) leaves the rows shown. */
    @Test
    public void aFailedBillReplyAfterTheFirstPageKeepsTheRows() {
        BillActivity bills = Robolectric.buildActivity(BillActivity.class).setup().visible().get();
        server.settle();
        shadowOf(getMainLooper()).idle();
        // A reply with code 500 and no data goes straight to showBillList after the first page is
        // shown, bypassing the presenter.
        ApiResponse<BillList> failed = new ApiResponse<>();
        failed.setCode(500);
        bills.showBillList(failed);
        List<String> seen = new ArrayList<>();
        texts(bills.findViewById(R.id.rv_record_consumption), seen);
        assertTrue(seen.toString(), seen.contains("静安寺店"));
    }

    /**
     * Depth-first and in child order, so index 0 is the first wheel met in the dialog's tree.
     */
    private static void wheels(View v, List<com.contrarywind.view.WheelView> out) {
        if (v instanceof com.contrarywind.view.WheelView) out.add((com.contrarywind.view.WheelView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) wheels(((ViewGroup) v).getChildAt(i), out);
        }
    }

    @Test
    public void storeOrdersTabOpensTheStoreOrdersDetail() {
        // menuValue "1" selects the tab, and two settle and idle rounds follow before the list is
        // read.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MixOrderActivity.class).putExtra("menuValue", "1");
        MixOrderActivity orders = Robolectric.buildActivity(MixOrderActivity.class, intent).setup().visible().get();
        server.settle();
        shadowOf(getMainLooper()).idle();
        server.settle();
        shadowOf(getMainLooper()).idle();
        MyOrderFragment storeTab = null;
        // The last MyOrderFragment found is kept; if there is none, storeTab stays null.
        for (androidx.fragment.app.Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyOrderFragment) storeTab = (MyOrderFragment) f;
        }
        RecyclerView rows = storeTab.getView().findViewById(R.id.recyclerView);
        List<String> seen = new ArrayList<>();
        texts(rows, seen);
        assertTrue(seen.toString(), seen.contains("门店订单") && seen.contains("共3件"));

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the quick-click filter
        rows.getChildAt(0).performClick();
        Intent opened = shadowOf(orders).getNextStartedActivity();
        TradeDetailConfigActivity detail = Robolectric.buildActivity(TradeDetailConfigActivity.class, opened).setup().visible().get();
        server.settle();
        shadowOf(getMainLooper()).idle();
        List<String> lines = new ArrayList<>();
        texts(detail.getWindow().getDecorView(), lines);
        // The paid-amount text must match exactly, including its two spaces.
        assertTrue(lines.toString(), lines.contains("静安寺店") && lines.contains("拿铁(大杯)") && lines.contains("实付  ¥ 46.00"));
    }

    @Test
    public void specialZoneFromTheRouterShowsTheCurrentStoresPrices() {
        // The jump bean carries no store, so the special screen must take its store from the code
        // saved here.
        SpUtils.put("StoreCode", "S101"); // the store the home picked
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        CommonJumpBean page = new CommonJumpBean();
        page.setPageType(1);
        page.setPageId(15);
        // Page type 1 with id 15 is routed through jumpByJumpBean; M0001 is signed in, so no login
        // is asked for.
        ActivityNavigator.jumpByJumpBean(home, page, new Bundle());
        Intent opened = shadowOf(home).getNextStartedActivity();
        SpecialActivity screen = Robolectric.buildActivity(SpecialActivity.class, opened).setup().visible().get();
        server.settle();
        RecyclerView products = screen.findViewById(R.id.rv_special_product);
        // The adapter's data is read instead of its rows, so the products need not be laid out.
        List<SpecialProduct> shown = ((SpecialProductAdapter) products.getAdapter()).getData();
        assertEquals(2, shown.size());
        assertEquals("拿铁", shown.get(0).getProducName());
    }

    @Test
    public void messageCentreMarksAllReadFromItsTitleBar() {
        HomeMessageActivity screen = Robolectric.buildActivity(HomeMessageActivity.class).setup().visible().get();
        server.settle();
        // R.id.rl must hold the 全部已读 text and have a height above zero.
        View allRead = screen.findViewById(R.id.rl);
        List<String> seen = new ArrayList<>();
        texts(allRead, seen);
        assertTrue(seen.toString(), seen.contains("全部已读"));
        assertTrue(allRead.getHeight() > 0);

        allRead.performClick();
        // The right-hand button of the confirmation dialog accepts marking all messages read.
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_bottom_right).performClick();
        server.settle();
        // The backend's own records are checked: every message of M0001 must have readStatusCd 1.
        for (JsonObject msg : server.state().where("messages", "memberCode", "M0001")) {
            assertEquals(1, msg.get("readStatusCd").getAsInt());
        }
        // After all messages are read, iv_num must be gone.
        assertEquals(View.GONE, screen.findViewById(R.id.iv_num).getVisibility());
    }

    /**
     * Collects every TextView's text in depth-first order, including empty and hidden ones.
     */
    private static void texts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    @Test
    public void specialZoneScreenShowsTheStoresCategoriesAndPrices() {
        // The city and the store are passed as extras here instead of being taken from a saved
        // store.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecialActivity.class)
                .putExtra("city", "杭州").putExtra("storeCode", "S101");
        SpecialActivity screen = Robolectric.buildActivity(SpecialActivity.class, intent).setup().visible().get();
        server.settle();
        List<String> seen = new ArrayList<>();
        texts(screen.getWindow().getDecorView(), seen);
        assertTrue(seen.toString(), seen.contains("今日特价"));
        // The first category's special prices are what the product list holds (生椰拿铁 is not sold at S101).
        RecyclerView products = screen.findViewById(R.id.rv_special_product);
        List<SpecialProduct> shown = ((SpecialProductAdapter) products.getAdapter()).getData();
        assertEquals(2, shown.size());
        assertEquals("拿铁", shown.get(0).getProducName());
        assertEquals("茉莉奶绿", shown.get(1).getProducName());
        // A row's tags are its promotion's (the row showed the product's name a second time as its tag).
        assertTrue(seen.toString(), seen.contains("限时特价"));
    }
}
