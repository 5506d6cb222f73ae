package com.solrito.xcloud.app.ui.order;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import com.google.gson.JsonObject;
import com.solrito.commons.commonutils.SpUtils;
import com.solrito.xcloud.app.ScreenTexts;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import backend.BackendServer;

/**
 * On the screen: the mall order list (MineOrderActivity, OrderListFragment2) shows each order's
 * buttons by its state (pay and cancel for the unpaid M20240315003, confirm receipt for the shipped
 * one, confirm pick-up for the store pick-up one); cancelling the unpaid order through its dialog
 * closes it on the backend stand-in and the reloaded list shows it cancelled; a row opens the
 * mall's H5 order detail page of that order (its detailJump).
 */
@RunWith(RobolectricTestRunner.class)
public class MallOrderListScreenTest {
    private static List<String> shown(View root, BackendServer server) {
        for (int i = 0; i < 3; i++) {
            shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(1200));
            ScreenTexts.layOut(root);
            server.settle();
        }
        shadowOf(getMainLooper()).idle();
        return ScreenTexts.texts(root);
    }

    @Test
    public void listShowsEachOrdersButtonsAndCancelClosesTheUnpaidOrder() {
        BackendServer server = BackendServer.start();
        JsonObject member = server.state().find("members", "memberCode", "M0001");
        SpUtils.put("app_auth_token", server.state().openSession(member));
        MineOrderActivity page = Robolectric.buildActivity(MineOrderActivity.class).setup().get();
        View root = page.getWindow().getDecorView();
        List<String> texts = shown(root, server);
        for (String button : new String[] {"去支付", "取消订单", "确认收货", "确认提货"}) {
            assertTrue(button + " " + texts, texts.contains(button));
        }

        ScreenTexts.find(root, "取消订单").performClick();
        shadowOf(getMainLooper()).idle();
        ScreenTexts.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消订单").performClick();
        texts = shown(root, server);
        assertEquals(5, server.state().find("mallorders", "orderNo", "M20240315003").get("statusCd").getAsInt());
        assertTrue(texts.toString(), texts.contains("已取消"));
    }

    @Test
    public void rowOpensTheMallsOrderDetailPage() {
        BackendServer server = BackendServer.start();
        JsonObject member = server.state().find("members", "memberCode", "M0001");
        SpUtils.put("app_auth_token", server.state().openSession(member));
        MineOrderActivity page = Robolectric.buildActivity(MineOrderActivity.class).setup().get();
        View root = page.getWindow().getDecorView();
        shown(root, server);
        View row = ScreenTexts.find(root, "冷萃咖啡液(6瓶)");
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
        shadowOf(getMainLooper()).idle();
        android.content.Intent web = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.solrito.xcloud.app.web.WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.toUri(0), web.toUri(0).contains("M20240315003"));
    }

    @Test
    public void allTabShowsItsOrdersAgainAfterAFarTabWasOpened() {
        BackendServer server = BackendServer.start();
        JsonObject member = server.state().find("members", "memberCode", "M0001");
        SpUtils.put("app_auth_token", server.state().openSession(member));
        MineOrderActivity page = Robolectric.buildActivity(MineOrderActivity.class).setup().get();
        View root = page.getWindow().getDecorView();
        shown(root, server);
        androidx.viewpager.widget.ViewPager pager = page.findViewById(com.solrito.xcloud.app.R.id.vp_order);
        androidx.fragment.app.Fragment all = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0);

        // 已完成 lies past the pages kept beside the current one, so the 全部 page's view is destroyed
        pager.setCurrentItem(4, false);
        shown(root, server);
        pager.setCurrentItem(0, false);
        shown(root, server);
        View allView = all.getView();
        assertTrue(String.valueOf(allView), allView != null && ScreenTexts.texts(allView).contains("去支付"));
    }
}
