package com.solrito.xcloud.app.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.google.gson.JsonObject;
import com.solrito.commons.base.eventBus.EventBusUtils;
import com.solrito.commons.base.eventBus.EventMessage;
import com.solrito.commons.commonutils.SpUtils;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.ScreenTexts;
import com.solrito.xcloud.app.adapter.order.OrderAddressAdapter;
import com.solrito.xcloud.app.utils.ActivityNavigator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import backend.BackendServer;

/**
 * On the screens, opened through the app's router: "my addresses" lists the member's stored
 * delivery addresses and shows an edited one again; the add form refuses a save without the consignee's name with its own message
 * and stores one made right after a map pick;
 * a mall order's chooser shows its current address.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressScreensTest {
    private BackendServer server;
    private Activity host;

    @Before
    public void signIn() {
        server = BackendServer.start();
        JsonObject member = server.state().find("members", "memberCode", "M0001");
        SpUtils.put("app_auth_token", server.state().openSession(member));
        host = Robolectric.buildActivity(Activity.class).setup().get();
        ScreenTexts.clearTapGuards();
    }

    private <T extends Activity> T started(Class<T> type) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        server.settle();
        return activity;
    }

    @Test
    public void myAddressesListsTheStoredAddresses() {
        ActivityNavigator.openMineAddress(host, null, "-1", -1);
        MineAddressActivity screen = started(MineAddressActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        OrderAddressAdapter rows = (OrderAddressAdapter) list.getAdapter();
        assertEquals("徐家汇公园", rows.getData().get(1).getAddressName());
        // each row shows the consignee and the phone (the app keeps the phone in addressCode)
        assertTrue(ScreenTexts.texts(list).contains("林晓   13800000001"));
    }

    @Test
    public void anEditedAddressIsShownWhenTheListReloads() {
        ActivityNavigator.openMineAddress(host, null, "-1", -1);
        MineAddressActivity screen = started(MineAddressActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        ScreenTexts.layOut(list);
        list.findViewById(R.id.tv_update_addr).performClick();
        Intent edit = shadowOf(screen).getNextStartedActivity();
        MineAddAddressActivity form = Robolectric.buildActivity(MineAddAddressActivity.class, edit).setup().get();
        ((EditText) form.findViewById(R.id.et_order_name)).setText("林晓明");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // typing takes longer than the quick-tap window
        ScreenTexts.clearTapGuards(); // the edit tap of the list must not swallow the save (static guards)
        form.findViewById(R.id.tv_save).performClick();
        server.settle();
        // the form posts "order_address"; the list's autoRefresh asks the server for the list again
        // (on a busy machine the requests take a few rounds to go out)
        for (int i = 0; i < 10 && !ScreenTexts.texts(list).contains("林晓明   13800000001"); i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            server.settle();
        }
        assertTrue(ScreenTexts.texts(list).contains("林晓明   13800000001"));
    }

    @Test
    public void aMallOrdersChooserShowsItsCurrentAddress() {
        // the pre-sale order's 选择地址 (no address of its own yet): the member's default address, without an error
        ActivityNavigator.openMineAddress(host, "M20240316005", "2", -1);
        MineAddressActivity screen = started(MineAddressActivity.class);
        ShadowLooper.idleMainLooper();
        assertEquals(android.view.View.VISIBLE, screen.findViewById(R.id.container).getVisibility());
        assertEquals("静安区上海市静安区南京西路1515号2座1001",
                ((android.widget.TextView) screen.findViewById(R.id.container).findViewById(R.id.tv_address)).getText().toString());
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savingWithoutTheConsigneeNameShowsTheFormsMessage() {
        ActivityNavigator.openAddAddress(host, null, "0");
        MineAddAddressActivity form = started(MineAddAddressActivity.class);
        form.findViewById(R.id.tv_save).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请输入收货人名字", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.state().where("addresses", "memberCode", "M0001").size());
    }

    @Test
    public void savingRightAfterAMapPickStoresTheAddress() {
        ActivityNavigator.openAddAddress(host, null, "0");
        MineAddAddressActivity form = started(MineAddAddressActivity.class);
        // the map page hands back its place; the save comes before the place's city codes arrive
        EventBusUtils.post(new EventMessage<>("address_choose",
                new PoiItem("P1", new LatLonPoint(31.2397, 121.4998), "陆家嘴", "世纪大道1号")));
        ((EditText) form.findViewById(R.id.et_order_name)).setText("林晓");
        ((EditText) form.findViewById(R.id.et_order_phone)).setText("13800000001");
        ((EditText) form.findViewById(R.id.et_room_number)).setText("1号楼");
        form.findViewById(R.id.tv_save).performClick();
        server.settle();
        ShadowLooper.idleMainLooper();
        assertEquals(3, server.state().where("addresses", "memberCode", "M0001").size());
    }
}
