/*
 * Drives the takeout and mall order screens in Robolectric against a BackendServer signed in as
 * member M0001. It checks both what the screens show and what the backend's state holds
 * afterwards. Every test except the review success test starts its own server through signIn.
 * Tests read screens with shown, which advances the main looper, settles the server and then reads
 * the texts, and press with tap, which climbs from a text to its clickable holder. A screen opened
 * by a tap is built from the Intent taken off the application's started-activity queue, so that
 * step must come right after the tap that started it.
 */
package com.solrito.xcloud.app.ui.order;

import com.solrito.xcloud.app.ScreenTexts;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.solrito.commons.commonutils.SpUtils;
import com.solrito.xcloud.app.ui.takeout.AfterSaleDetailActivity;
import com.solrito.xcloud.app.ui.takeout.OrderDeliveryInfoActivity;
import com.solrito.xcloud.app.ui.takeout.OrderDetailActivity;
import com.solrito.xcloud.app.ui.takeout.OrderEvaluateSuccessActivity;
import app.takeout.api2.AfterSaleUploadApi;
import com.solrito.commons.base.rx.RxSchedulers;
import org.robolectric.shadows.ShadowDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import java.util.ArrayList;
import java.util.List;
import backend.BackendServer;

/**
 * On the screen: the takeout order detail (OrderDetailActivity) of the delivering seed
 * order shows its status, progress steps and line, and the mall order detail (OrderRefundDetailActivity) of
 * M20240310001 shows its status and refunds the chosen items (a reason, submitted: the result and the
 * refund records show it), both loaded from the backend stand-in as M0001; a finished order's
 * delete behind 更多 removes it and the order list reloads without it; a full first page of the order list
 * leaves its load-more open; a line with an after-sale opens
 * it; the list's 申请售后 opens the order detail, where it acts; 配送信息 shows the rider's delivery;
 * the review success screen shows what it is handed.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailScreensTest {
    /**
     * Starts a fresh backend, opens a session for seed member M0001 and stores its token under
     * app_auth_token; this must happen before any activity is built so the screen's first load
     * already carries the session.
     */
    private BackendServer signIn() {
        BackendServer server = BackendServer.start();
        JsonObject member = server.state().find("members", "memberCode", "M0001");
        SpUtils.put("app_auth_token", server.state().openSession(member));
        return server;
    }

    @Test
    public void takeoutDetailShowsStatusAndLines() {
        BackendServer server = signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("merchant_order_sub_id", "O20240305002");
        OrderDetailActivity page = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        // The backend is settled before the looper is idled so the page's load has its answer
        // before the main thread runs on, and layout comes after both so the texts are read from a
        // drawn page.
        server.settle();
        shadowOf(getMainLooper()).idle();
        View root = page.getWindow().getDecorView();
        ScreenTexts.layOut(root);
        List<String> texts = ScreenTexts.texts(root);
        assertTrue(texts.toString(), texts.contains("配送中"));
        assertTrue(texts.toString(), texts.contains("茉莉奶绿(大杯)"));
        assertTrue(texts.toString(), texts.contains("已支付"));
    }

    /**
     * Walks the refund path of M20240310001: the detail shows 待发货, 申请退款 opens a sheet where 全选 and
     * 确定 choose every item, the form shows the amount, a reason is picked from its dialog, and the
     * submit is checked on the backend, on the result screen and in the refund records.
     */
    @Test
    public void mallDetailRefundsTheChosenItemsAndItsRecordsShowTheRefund() {
        BackendServer server = signIn();
        ScreenTexts.clearTapGuards();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderRefundDetailActivity.class)
                .putExtra("intent_order_number", "M20240310001");
        OrderRefundDetailActivity page = Robolectric.buildActivity(OrderRefundDetailActivity.class, intent).setup().get();
        View root = page.getWindow().getDecorView();
        assertTrue(shown(root, server).contains("待发货"));
        tap(root, "申请退款");
        // The sheet is the latest shown dialog, so it must be read right after the 申请退款 tap and
        // before any other dialog opens.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(sheet, "全选");
        tap(sheet, "确定");
        server.settle();
        shadowOf(getMainLooper()).idle();

        // Built from the Intent that the 确定 tap queued, so no other activity may be started
        // between that tap and this line.
        OrderRefundActivity form = Robolectric.buildActivity(OrderRefundActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        View formRoot = form.getWindow().getDecorView();
        // ¥206.00 is the amount for all items chosen with 全选, and the same figure must come back
        // in the refund records at the end.
        assertTrue(shown(formRoot, server).contains("¥206.00"));
        tap(formRoot, "退款原因");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不想要了");
        assertTrue(shown(formRoot, server).contains("不想要了"));
        tap(formRoot, "提交申请");
        shown(formRoot, server);
        // The order's statusCd must read 5 once the submit has been settled, the same value the
        // mall list test asserts after a cancel.
        assertEquals(5, server.state().find("mallorders", "orderNo", "M20240310001").get("statusCd").getAsInt());

        OrderRefundResultActivity result = Robolectric.buildActivity(OrderRefundResultActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertTrue(shown(result.getWindow().getDecorView(), server).contains("申请成功"));
        Intent records = new Intent(RuntimeEnvironment.getApplication(), OrderRefundListActivity.class)
                .putExtra("intent_order_number", "M20240310001");
        // The records screen is opened with the same intent_order_number extra as the detail, and
        // one row must hold the state 退款中, the amount and the chosen reason together.
        List<String> texts = shown(Robolectric.buildActivity(OrderRefundListActivity.class, records).setup().get()
                .getWindow().getDecorView(), server);
        assertTrue(texts.toString(), texts.contains("退款中") && texts.contains("¥206.00") && texts.contains("不想要了"));
    }

    /** Taps the shown text as a person does: the row or button holding it takes the tap. */
    private static void tap(View root, String text) {
        // The layout pass gives the views their sizes, and texts runs before find in the same
        // order that shown uses, so the lookup sees the tree as it is read elsewhere.
        ScreenTexts.layOut(root);
        ScreenTexts.texts(root);
        View v = ScreenTexts.find(root, text);
        while (!v.isClickable()) v = (View) v.getParent();
        // The loop above climbs parents until one is clickable, so the text must sit inside a
        // clickable row or button for this click to land.
        v.performClick();
        // Idling runs what the click posted, such as a dialog being shown or an activity being
        // started, before the caller looks for them.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Each of the three rounds advances the main clock by 1.2 s and then settles the backend, so
     * up to three rounds of request and answer can complete before the single layout and read at
     * the end.
     */
    private static List<String> shown(View root, BackendServer server) {
        for (int i = 0; i < 3; i++) {
            shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(1200));
            server.settle();
        }
        ScreenTexts.layOut(root);
        return ScreenTexts.texts(root);
    }

    /**
     * Opens the takeout detail through the merchant_order_sub_id extra, the key the list's 申请售后
     * tap is checked to send; the caller must still settle and idle before reading.
     */
    private static OrderDetailActivity detail(String orderNo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("merchant_order_sub_id", orderNo);
        return Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
    }

    /**
     * The self-pickup order O20240301001 is what makes 自取 appear in the list, so once the order is
     * deleted through 更多 and its confirm dialog, that text must be gone.
     */
    @Test
    public void deleteBehindMoreRemovesTheOrderAndTheListReloads() {
        BackendServer server = signIn();
        MineOrderNewActivity list = Robolectric.buildActivity(MineOrderNewActivity.class).setup().get();
        assertTrue(shown(list.getWindow().getDecorView(), server).contains("自取"));

        OrderDetailActivity page = detail("O20240301001");
        View root = page.getWindow().getDecorView();
        assertTrue(shown(root, server).contains("更多"));
        tap(root, "更多");
        tap(root, "删除订单");
        // Two views show 删除订单, so the confirm button is looked up in the latest dialog's tree and
        // not in the page's.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除订单");
        server.settle();
        assertNull(server.state().find("orders", "orderNo", "O20240301001"));
        // The list activity built at the start is read again without being rebuilt, so the missing
        // 自取 must come from the list reloading on its own.
        assertFalse(shown(list.getWindow().getDecorView(), server).contains("自取"));
    }

    /**
     * Ten copies of O20240301001 are added, numbered O20240301002X up to O202403010011X, so the
     * member has at least eleven orders. autoLoadMore returns true only while the refresh layout
     * can still start a load-more.
     */
    @Test
    public void aFullFirstPageOfOrdersLeavesLoadMoreOpen() {
        BackendServer server = signIn();
        JsonObject seed = server.state().find("orders", "orderNo", "O20240301001");
        for (int i = 0; i < 10; i++) {
            JsonObject copy = seed.deepCopy();
            copy.addProperty("orderNo", "O2024030100" + (i + 2) + "X");
            server.state().list("orders").add(copy);
        }
        MineOrderNewActivity list = Robolectric.buildActivity(MineOrderNewActivity.class).setup().get();
        shown(list.getWindow().getDecorView(), server);
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh =
                list.getWindow().getDecorView().findViewById(com.solrito.xcloud.app.R.id.refreshLayout);
        assertTrue(refresh.autoLoadMore());
    }

    @Test
    public void listsAfterSaleButtonOpensTheOrderDetail() {
        BackendServer server = signIn();
        ScreenTexts.clearTapGuards();
        MineOrderNewActivity list = Robolectric.buildActivity(MineOrderNewActivity.class).setup().get();
        View root = list.getWindow().getDecorView();
        assertTrue(shown(root, server).contains("申请售后"));
        tap(root, "申请售后");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("O20240301001", next.getExtras().getString("merchant_order_sub_id"));
    }

    /**
     * An after-sale is first filed through AfterSaleUploadApi for O20240301001 with reason 杯盖破损.
     * The outcome is checked through the backend's afterSales record, whose afterNo the 查看售后 tap
     * must pass on as after_no.
     */
    @Test
    public void lineWithAnAfterSaleOpensIt() {
        BackendServer server = signIn();
        Object[] applied = new Object[1];
        new AfterSaleUploadApi().submitApplyRequest("O20240301001", 2, 3, "杯盖破损", null, null, null)
                .compose(RxSchedulers.ioToMain()).subscribe(r -> applied[0] = r, e -> applied[0] = e);
        server.settle();
        OrderDetailActivity page = detail("O20240301001");
        View root = page.getWindow().getDecorView();
        assertTrue(shown(root, server).toString(), ScreenTexts.texts(root).contains("查看售后"));
        tap(root, "查看售后");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AfterSaleDetailActivity.class.getName(), next.getComponent().getClassName());
        String afterNo = server.state().find("afterSales", "merchantOrderSubId", "O20240301001").get("afterNo").getAsString();
        assertEquals(afterNo, next.getExtras().getString("after_no"));
    }

    /**
     * The delivery info screen reads the order number from merchantOrderSubId, a different key
     * from the detail's merchant_order_sub_id.
     */
    @Test
    public void deliveryInfoShowsTheRidersDelivery() {
        BackendServer server = signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDeliveryInfoActivity.class)
                .putExtra("merchantOrderSubId", "O20240305002");
        OrderDeliveryInfoActivity page = Robolectric.buildActivity(OrderDeliveryInfoActivity.class, intent).setup().get();
        List<String> texts = shown(page.getWindow().getDecorView(), server);
        assertTrue(texts.toString(), texts.contains("骑手已取餐，正在配送"));
    }

    /** A package whose progress has no step yet (no lifeCycleList) still shows its waybill. */
    @Test
    public void deliveryInfoShowsAPackageWithoutProgressYet() {
        BackendServer server = signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDeliveryInfoActivity.class)
                .putExtra("merchantOrderSubId", "O20240305002");
        OrderDeliveryInfoActivity page = Robolectric.buildActivity(OrderDeliveryInfoActivity.class, intent).setup().get();
        shown(page.getWindow().getDecorView(), server);
        // showExpress is called directly after the screen's own load, with a package that has no
        // lifeCycleList. Its waybill line must still join the company and the number as 顺丰速运:
        // SF100.
        page.showExpress(new com.google.gson.Gson().fromJson("{\"code\":200,\"data\":{\"title\":\"共1个包裹\",\"expressList\":"
                + "[{\"packageName\":\"包裹1\",\"companyName\":\"顺丰速运\",\"waybillNumber\":\"SF100\"}]}}",
                new com.google.gson.reflect.TypeToken<api.ApiResponse<com.solrito.commons.bean.takeout.OrderExpressBean>>() { }.getType()));
        List<String> texts = shown(page.getWindow().getDecorView(), server);
        assertTrue(texts.toString(), texts.contains("顺丰速运: SF100"));
    }

    @Test
    public void reviewSuccessShowsWhatItIsHanded() {
        // No server is started here, so 追评成功 on the screen can only come from the desc extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderEvaluateSuccessActivity.class)
                .putExtra("merchantOrderSubId", "O20240301001").putExtra("desc", "追评成功");
        OrderEvaluateSuccessActivity page = Robolectric.buildActivity(OrderEvaluateSuccessActivity.class, intent).setup().get();
        View root = page.getWindow().getDecorView();
        ScreenTexts.layOut(root);
        assertTrue(ScreenTexts.texts(root).contains("追评成功"));
    }
}
