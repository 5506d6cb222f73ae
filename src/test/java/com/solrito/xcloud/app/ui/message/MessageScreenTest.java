/*
 * Signs in as M0001 and opens message lists as the app does, through ActivityNavigator, from a
 * bare host activity. messagesOf turns the intent the navigator started into
 * HomeMessageDetailsActivity, settles its request, idles the looper and lays out the list, so its
 * rows exist when read. Class id "1" gives the order messages, whose first row opens the order's
 * detail page, while the first row of list "3" hides its detail link. The second test diffs in a
 * changed list and waits for the diff to finish before reading the rows.
 */
package com.solrito.xcloud.app.ui.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.solrito.commons.bean.MessageListInnerBean;
import com.solrito.commons.commonutils.SpUtils;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.ScreenTexts;
import com.solrito.xcloud.app.adapter.message.MessageListAdapter;
import com.solrito.xcloud.app.ui.takeout.OrderDetailActivity;
import com.solrito.xcloud.app.utils.ActivityNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import backend.BackendServer;

/**
 * On the screen, opened through the app's router: a message that opens a page opens it when tapped (the order
 * message its order's detail, page 52); a message that opens none (jumpTypeCd 6) shows no 查看详情; a list
 * refreshed with a new message on top and the old one read shows each row as it now is.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageScreenTest {
    private final BackendServer server = BackendServer.start();

    private HomeMessageDetailsActivity messagesOf(Activity host, String classId) {
        ActivityNavigator.openMessageDetails(host, classId, "");
        // The navigator starts the screen from the host, so the intent is read from the host's
        // shadow.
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
        // Tap guards are reset before the row click, so the click is not filtered out.
        ScreenTexts.clearTapGuards();

        HomeMessageDetailsActivity orders = messagesOf(host, "1");
        View row = ((RecyclerView) orders.findViewById(R.id.recyclerView)).getChildAt(0);
        // The rl view is the row's detail link, shown on a message that opens a page.
        assertEquals(View.VISIBLE, row.findViewById(R.id.rl).getVisibility());
        row.performClick();
        ShadowLooper.idleMainLooper();
        Intent opened = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The order id travels to the detail screen as the merchant_order_sub_id extra.
        assertEquals("O20240301001", opened.getStringExtra("merchant_order_sub_id"));

        RecyclerView notices = messagesOf(host, "3").findViewById(R.id.recyclerView);
        // In list "3" the first row's link is gone.
        assertEquals(View.GONE, notices.getChildAt(0).findViewById(R.id.rl).getVisibility());
    }

    @Test
    public void aRefreshedListShowsTheNewMessageOnTopAndTheOldOneRead() throws InterruptedException {
        JsonObject member = server.state().find("members", "memberCode", "M0001");
        SpUtils.put("app_auth_token", server.state().openSession(member));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = messagesOf(host, "1").findViewById(R.id.recyclerView);
        MessageListAdapter adapter = (MessageListAdapter) list.getAdapter();
        Gson gson = new Gson();
        // Both new items start as Gson copies of the current first message, so their other fields
        // match it. fresh gets a new id and title, and read keeps the id and is marked read.
        JsonObject fresh = gson.toJsonTree(adapter.getItem(0)).getAsJsonObject();
        fresh.addProperty("id", "MSG9");
        fresh.addProperty("title", "订单已接单");
        JsonObject read = gson.toJsonTree(adapter.getItem(0)).getAsJsonObject();
        read.addProperty("readStatusCd", 1);
        List<MessageListInnerBean> refreshed = new ArrayList<>(List.of(
                gson.fromJson(fresh, MessageListInnerBean.class), gson.fromJson(read, MessageListInnerBean.class)));
        AtomicBoolean done = new AtomicBoolean();
        // The diff runs off the main thread and its result is posted back, so the loop sleeps and
        // idles until the callback sets done, giving up after 500 rounds of 10 ms, about 5 s.
        adapter.setDiffNewData(refreshed, () -> done.set(true));
        for (int i = 0; i < 500 && !done.get(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        ScreenTexts.layOut(list);
        // The new message sits on top, and the old one moves to the second row with its original
        // title.
        assertEquals("订单已接单", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("订单已完成", ((TextView) list.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        // The unread mark is hidden on the row now marked read.
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.iv_num).getVisibility());
    }
}
