package com.solrito.xcloud.app.ui.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solrito.commons.commonutils.SpUtils;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.ScreenTexts;
import com.solrito.xcloud.app.ui.takeout.OrderDetailActivity;
import com.solrito.xcloud.app.utils.ActivityNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;

/**
 * On the screen, opened through the app's router: a message that opens a page opens it when tapped (the order
 * message its order's detail, page 52); a message that opens none (jumpTypeCd 6) shows no 查看详情.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageScreenTest {
    private final BackendServer server = BackendServer.start();

    private HomeMessageDetailsActivity messagesOf(Activity host, String classId) {
        ActivityNavigator.openMessageDetails(host, classId, "");
        Intent intent = shadowOf(host).getNextStartedActivity();
        HomeMessageDetailsActivity screen = Robolectric.buildActivity(HomeMessageDetailsActivity.class, intent).setup().get();
        server.settle();
        ShadowLooper.idleMainLooper();
        ScreenTexts.layOut(screen.findViewById(R.id.recyclerView));
        return screen;
    }

    @Test
    public void aMessageOpensItsPageAndOneWithoutSaysNothingToSee() {
        JsonObject member = server.state().find("members", "memberCode", "M0001");
        SpUtils.put("app_auth_token", server.state().openSession(member));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ScreenTexts.clearTapGuards();

        HomeMessageDetailsActivity orders = messagesOf(host, "1");
        View row = ((RecyclerView) orders.findViewById(R.id.recyclerView)).getChildAt(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.rl).getVisibility());
        row.performClick();
        ShadowLooper.idleMainLooper();
        Intent opened = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("O20240301001", opened.getStringExtra("merchant_order_sub_id"));

        RecyclerView notices = messagesOf(host, "3").findViewById(R.id.recyclerView);
        assertEquals(View.GONE, notices.getChildAt(0).findViewById(R.id.rl).getVisibility());
    }
}
