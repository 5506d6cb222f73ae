package com.solrito.xcloud.app.ui.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solrito.commons.commonutils.SpUtils;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.ScreenTexts;
import com.solrito.xcloud.app.utils.ActivityNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * On the screen (page 56's target, opened through ActivityNavigator): the store asked for by its
 * code (not the one nearest the member) is marked on the map by name with its self-pickup hours;
 * the heart makes it a favourite the server keeps, with the word 收藏成功; no distance is made up
 * for 导航. A delivery address's row changes its store through the takeout stores.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreMapScreenTest {
    @Test
    public void theStoreIsShownOnTheMapAndFavourited() {
        BackendServer server = BackendServer.start();
        JsonObject member = server.state().find("members", "memberCode", "M0001");
        SpUtils.put("app_auth_token", server.state().openSession(member));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        ActivityNavigator.openMapFromNet(host, "S002");
        Intent intent = shadowOf(host).getNextStartedActivity();
        MapFromNetActivity screen = Robolectric.buildActivity(MapFromNetActivity.class, intent).setup().get();
        server.settle();
        ShadowLooper.idleMainLooper();
        assertEquals("陆家嘴店", screen.aMap.getMapScreenMarkers().get(0).getTitle());
        assertTrue(ScreenTexts.texts(screen.getWindow().getDecorView()).contains("自提时间：08:00-21:30"));
        // asked by its code alone, the store has no distance to show: 导航 stays as it is
        assertEquals("导航", ((TextView) screen.findViewById(R.id.tv_nav)).getText().toString());

        screen.findViewById(R.id.iv_favorite).performClick();
        server.settle();
        assertTrue(server.state().where("favoriteStores", "memberCode", "M0001").stream()
                .anyMatch(f -> f.get("storeCode").getAsString().equals("S002")));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDeliveryAddressChangesItsStoreThroughTheTakeoutStores() {
        // the home header's address row opens the switch on its 外卖 tab; a row's store line opens the stores
        BackendServer server = BackendServer.start();
        JsonObject member = server.state().find("members", "memberCode", "M0001");
        SpUtils.put("app_auth_token", server.state().openSession(member));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        ActivityNavigator.openAddressNew(host, null, "0", "外卖", 1, false);
        AddressNewActivity screen = Robolectric.buildActivity(AddressNewActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        server.settle();
        ShadowLooper.idleMainLooper();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        ScreenTexts.layOut(list);
        assertTrue(ScreenTexts.texts(list).contains("配送门店：静安寺店，点击更换"));
        ScreenTexts.clearTapGuards();
        list.getChildAt(0).findViewById(R.id.ll_store).performClick();
        assertEquals(TakeoutStoreActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
