package com.solrito.xcloud.app.ui.order;

import com.solrito.xcloud.app.ScreenTexts;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.solrito.commons.commonutils.SpUtils;
import com.solrito.xcloud.app.ui.takeout.OrderDetailActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import java.util.ArrayList;
import java.util.List;
import backend.BackendServer;

/**
 * J33 and J36 on the screen: the takeout order detail (OrderDetailActivity) of the delivering seed
 * order shows its status and line, and the mall order detail (OrderRefundDetailActivity) of
 * M20240310001 shows its status, both loaded from the backend stand-in as M0001.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailScreensTest {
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
        server.settle();
        shadowOf(getMainLooper()).idle();
        View root = page.getWindow().getDecorView();
        ScreenTexts.layOut(root);
        List<String> texts = ScreenTexts.texts(root);
        assertTrue(texts.toString(), texts.contains("配送中"));
        assertTrue(texts.toString(), texts.contains("茉莉奶绿(大杯)"));
    }

    @Test
    public void mallDetailShowsItsStatus() {
        BackendServer server = signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderRefundDetailActivity.class)
                .putExtra("intent_order_number", "M20240310001");
        OrderRefundDetailActivity page = Robolectric.buildActivity(OrderRefundDetailActivity.class, intent).setup().get();
        server.settle();
        shadowOf(getMainLooper()).idle();
        View root = page.getWindow().getDecorView();
        ScreenTexts.layOut(root);
        List<String> texts = ScreenTexts.texts(root);
        assertTrue(texts.toString(), texts.contains("待发货"));
    }
}
